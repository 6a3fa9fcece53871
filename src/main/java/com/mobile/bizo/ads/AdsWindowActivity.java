/*
 * Shows a self-promotion ad as a fullscreen dialog from an activity, limited by a history of
 * showing times kept in shared preferences. Ad entries come from a process-wide ConfigDataManager,
 * which downloads a config plus a default banner and a per-language banner, and a built-in default
 * list is appended as a fallback. showAdsWindow and showFullscreenAd check the limit, record the
 * showing and call showDialog. onCreateDialog builds the views once, and onPrepareDialog, run
 * before every showing, picks a banner, sizes and centres it, wires the click link and attaches
 * any pending AdCallback. The callback stored by showFullscreenAd is consumed by the next
 * preparation, so it fires for one showing only.
 */
package com.mobile.bizo.ads;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.mobile.bizo.common.AppData;
import com.mobile.bizo.common.AppData.Type;
import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.ConfigDataManager.AdditionalDataDownloadConfiguration;
import com.mobile.bizo.common.ConfigDataManager.ConfigDataListener;
import com.mobile.bizo.common.DefaultAppData;
import com.mobile.bizo.common.LocaleHelper;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.rating.RateActivity;
import com.mobile.bizo.widget.TextFitTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AdsWindowActivity extends RateActivity implements IAdManager {
    /**
     * Created lazily by createAdsDataManager and shared by all instances in the process; whichever
     * caller creates it first fixes its addresses and context.
     */
    private static ConfigDataManager adsDataManager;
    
    /**
     * Id passed to showDialog and dismissDialog; onCreateDialog and onPrepareDialog act only on
     * this id and hand any other id to the superclass.
     */
    protected static final int ADS_DIALOG_ID = 1723948104;
    /**
     * Bundle key carried from showAdsWindow(boolean) to onPrepareDialog; when true, the downloaded
     * ads are skipped and only the default list is used.
     */
    private static final String ADS_DIALOG_ONLY_DEFAULT_KEY = "ads_dialog_only_default";
    protected static final String ADS_PREFERENCES_NAME = "ads_preferences_2";
    protected static final String ADS_BANNERS_DIR_NAME = "ads";
    
    private static final String ADS_SETTINGS_PREFERENCES_NAME = "ads_settings";
    /**
     * Key of a comma-separated list of showing times in milliseconds, read by
     * getAdsSettingsHistoryEntries and trimmed by addAdsSettingsHistoryEntry.
     */
    private static final String ADS_SETTINGS_HISTORY_KEY = "history";
    
    public static final String[] DEFAULT_CONFIG_ADDRESSES = new String[]{"http://"+AppLibraryApp.HOMECLOUD_IP+"/zmasowany/more_apps/ads_config.txt"};
    
    /**
     * The dialog and its views are created in onCreateDialog and reused by onPrepareDialog on
     * every showing, so onCreateDialog must run first.
     */
    private Dialog adDialog;
    private ViewGroup adDialogMainLayout;
    private LinearLayout adDialogAdContentContainer;
    ImageView adDialogImageView;
    private TextFitTextView adDialogTextView;
    
    /**
     * Default limit is at most 2 showings within the last 10 minutes; null disables both the limit
     * and the recording of showings.
     */
    private AdsSettings adsSettings = new AdsSettings(2, Calendar.MINUTE, 10);
    private AdCallback adCallback;
    
    /**
     * Limit read by canAdBeShowed: an ad may show only while fewer than frequency recorded
     * showings fall inside the last timeValue units of timeField.
     */
    public static class AdsSettings {
        public int frequency;
        public int timeValue;
        public int timeField;
        
        /**
         * Creates settings of showing ads.
         * 
         * @param frequency How many times ad will be shown in given time value and time field
         * @param timeField How time is interpreted (field from {@link Calendar} class)
         * @param timeValue Time when {@code frequency} times ad will be shown
         */
        public AdsSettings(int frequency, int timeField, int timeValue) {
            this.frequency = frequency;
            this.timeField = timeField;
            this.timeValue = timeValue;
        }
    }
    
    @Deprecated
    public static void downloadData(Context context) {
        downloadAdsAsync(createAdsDataManager(context), null);
    }
    
    /**
     * Starts a download with the manager built from the app's configured addresses. Returns false,
     * without starting a download or registering the listener, when one is already running.
     */
    public static boolean downloadAdsAsync(Application app, ConfigDataListener configDataListener) {
        return downloadAdsAsync(createAdsDataManager(app), configDataListener);
    }
    
    private static boolean downloadAdsAsync(ConfigDataManager manager, ConfigDataListener configDataListener) {
        if(!manager.isDownloadInProgress()) {
            manager.downloadConfigurationAsync(configDataListener);
            return true;
        } else {
            return false;
        }
    }

    /**
     * An AppLibraryApp supplies its own config addresses and any other Application uses
     * DEFAULT_CONFIG_ADDRESSES; either way, the addresses matter only if the shared manager does
     * not exist yet.
     */
    private static ConfigDataManager createAdsDataManager(Application application) {
        final String[] addresses;
        if(application instanceof AppLibraryApp) {
            AppLibraryApp libApp = (AppLibraryApp)application;
            addresses = libApp.getAdsConfigAddresses();
        } else {
            addresses = DEFAULT_CONFIG_ADDRESSES;
        }
        return createAdsDataManager(application.getApplicationContext(), addresses);
    }
    
    private static ConfigDataManager createAdsDataManager(Context context) {
        return createAdsDataManager(context, DEFAULT_CONFIG_ADDRESSES);
    }
    
    private static ConfigDataManager createAdsDataManager(Context context, final String[] addresses) {
        // Creation happens once; later calls return the existing manager and ignore their context
        // and addresses.
        if(adsDataManager == null) {
            adsDataManager = new ConfigDataManager(context, addresses, ADS_PREFERENCES_NAME);

            File baseDir = new File(context.getFilesDir(), ADS_BANNERS_DIR_NAME);
            
            // Downloads the default banner into the app's files/ads directory and saves its path
            // under the banner_filepath label.
            adsDataManager.getAdditionalDownloadConfigurations().add(new AdditionalDataDownloadConfiguration("banner", baseDir, true) {
                @Override
                public String getDownloadFilePersistanceLabel() {
                    return "banner_filepath";
                }
            });
            
            // The language is read only at creation, so a later locale change does not change
            // which per-language banner key is fetched.
            final String langName = LocaleHelper.getCurrentLanguage();
            final String langBannerKey = "banner"+langName;
            // Per-language banner: for language "de", the key is bannerde, the file is de_<name>
            // and the saved label is banner_filepathde. The prefix keeps it from overwriting the
            // default banner, which is stored in the same directory.
            adsDataManager.getAdditionalDownloadConfigurations().add(new AdditionalDataDownloadConfiguration(langBannerKey, baseDir, true) {
                @Override
                public boolean onDownloadingError(Map dataMap) {
                    return true;
                }
                
                @Override
                public File getDownloadDestinationFile(String imageUrl) {
                    File res = super.getDownloadDestinationFile(imageUrl);
                    
                    // A null destination is passed through unchanged instead of being prefixed.
                    if(res == null) {
                        return null;
                    }
                    
                    return new File(res.getParentFile(), langName + "_" + res.getName());
                }
                
                @Override
                public String getDownloadFilePersistanceLabel() {
                    return "banner_filepath" + langName;
                }
            });
        }
        return adsDataManager;
    }
    
    /**
     * Looks the package up in the package manager; NameNotFoundException means it is not
     * installed.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    private SharedPreferences getAdsSettingsSharedPreferences() {
        return getSharedPreferences(ADS_SETTINGS_PREFERENCES_NAME, MODE_PRIVATE);
    }
    
    /**
     * Entries that fail to parse as a long are logged and skipped, so a corrupt value only drops
     * out of the count instead of stopping the check.
     */
    private Long[] getAdsSettingsHistoryEntries() {
        SharedPreferences prefs = getAdsSettingsSharedPreferences();
        String[] values = prefs.getString(ADS_SETTINGS_HISTORY_KEY, "").split(",");
        List<Long> res = new LinkedList<Long>();
        for(int i=0; i<values.length; ++i) {
            try {
                res.add(Long.parseLong(values[i]));
            } catch(NumberFormatException e) {
                Log.e("AdsWindowActivity", "Invalid ads settings history entry: "+values[i]);
            }
        }
        return res.toArray(new Long[res.size()]);
    }
    
    /**
     * Keeps the newest maxEntriesCount-1 stored times and appends the current time, so the list
     * never grows beyond maxEntriesCount. For example, with 2 and stored t1,t2,t3, the loop starts
     * at max(0, 3-2+1)=2 and writes "t3,now". canAdBeShowed needs no more entries than frequency,
     * which is the value callers pass.
     */
    private void addAdsSettingsHistoryEntry(int maxEntriesCount) {
        Long[] values = getAdsSettingsHistoryEntries();
        StringBuilder buffer = new StringBuilder();
        for(int i=Math.max(0, values.length - maxEntriesCount + 1); i<values.length; ++i) {
            buffer.append(values[i]).append(",");
        }
        buffer.append(System.currentTimeMillis());
        SharedPreferences prefs = getAdsSettingsSharedPreferences();
        prefs.edit().putString(ADS_SETTINGS_HISTORY_KEY, buffer.toString()).apply();
    }

    /**
     * Counts stored times later than the current time minus the window. With frequency 2 over 10
     * minutes, showings 3 and 7 minutes ago bring the count to 2 and the result is false; a single
     * showing 3 minutes ago leaves the count at 1 and the result is true. A null setting always
     * allows a showing.
     */
    protected boolean canAdBeShowed(AdsSettings checkSettings) {
        if(checkSettings == null) {
            return true;
        }
        Long[] values = getAdsSettingsHistoryEntries();
        Calendar c = Calendar.getInstance();
        // Calendar arithmetic moves the cut-off back by timeValue units of timeField, whatever
        // unit that field is.
        c.add(checkSettings.timeField, -checkSettings.timeValue);
        int count = 0;
        for(int i=0; i<values.length; i++ ) {
            if(values[i] > c.getTimeInMillis()) {
                count++;
                if(count >= checkSettings.frequency) {
                    return false; 
                }
            }
        }
        // Reached with true only when the count stayed below frequency; a frequency of zero or
        // less gives false even with an empty history.
        return count >= checkSettings.frequency ? false : true;
    }

    public AdsSettings getAdsSettings() {
        return adsSettings;
    }

    /**
     * The new settings take effect at the next check; the stored history is kept, so a smaller
     * frequency can block ads at once.
     */
    public void setAdsSettings(AdsSettings adsSettings) {
        this.adsSettings = adsSettings;
    }
    
    public boolean showAdsWindow() {
        return showAdsWindow(false);
    }
    
    @Override
    public boolean showFullscreenAd() {
        return showFullscreenAd(null);
    }
    
    public boolean showAdsWindow(boolean debugForceDefault) {
        Bundle args = new Bundle();
        args.putBoolean(ADS_DIALOG_ONLY_DEFAULT_KEY, debugForceDefault);
        return showAdsWindow(args);
    }

    /**
     * Checks isAdsEnabled, then isAdReady, and reports onAdsDisabled or onAdFailedToLoad to the
     * callback. On success, the callback is stored for onPrepareDialog to attach and the dialog is
     * shown through showAdsWindow, which repeats the limit check.
     */
    @Override
    public boolean showFullscreenAd(AdCallback callback) {
        if(!isAdsEnabled()) {
            if(callback != null) {
                callback.onAdsDisabled(this);
            }
            return false;
        }
        
        if(isAdReady()) {
            adCallback = callback;
            return showAdsWindow();
        } else {
            if(callback != null) {
                callback.onAdFailedToLoad(this);
            }
            return false;
        }
    }
    
    /**
     * The showing is recorded before showDialog, so it counts against the limit even if the dialog
     * is closed at once.
     */
    private boolean showAdsWindow(Bundle args) {
        if(!isAdsEnabled() || !canAdBeShowed(adsSettings)) {
            return false;
        }
        
        if(adsSettings != null) {
            addAdsSettingsHistoryEntry(adsSettings.frequency);
        }
        
        // showDialog runs onCreateDialog the first time this id is used and onPrepareDialog on
        // every showing, passing args to both.
        showDialog(ADS_DIALOG_ID, args);
        
        return true;
    }
    
    protected boolean isAdsEnabled() {
        // Can be overridden in subclasses
        return true;
    }
    
    /**
     * Ready means only that the limit allows a showing; nothing is loaded beforehand, matching
     * loadAd.
     */
    @Override
    public boolean isAdReady() {
        return canAdBeShowed(adsSettings);
    }

    @Override
    public boolean loadAd() {
        // Returns false without loading anything, because readiness depends only on the limit.
        return false;
    }
    
    /**
     * Packages dropped from the downloaded ads; by default this is the app's own package, so
     * downloaded entries for this app are not shown. Subclasses may add to the set.
     */
    protected Set createAdsFilterPackages() {
        Set res = new HashSet();
        res.add(getPackageName());
        return res;
    }
    
    /**
     * Reuses or creates the shared manager through the Application, then turns its saved entries
     * into AppData and drops the filtered packages.
     */
    protected List createDownloadedAdsData() {
        ConfigDataManager manager = createAdsDataManager(getApplication());
        return AppData.fromConfigDataManager(manager, createAdsFilterPackages());
    }
    
    /**
     * Fallback list appended after the downloaded ads in onPrepareDialog; its entry uses a bundled
     * drawable resource as its banner.
     */
    protected List createDefaultAdsData() {
        List res = new ArrayList();
        res.add(new DefaultAppData(0, "", Type.MARKET, "market://details?id=com.example.defaultad", DrawableIds.ads_default_banner));
        return res;
    }
    
    /**
     * Builds the dialog once for this id. The views are kept in fields because onPrepareDialog
     * fills in their content, sizes and listeners and also sets the content view.
     */
    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        if (id == ADS_DIALOG_ID) {
            final LayoutInflater inflater = getLayoutInflater();
            adDialogMainLayout = (ViewGroup) inflater.inflate(LayoutIds.ads_window, null);
            adDialogAdContentContainer = (LinearLayout) adDialogMainLayout.findViewById(ViewIds.ads_window_content_container);
            adDialogImageView = (ImageView) adDialogMainLayout.findViewById(ViewIds.ads_window_banner_imageview);
            adDialogTextView = (TextFitTextView) adDialogMainLayout.findViewById(ViewIds.ads_window_text_textview);
            
            ImageView closeButton = (ImageView) adDialogMainLayout.findViewById(ViewIds.ads_window_close_button);
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog(ADS_DIALOG_ID);
                    } catch (Throwable e) {
                        // Ignoring if there is no such dialog
                    }
                }
            });
            
            // Fullscreen theme without a title bar; the layout is attached later, in
            // onPrepareDialog.
            adDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            
            return adDialog;
        } else {
            return super.onCreateDialog(id, args);
        }
    }
    
    @Override
    protected void onDestroy() {
        try {
            // Dismissing before super.onDestroy keeps the dialog window from outliving the
            // activity.
            dismissDialog(ADS_DIALOG_ID);
        } catch (Throwable e) {
            // Ignoring if there is no such dialog
        }
        super.onDestroy();
    }

    /**
     * Runs before every showing, so the ad choice, sizing and listeners are refreshed each time.
     */
    @Override
    protected void onPrepareDialog(int id, final Dialog dialog, Bundle args) {
        if (id == ADS_DIALOG_ID) {
            boolean onlyDefault = false;
            if(args != null) {
                onlyDefault = args.getBoolean(ADS_DIALOG_ONLY_DEFAULT_KEY, false);
            }
            
            List<AppData> pkgs;
            // Debug path: an empty list leaves only the default ads as candidates.
            if(onlyDefault) {
                pkgs = new ArrayList<AppData>();
            } else {
                pkgs = createDownloadedAdsData();
            }
            
            // Each part is shuffled separately, which randomises the order within each part while
            // keeping all downloaded ads ahead of the defaults.
            Collections.shuffle(pkgs);
            
            List<AppData> defaultPkgs = createDefaultAdsData();
            Collections.shuffle(defaultPkgs);
            pkgs.addAll(defaultPkgs);
            
            // Prefer the first app that is not installed yet, otherwise use the last one with a banner
            AppData selectedPkg = null;
            Drawable selectedBanner = null;
            // Entries without a banner are skipped. Each entry with a banner replaces the current
            // selection, and the loop stops at the first one whose app is not installed; if every
            // candidate is installed, the last one with a banner stays selected.
            for(AppData app: pkgs) {
                Drawable banner = app.getBannerDrawable(this);
                if(banner == null) {
                    continue;
                }
                
                selectedPkg = app;
                selectedBanner = banner;
                
                if(isAppInstalled(this, selectedPkg.getPackageName())) {
                    continue;
                }
                
                break;
            }
            
            // Link and text are held in finals because the click listener and the text view below
            // use them.
            final String bannerLink = selectedPkg.getLink();

            final String bannerText = selectedPkg.getText(this);
            final boolean hasText = bannerText != null;
            
            final float horizontalEmptySpace = 0.20f;
            final float verticalEmptySpaceWithText = 0.30f;
            final float verticalEmptySpaceNoText = 0.10f;
            
            // imageRatio caps upscaling at twice the banner's intrinsic size. The empty-space
            // fractions leave 20% of the width free, and 10% of the height, or 30% when there is
            // text.
            float imageRatio = 2.0f;
            float spaceRatio = verticalEmptySpaceNoText;
            if(hasText) {
                spaceRatio = verticalEmptySpaceWithText;
            }
            float requestedW = getResources().getDisplayMetrics().widthPixels * (1.0f - horizontalEmptySpace);
            float requestedH = (1.0f - spaceRatio) * getResources().getDisplayMetrics().heightPixels;
            float requestedW2 = imageRatio * selectedBanner.getIntrinsicWidth();
            float requestedH2 = imageRatio * selectedBanner.getIntrinsicHeight();
            float final_w = Math.min(requestedW, requestedW2);
            float final_h = Math.min(requestedH, requestedH2);
            // One scale for both axes keeps the banner's aspect ratio. For example, a 1000x2000
            // screen and a 400x200 banner without text give a requested 800x1800, capped to
            // 800x400, so scale is min(2,2)=2 and the result is 800x400.
            float scale = Math.min(final_w / selectedBanner.getIntrinsicWidth(), final_h / selectedBanner.getIntrinsicHeight());
            final_w = selectedBanner.getIntrinsicWidth() * scale;
            // With text, the box is 25% taller than the scaled image, which leaves room for the
            // text view.
            final_h = (hasText ? 1.25f : 1.0f) * scale * selectedBanner.getIntrinsicHeight();
            
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)adDialogAdContentContainer.getLayoutParams();
            // Equal margins centre the box; in the example, left and right are (1000-800)/2=100
            // and top and bottom are (2000-400)/2=800.
            params.leftMargin = (getResources().getDisplayMetrics().widthPixels - (int)final_w) / 2;
            params.rightMargin = params.leftMargin;
            params.topMargin = (getResources().getDisplayMetrics().heightPixels - (int)final_h) / 2;
            params.bottomMargin = params.topMargin; 
            
            adDialogAdContentContainer.setLayoutParams(params);

            adDialogImageView.setImageDrawable(selectedBanner);
            // The whole layout is clickable. ACTION_VIEW is started only if some activity resolves
            // it, since startActivity would otherwise throw.
            adDialogMainLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerLink));
                    
                    // Test whether intent is handled
                    PackageManager packageManager = getPackageManager();
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(browserIntent, 0);
                    boolean isIntentSafe = activities.size() > 0;
                    
                    if(isIntentSafe) {
                        startActivity(browserIntent);
                    }
                }
            });
            
            // Set dismiss listener, clear the show listener of an earlier callback and, if a
            // callback is pending, set the callback listeners
            {
                // A new listener is made for each preparation, so its dismissed flag starts false
                // for each showing and flags only a second dismissal of that same showing.
                final DialogInterface.OnDismissListener dismissListener = 
                        new DialogInterface.OnDismissListener() {
                    boolean dismissed = false;
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(dismissed) {
                            Log.e("AdsBannerWindow", "Dismiss listener called more than once!");
                            return;
                        }
                        
                        dismissed = true;
                    }
                };
                dialog.setOnDismissListener(dismissListener);
                // Clearing the show listener keeps an earlier callback's onShow from firing on a
                // later showing that has no callback.
                dialog.setOnShowListener(null);
                
                final AdCallback callback = adCallback;
                if(callback != null) {
                    // Callback called on show for fullscreen ad
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            callback.onAdOpened(AdsWindowActivity.this);
                        }
                    });
                    
                    // Callback called on dismiss, then the plain dismiss listener is restored
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            callback.onAdClosed(AdsWindowActivity.this);
                            dialog.setOnDismissListener(dismissListener);
                            dismissListener.onDismiss(dialogInterface);
                        }
                    });
                    // Cleared so that the callback is attached to one showing only.
                    adCallback = null;
                }
            }
            
            adDialogTextView.setMaxSize(50.0f);
            adDialogTextView.setText(bannerText);
            // The text view is hidden when the selected ad has no text.
            adDialogTextView.setVisibility(bannerText == null ? View.GONE : View.VISIBLE);
            
            // The content is set here on each showing with fill-parent params, after the margins
            // and listeners are in place.
            dialog.setContentView(adDialogMainLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }
        // Called for every id, after the ad dialog has been filled in.
        super.onPrepareDialog(id, dialog, args);
    }
}

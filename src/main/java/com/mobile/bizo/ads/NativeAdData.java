/*
 * Holds one native ad built from a config entry: its text, description, icon, large image and
 * link, each with per-language variants where supported. fromConfigDataManager reads the manager's
 * saved entries, fills items through the setters and keeps those that are valid and not filtered
 * out. An ad is either an app ad (text, icon URL and package, linked to the market page) or an
 * external ad (text and URL). Localized getters look up the current language in the per-language
 * maps before falling back, and drawables are decoded from the downloaded file paths.
 */
package com.mobile.bizo.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.LocaleHelper;
import com.mobile.bizo.common.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class NativeAdData {
    /**
     * Filled with the package name by getLink for app ads.
     */
    public static final String LINK_FORMAT = "market://details?id=%s";
    
    public static final String PACKAGE_LABEL = "package";
    public static final String TEXT_LABEL = "text";
    public static final String URL_LABEL = "url";
    public static final String ICON_LABEL = "icon";
    
    public static final String ICON_FILEPATH_LABEL = "icon_filepath";
    
    public static final String DESCRIPTION_LABEL = "description";
    public static final String IMAGE_LABEL = "image";
    
    public static final String IMAGE_FILEPATH_LABEL = "image_filepath";

    private int id;
    private String packageName;

    private String text;
    /**
     * Per-language maps are keyed by what follows the label in the config key, as built by
     * createLanguageMap.
     */
    private Map textPerLanguage = new HashMap();

    private String description;
    private Map descriptionPerLanguage = new HashMap();
    private String imageUrl;
    private Map imageUrlPerLanguage = new HashMap();
    private String imageFilepath;
    private Map imageFilepathPerLanguage = new HashMap();


    private String iconUrl;
    private String iconFilepath;

    private String url;

    public NativeAdData(int id) {
        this.id = id;
    }

    public NativeAdData(int id, String text, String iconUrl, String packageName, String url) {
        this.id = id;
        this.text = text;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
        this.url = url;
    }
    
    /**
     * Keeps the entries whose key starts with prefix, keyed by the rest of the key; with prefix
     * "text", a key "textde" is stored under "de". Keys that are not Strings throw a
     * ClassCastException.
     */
    public static Map createLanguageMap(String prefix, Map m) {
        Map res = new HashMap();
        for(Object entryObject: m.entrySet()) {
            Map.Entry entry = (Map.Entry)entryObject;
            if(((String)entry.getKey()).startsWith(prefix)) {
                res.put(((String)entry.getKey()).substring(prefix.length()), entry.getValue());
            }
        }
        return res;
    }

    /**
     * Ids count only accepted items, so the results get consecutive ids from 0. Each entry is
     * guarded on its own: any error, such as a value that is not a String, is logged and skips
     * only that entry. Entries whose package is in packagesFilter are dropped.
     */
    public static List fromConfigDataManager(ConfigDataManager manager, Set packagesFilter) {
        List res = new ArrayList();
        int id = 0;
        List configData = manager.fromSharedPreferences();
        for (Map dataEntry : (List<Map>) configData) {
            try {
                String text = (String) dataEntry.get(TEXT_LABEL);
                String iconUrl = (String) dataEntry.get(ICON_LABEL);
                String packageName = (String) dataEntry.get(PACKAGE_LABEL);
                String url = (String) dataEntry.get(URL_LABEL);

                NativeAdData item = new NativeAdData(id, text, iconUrl, packageName, url);
                item.setDefaultText(text);
                item.setTextPerLanguage(createLanguageMap(NativeAdData.TEXT_LABEL, dataEntry));
                item.setIconFilepath((String) dataEntry.get(NativeAdData.ICON_FILEPATH_LABEL));

                item.setDefaultDescription((String) dataEntry.get(NativeAdData.DESCRIPTION_LABEL));
                item.setDescriptionPerLanguage(createLanguageMap(NativeAdData.DESCRIPTION_LABEL, dataEntry));
                item.setImageUrlPerLanguage(createLanguageMap(NativeAdData.IMAGE_LABEL, dataEntry));

                item.setDefaultImageFile((String) dataEntry.get(NativeAdData.IMAGE_FILEPATH_LABEL));
                item.setImageFilepathPerLanguage(createLanguageMap(NativeAdData.IMAGE_FILEPATH_LABEL, dataEntry));

                if (item.isValid() && !packagesFilter.contains(packageName)) {
                    res.add(item);
                    id++;
                }
            } catch (Throwable e) {
                Log.e("NativeAdData", "Failed to create downloaded native ad data", e);
            }
        }
        return res;
    }

    /**
     * An item passes when it is complete as an app ad or as an external ad; getLink checks the two
     * forms in the same order.
     */
    public boolean isValid() {
        return isValidApp() || isValidExternal();
    }

    public boolean isValidApp() {
        return text != null && iconUrl != null && packageName != null;
    }

    public boolean isValidExternal() {
        return text != null && url != null;
    }

    public int getId() {
        return id;
    }

    /**
     * Looks up the current language first, then the map's default entry, then defaultValue; the
     * result can still be null.
     */
    protected String getLocalizedString(Map mappings, String defaultValue) {
        String currentLang = LocaleHelper.getCurrentLanguage();
        String res = (String) mappings.get(currentLang);

        if (res == null) {
            res = (String) mappings.get(""); // Default value
        }

        if (res == null) {
            res = defaultValue;
        }

        return res;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDefaultText(String defaultText) {
        this.text = defaultText;
    }

    public String getIconFile() {
        return iconFilepath;
    }

    /**
     * With inScaled false, the bitmap is decoded at its stored pixel size instead of being scaled
     * to the screen density.
     */
    protected Drawable getDrawable(Context context, String iconFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap b = BitmapFactory.decodeFile(iconFile, options);
        return new BitmapDrawable(context.getResources(), b);
    }

    public Drawable getIconDrawable(Context context) {
        return getDrawable(context, getIconFile());
    }

    public String getText(Context context) {
        return getLocalizedString(textPerLanguage, text);
    }

    public void setTextPerLanguage(Map textPerLanguage) {
        this.textPerLanguage = textPerLanguage;
    }
    public void setIconFilepath(String iconFilepath) {
        this.iconFilepath = iconFilepath;
    }
    public String getDescription(Context context) {
        return getLocalizedString(descriptionPerLanguage, description);
    }
    public void setDescriptionPerLanguage(Map descriptionPerLanguage) {
        this.descriptionPerLanguage = descriptionPerLanguage;
    }

    public void setDefaultDescription(String defaultDescription) {
        this.description = defaultDescription;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Falls back to the imageUrl field when no language entry matches.
     */
    public String getImageUrl() {
        return getLocalizedString(imageUrlPerLanguage, imageUrl);
    }

    public void setImageUrlPerLanguage(Map imageUrlPerLanguage) {
        this.imageUrlPerLanguage = imageUrlPerLanguage;
    }

    public void setDefaultImageFile(String imageFilepath) {
        this.imageFilepath = imageFilepath;
    }

    /**
     * Path of the downloaded image for the current language, falling back to the default path.
     */
    public String getImageFile() {
        return getLocalizedString(imageFilepathPerLanguage, imageFilepath);
    }

    public void setImageFilepathPerLanguage(Map imageFilepathPerLanguage) {
        this.imageFilepathPerLanguage = imageFilepathPerLanguage;
    }

    public Drawable getImageDrawable(Context context) {
        return getDrawable(context, getImageFile());
    }

    /**
     * App ads take precedence: an item valid in both forms links to the market page for its
     * package, not to its url. Locale.US keeps the formatting independent of the device locale.
     * Returns null for an invalid item.
     */
    public String getLink() {
        if (isValidApp()) {
            return String.format(Locale.US, LINK_FORMAT, getPackageName());
        } else if (isValidExternal()) {
            return url;
        } else {
            return null;
        }
    }
}

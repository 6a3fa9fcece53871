/*
 * Adds consent, user-age, runtime-permission and upgrade-purchase handling to an activity built on
 * AmazonBillingActivity. Static helpers keep the cookie, GDPR, personalized-ads and age answers in
 * one private SharedPreferences file, and build dialogs that any Activity can show; when that
 * activity is an AppLibraryActivity they also update its fields and call its hook methods. The
 * show...IfNecessary methods open managed dialogs through showDialog, and onCreateDialog maps each
 * dialog ID to its builder. Permission requests get rotating request codes mapped to callbacks,
 * which onRequestPermissionsResult uses once. The upgrade dialog offers a purchase and optionally
 * a key unlock with a fallback, and its visibility and the age-list selection survive activity
 * recreation through saved instance state.
 */
package com.mobile.bizo.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.resources.StringIds;

import com.batch.android.FailReason;
import com.mobile.bizo.billing.AmazonBillingActivity;
import com.mobile.bizo.key.KeyModuleTask.KeyModuleResult;
import com.mobile.bizo.key.UnlockResultListener;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.Snackbar.SnackbarDuration;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.listeners.ActionClickListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AppLibraryActivity extends AmazonBillingActivity {
	protected static final int UPGRADE_TO_FULL_VERSION_DIALOG_ID = 48912421;
	/**
	 * Last dialog built by the upgrade-dialog method; null until one is first shown, which is why
	 * onSaveInstanceState and onDestroy wrap their uses in try blocks.
	 */
	protected AlertDialog upgradeDialog;

	/**
	 * Set only when a failed batch unlock falls back to a key unlock; handleUnlockError reports it
	 * once and then clears it.
	 */
	protected FailReason batchUnlockFailReason;

	// EU country codes, plus some non-EU ones
	public static final String[] EU_COUNTRIES = new String[] { "at", "be", "bg", "hr", "cy", "cz", "dk", "fr", "de", "gr", "hu", "ie", "it", "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro", "sk", "si", "es", "se", "gb", "us"};

	/**
	 * Request codes cycle through 0 to 1023; each pending code maps to its callback until the
	 * result arrives.
	 */
	private static final int MAX_PERMISSION_REQUEST_CODE = 1024;
	private int nextPermissionRequestCode;
	private Map<Integer, PermissionCallback> permissionCallbacks = new HashMap<Integer, AppLibraryActivity.PermissionCallback>();

	protected static final int USER_AGE_DIALOG_ID = 48912424;

	protected static final int COOKIES_DIALOG_ID = 48912422;
	protected static final int GDPR_DIALOG_ID = 48912423;

	private static final String RESTORE_UPGRADE_DIALOG_SAVE_KEY = "restoreUpgradeDialog";
	private static final String RESTORE_SELECTED_USER_AGE_POSITION_SAVE_KEY = "restoreSelectedUserAgePosition";

	/**
	 * Index into UserAge.values() of the row picked in the age dialog, or -1 for none; saved and
	 * restored so the choice survives recreation.
	 */
	protected int selectedUserAgePosition = -1;

	private static final String USER_AGE_SAVE_KEY = "userAge";

	/**
	 * Cookie, GDPR, personalized-ads and age answers all live in this one file.
	 */
	private static final String COOKIES_PREFERENCES_NAME = "CookiesPreferences";

	private static final String COOKIES_ACCEPTED_KEY = "Accepted";

	private static final String GDPR_ACCEPTED_KEY = "gdprAccepted";

	private static final String PERSONALIZED_ADS_ACCEPTED_KEY = "personalizedAdsAccepted";

	/**
	 * The dialog lists these constants in declaration order, so a list position equals the
	 * ordinal; the chosen age is stored by name.
	 */
	public enum UserAge {
		_18_AND_MORE(StringIds.user_age_18_and_more), _16_17(StringIds.user_age_16_17), _12_15(StringIds.user_age_12_15), _7_11(StringIds.user_age_7_11), _0_6(
				StringIds.user_age_0_6);

		public final int labelResId;

		UserAge(int labelResId) {
			this.labelResId = labelResId;
		}

		public boolean isAdult() {
			return this == _18_AND_MORE;
		}
	}

	/**
	 * Builds a non-cancelable dialog with the privacy-policy text (the app's URL filled into the
	 * string) and the personalized-ads text, joined by a blank line.
	 */
	public static AlertDialog createGDPRDialog(final Activity activity) {
		String privacyPolicyUrl = ((AppLibraryApp) activity.getApplication()).getPrivacyPolicyUrl();

		CharSequence gdprMessage = TextUtils.concat(Html.fromHtml(activity.getString(StringIds.gdpr_privacy_policy_message, privacyPolicyUrl)), "\n\n",
				Html.fromHtml(activity.getString(StringIds.gdpr_personalized_ads_message)));

		final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(gdprMessage).setPositiveButton(StringIds.gdpr_accept_personalized, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Both buttons mark GDPR as accepted; they differ only in the personalized-ads
				// flag, and both notify onGDPRAccepted when the host is an AppLibraryActivity.
				setGDPRAccepted(activity, true);
				setPersonalizedAdsAccepted(activity, true);
				if (activity instanceof AppLibraryActivity) {
					((AppLibraryActivity) activity).onGDPRAccepted();
				}
			}
		}).setNegativeButton(StringIds.gdpr_decline_personalized, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				setGDPRAccepted(activity, true);
				setPersonalizedAdsAccepted(activity, false);
				if (activity instanceof AppLibraryActivity) {
					((AppLibraryActivity) activity).onGDPRAccepted();
				}
			}
		}).setCancelable(false).create();
		// Together with setCancelable(false), back and outside taps cannot close the dialog, so
		// the user must press one of the two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				// The message view is looked up once the dialog is shown, and link movement makes
				// the HTML links in the message clickable.
				TextView textView = (TextView) dialog.findViewById(android.R.id.message);
				textView.setMovementMethod(LinkMovementMethod.getInstance());
			}
		});
		return dialog;
	}

	public static AlertDialog createCookiesInfoDialog(final Activity activity) {
		return createCookiesInfoDialog(activity, StringIds.cookies_info_message, android.R.string.ok);
	}

	/**
	 * Pressing the button stores the cookies acceptance; touch outside is disabled, but back still
	 * cancels the dialog.
	 */
	public static AlertDialog createCookiesInfoDialog(final Activity activity, int messageResId, int textResId) {
		final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(messageResId).setPositiveButton(textResId, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				setCookiesAccepted(activity, true);
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Cancelling without accepting closes the whole activity.
				activity.finish();
			}
		}).create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				TextView textView = (TextView) dialog.findViewById(android.R.id.message);
				textView.setMovementMethod(LinkMovementMethod.getInstance());
			}
		});
		return dialog;
	}

	private static SharedPreferences getCookiesPreferences(Context context) {
		return context.getSharedPreferences(COOKIES_PREFERENCES_NAME, MODE_PRIVATE);
	}

	public static UserAge getUserAge(Context context) {
		try {
			// A missing or unrecognised stored name makes valueOf throw, so the method returns
			// null, meaning the age has not been asked yet.
			return UserAge.valueOf(getCookiesPreferences(context).getString(USER_AGE_SAVE_KEY, ""));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static boolean isCookiesAccepted(Context context) {
		return getCookiesPreferences(context).getBoolean(COOKIES_ACCEPTED_KEY, false);
	}

	public static boolean isCookiesRequired(Context context) {
		// The telephony country code is lowercased with Locale.US and checked against
		// EU_COUNTRIES: "DE" becomes "de" and gives true, "jp" gives false.
		String code = LocaleHelper.getUserCountryFromTelephony(context);
		if (code == null) {
			// Better be safe than sorry :)
			return true;
		} else {
			List<String> countries = Arrays.asList(EU_COUNTRIES);
			return countries.contains(code.toLowerCase(Locale.US));
		}
	}

	public static boolean isGDPRAccepted(Context context) {
		return getCookiesPreferences(context).getBoolean(GDPR_ACCEPTED_KEY, false);
	}

	public static boolean isGDPRRequired(Context context) {
		// GDPR uses the same country rule as cookies.
		return isCookiesRequired(context);
	}

	public static boolean isPersonalizedAdsAccepted(Context context) {
		return getCookiesPreferences(context).getBoolean(PERSONALIZED_ADS_ACCEPTED_KEY, false);
	}

	public static boolean isUserAdult(Context context) {
		UserAge userAge = getUserAge(context);
		// An unknown age counts as not adult.
		return userAge != null && userAge.isAdult();
	}

	public static void setCookiesAccepted(Context context, boolean accepted) {
		getCookiesPreferences(context).edit().putBoolean(COOKIES_ACCEPTED_KEY, accepted).apply();
	}

	public static void setGDPRAccepted(Context context, boolean accepted) {
		getCookiesPreferences(context).edit().putBoolean(GDPR_ACCEPTED_KEY, accepted).apply();
	}

	public static void setPersonalizedAdsAccepted(Context context, boolean accepted) {
		getCookiesPreferences(context).edit().putBoolean(PERSONALIZED_ADS_ACCEPTED_KEY, accepted).apply();
	}

	/**
	 * age must not be null, since its name() is what gets stored.
	 */
	public static void setUserAge(Context context, UserAge age) {
		getCookiesPreferences(context).edit().putString(USER_AGE_SAVE_KEY, age.name()).apply();
	}

	public AlertDialog createUserAgeDialog() {
		return createUserAgeDialog(this, getUserAgeDialogListElementTextColor());
	}

	protected String getUpgradeToFullVersionBuyMessage(String itemId) {
		return getString(StringIds.upgrade_buy_message);
	}

	@Override
	protected boolean handleUnlockError(KeyModuleResult result) {
		// When a fallback key unlock was started after a batch failure, the stored batch reason is
		// reported instead of result and then cleared so it is used once; otherwise the superclass
		// decides.
		if (batchUnlockFailReason != null) {
			handleBatchError(batchUnlockFailReason);
			batchUnlockFailReason = null;
			return true;
		} else {
			return super.handleUnlockError(result);
		}
	}

	public boolean isPermissionGranted(String permission) {
		return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * True only if the upgrade dialog was showing when the state was saved.
	 */
	protected boolean isUpgradeDialogRestoreNeeded(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			return savedInstanceState.getBoolean(RESTORE_UPGRADE_DIALOG_SAVE_KEY, false);
		} else {
			return false;
		}
	}

	public boolean isWriteExternalPermissionGranted() {
		return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Restores the age row picked before recreation so the rebuilt age dialog shows it
			// checked.
			selectedUserAgePosition = savedInstanceState.getInt(RESTORE_SELECTED_USER_AGE_POSITION_SAVE_KEY, -1);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		// Managed dialogs are created here once per ID and reused by later showDialog calls;
		// unknown IDs go to the superclass.
		if (id == COOKIES_DIALOG_ID) {
			return createCookiesInfoDialog(this);
		} else if (id == GDPR_DIALOG_ID) {
			return createGDPRDialog(this);
		} else if (id == USER_AGE_DIALOG_ID) {
			return createUserAgeDialog();
		} else {
			return super.onCreateDialog(id, args);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The upgrade dialog may never have been created
		try {
			upgradeDialog.dismiss();
		} catch (Throwable e) {
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		super.onPrepareDialog(id, dialog, args);

		// Runs before every showing, so each AlertDialog gets its button positions adjusted,
		// including the reused ones.
		if (dialog instanceof AlertDialog) {
			Util.fixAlertDialogButtonsPosition((AlertDialog) dialog);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Removing the entry makes each callback fire at most once; codes registered with a null
		// callback are just dropped.
		PermissionCallback callback = permissionCallbacks.remove(requestCode);
		if (callback != null) {
			callback.onRequestPermissionResult(permissions, grantResults);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		boolean upgradeDialogOpened = false;
		try {
			upgradeDialogOpened = upgradeDialog.isShowing();
		} catch (Throwable e) {
		}
		outState.putBoolean(RESTORE_UPGRADE_DIALOG_SAVE_KEY, upgradeDialogOpened);
		outState.putInt(RESTORE_SELECTED_USER_AGE_POSITION_SAVE_KEY, selectedUserAgePosition);
	}

	/**
	 * @param permission
	 *            Permission to request
	 * @param allowCallback
	 *            If permission is already granted or will be granted
	 * @param disallowCallback
	 *            If permission is already denied or won't be granted
	 * @return If permission is already granted
	 */
	public boolean requestPermissionOrRun(final String permission, final Runnable allowCallback, final Runnable disallowCallback) {
		// When the permission is already granted, allowCallback runs at once; otherwise the
		// request is made and false means the outcome comes later through the callback.
		if (isPermissionGranted(permission)) {
			if (allowCallback != null) {
				allowCallback.run();
			}
			return true;
		} else {
			requestPermissions(new PermissionCallback() {
				@Override
				public void onRequestPermissionResult(String[] permissions, int[] grantResults) {
					// Only entries for the requested permission count; Math.min guards against
					// arrays of different lengths, and empty result arrays from an interrupted
					// request run neither callback.
					for (int i = 0; i < Math.min(permissions.length, grantResults.length); i++) {
						if (permissions[i].equals(permission)) {
							if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
								if (allowCallback != null) {
									allowCallback.run();
								}
							} else {
								if (disallowCallback != null) {
									disallowCallback.run();
								}
							}
						}
					}
				}
			}, permission);
			return false;
		}
	}

	public void requestPermissions(PermissionCallback callback, String... permissions) {
		// Example: codes 0, 1, ... 1023 are handed out in turn, and after 1023 the counter wraps
		// back to 0.
		int code = nextPermissionRequestCode;
		permissionCallbacks.put(code, callback);
		nextPermissionRequestCode = (nextPermissionRequestCode + 1) % MAX_PERMISSION_REQUEST_CODE;
		ActivityCompat.requestPermissions(this, permissions, code);
	}

	/**
	 * @param allowCallback
	 *            If permission is already granted or will be granted
	 * @param disallowCallback
	 *            If permission is already denied or won't be granted
	 * @return If permission is already granted
	 */
	public boolean requestWriteExternalPermissionOrRun(final Runnable allowCallback, final Runnable disallowCallback) {
		return requestPermissionOrRun(Manifest.permission.WRITE_EXTERNAL_STORAGE, allowCallback, disallowCallback);
	}

	public boolean showCookiesInfoDialogIfNecessary() {
		// Shown only in listed or unknown countries, only until accepted, and never while the
		// activity is finishing; true tells the caller the dialog was opened.
		if (isCookiesRequired(this) && !isCookiesAccepted(this) && !isFinishing()) {
			showDialog(COOKIES_DIALOG_ID);
			return true;
		} else {
			return false;
		}
	}

	public boolean showGDPRDialogIfNecessary() {
		if (isGDPRRequired(this) && !isGDPRAccepted(this) && !isFinishing()) {
			showDialog(GDPR_DIALOG_ID);
			return true;
		} else {
			return false;
		}
	}

	public boolean showPermissionNeededSnackbar(final String permission, String message) {
		return showPermissionNeededSnackbar(permission, message, null);
	}

	protected void showUpgradeToFullVersionDialog(final String itemId) {
		showUpgradeToFullVersionDialog(itemId, null);
	}

	protected void showUpgradeToFullVersionWithUnlockDialog(final String itemId, boolean forceDialogDuringUnlock,
			final UnlockResultListener unlockResultListenerExt, final String keyFallbackAppName) {
		showUpgradeToFullVersionWithUnlockDialog(itemId, null, forceDialogDuringUnlock, unlockResultListenerExt, keyFallbackAppName);
	}

	public boolean showUserAgeDialogIfNecessary() {
		// Unlike the consent dialogs, the age dialog has no country check and appears whenever no
		// valid age is stored.
		if (getUserAge(this) == null && !isFinishing()) {
			showDialog(USER_AGE_DIALOG_ID);
			return true;
		} else {
			return false;
		}
	}

	public boolean showWriteExternalPermissionNeededSnackbar(String message) {
		return showPermissionNeededSnackbar(Manifest.permission.WRITE_EXTERNAL_STORAGE, message);
	}

	protected boolean startAppSettingsActivity() {
		// Opens this app's system details screen; returns false when no activity can handle that
		// intent.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", getPackageName(), null));
		try {
			startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	public static AlertDialog createUserAgeDialog(final Activity activity) {
		return createUserAgeDialog(activity, null);
	}

	public boolean showPermissionNeededSnackbar(final String permission, String message, View snackbarParentView) {
		// Returns false when nothing is needed because the permission is already granted.
		if (isPermissionGranted(permission)) {
			return false;
		}

		// The rationale flag decides the action: when true, tapping requests the permission again;
		// when false, the system will not prompt, so the tap opens app settings.
		final boolean canRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
		Snackbar snackbar = Snackbar.with(this).type(SnackbarType.MULTI_LINE).text(message).actionLabel(StringIds.permission_snackbar_action).actionListener(new ActionClickListener() {
			@Override
			public void onActionClicked(Snackbar snackbar) {
				if (canRequestPermission) {
					requestPermissions(null, permission);
				} else {
					startAppSettingsActivity();
				}
			}
		}).duration(SnackbarDuration.LENGTH_LONG);

		// A ViewGroup parent hosts the snackbar; any other view or null uses the default host.
		if (snackbarParentView instanceof ViewGroup) {
			SnackbarManager.show(snackbar, (ViewGroup) snackbarParentView);
		} else {
			SnackbarManager.show(snackbar);
		}
		return true;
	}

	protected void showUpgradeToFullVersionDialog(final String itemId, String amazonItemSKU) {
		showUpgradeToFullVersionDialog(itemId, amazonItemSKU, false, false, null, null, null);
	}

	protected void showUpgradeToFullVersionWithUnlockDialog(final String itemId, final String amazonItemSKU, boolean forceDialogDuringUnlock,
			final UnlockResultListener unlockResultListenerExt, final String keyFallbackAppName) {
		showUpgradeToFullVersionDialog(itemId, amazonItemSKU, true, forceDialogDuringUnlock, unlockResultListenerExt, keyFallbackAppName, null);
	}

	public boolean showWriteExternalPermissionNeededSnackbar(String message, View snackbarParentView) {
		return showPermissionNeededSnackbar(Manifest.permission.WRITE_EXTERNAL_STORAGE, message, snackbarParentView);
	}

	protected void showUpgradeToFullVersionWithUnlockDialog(final String itemId, final String amazonItemSKU, boolean showUnlockVerifyingDialog,
			final UnlockResultListener unlockListener, final String keyFallbackAppName, View customView) {
		showUpgradeToFullVersionDialog(itemId, amazonItemSKU, true, showUnlockVerifyingDialog, unlockListener, keyFallbackAppName, customView);
	}

	/**
	 * Shows every UserAge as a single-choice list above the age message; listTextColor, when not
	 * null, recolors each row.
	 */
	public static AlertDialog createUserAgeDialog(final Activity activity, final Integer listTextColor) {
		final ListView listView = new ListView(activity);
		listView.setScrollbarFadingEnabled(false);

		final UserAge[] ages = UserAge.values();
		// A one-element array lets the anonymous listeners share and change the selection; it
		// starts from the activity's restored position, or -1 for other activities.
		final Integer[] selectedPosition = { (activity instanceof AppLibraryActivity ? ((AppLibraryActivity) activity).selectedUserAgePosition : -1) };

		final ArrayAdapter<UserAge> adapter = new ArrayAdapter<UserAge>(activity, android.R.layout.simple_list_item_single_choice, ages) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
				view.setText(ages[position].labelResId);
				if (listTextColor != null) {
					view.setTextColor(listTextColor);
				}
				// Check marks come from selectedPosition rather than ListView choice mode, so
				// notifyDataSetChanged is enough to move the mark.
				view.setChecked(selectedPosition[0] == position);
				return view;
			}
		};

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Mirrors the pick into the activity field so onSaveInstanceState can keep it.
				selectedPosition[0] = position;
				if (activity instanceof AppLibraryActivity) {
					((AppLibraryActivity) activity).selectedUserAgePosition = position;
				}
				adapter.notifyDataSetChanged();
			}
		});

		// The positive listener is null here and replaced after show, because a builder-set button
		// always dismisses the dialog, even with no age selected.
		final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(StringIds.user_age_message).setView(listView).setPositiveButton(android.R.string.ok, null).setCancelable(false)
				.create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				// Without a selection only a toast appears and the dialog stays open; with one,
				// the age is stored, the saved position is reset to -1 and onUserAgeAcquired is
				// called before dismissing.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UserAge age = selectedPosition[0] >= 0 ? ages[selectedPosition[0]] : null;
						if (age == null) {
							Toast.makeText(activity, StringIds.user_age_not_selected, Toast.LENGTH_SHORT).show();
						} else {
							setUserAge(activity, age);
							if (activity instanceof AppLibraryActivity) {
								((AppLibraryActivity) activity).selectedUserAgePosition = -1;
								((AppLibraryActivity) activity).onUserAgeAcquired(age);
							}
							dialog.dismiss();
						}
					}
				});
				DisplayMetrics dm = activity.getResources().getDisplayMetrics();
				float screenHeight = dm.heightPixels;
				// Caps the list height; with a 2000 px screen and pxFromDp giving 160 for 80 and
				// 80 for 40: 1800 - 160 - 80 = 1560, minus 80 gives 1480, and max(1480, 666) =
				// 1480.
				int titleHeight = (int) ((int) ((int) (0.9f * screenHeight) - Util.pxFromDp(activity, 80)) - Util.pxFromDp(activity, 40));
				int buttonsHeight = (int) (titleHeight - Util.pxFromDp(activity, 40));
				int listHeight = (int) (0.33f * screenHeight);
				int maxlistHeight = Math.max(listHeight, buttonsHeight);
				// The list is only ever shrunk, never grown, and its height is read when the
				// dialog is shown.
				if (listView.getHeight() > maxlistHeight) {
					ViewGroup.LayoutParams lp = listView.getLayoutParams();
					lp.height = maxlistHeight;
					listView.setLayoutParams(lp);
				}
			}
		});
		return dialog;
	}

	protected Integer getUserAgeDialogListElementTextColor() {
		return null;
	}

	protected void onGDPRAccepted() {
	}

	protected void onUserAgeAcquired(UserAge age) {
	}

	/**
	 * The unlock hint is appended to the buy message and a neutral button is added, whose click
	 * opens the batch unlock dialog with a listener wrapping unlockResultListenerExt.
	 */
	protected synchronized void showUpgradeToFullVersionDialog(final String itemId, final String amazonItemSKU, boolean showUnlockButton, final boolean forceDialogDuringUnlock,
			final UnlockResultListener unlockResultListenerExt, final String keyFallbackAppName, View customView) {
		String text = getUpgradeToFullVersionBuyMessage(itemId);
		if (showUnlockButton) {
			text = text + "\n\n" + getString(StringIds.upgrade_unlock_message);
		}

		OnClickListener neutralOnClickListener = null;
		String neutralButtonText = null;
		if (showUnlockButton) {
			neutralButtonText = getString(StringIds.upgrade_unlock_button);

			neutralOnClickListener = new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					showBatchUnlockDialog(forceDialogDuringUnlock, new UnlockResultListener() {
						@Override
						public void onRestoreNeeded(String key) {
							if (unlockResultListenerExt != null) {
								unlockResultListenerExt.onRestoreNeeded(key);
							}
						}

						@Override
						public boolean onUnlockFailed(String key, FailReason batchUnlockFailReason) {
							boolean handled = false;
							// With a fallback app name and a well-formed key, the batch reason is
							// kept and the same key is retried under the fallback name; the
							// failure counts as handled.
							if (keyFallbackAppName != null && !isUnlockKeyMalformed(key)) {
								// fallback
								AppLibraryActivity.this.batchUnlockFailReason = batchUnlockFailReason;
								unlockWithKeyAsync(keyFallbackAppName, key, "", getBatchVeryfingMessage());
								handled = true;
							} else if (unlockResultListenerExt != null) {
								// Otherwise the outer listener decides; without one the failure is
								// reported as not handled.
								handled = unlockResultListenerExt.onUnlockFailed(key, batchUnlockFailReason);
							}

							return handled;
						}

						@Override
						public void onUnlockSuccess(String key) {
							if (unlockResultListenerExt != null) {
								unlockResultListenerExt.onUnlockSuccess(key);
							}
						}
					});
				}
			};
		}

		showUpgradeToFullVersionDialog(itemId, amazonItemSKU, text, customView, neutralButtonText, neutralOnClickListener);
	}

	/**
	 * Builds and shows the upgrade dialog, keeping it in upgradeDialog for state saving and
	 * dismissal in onDestroy.
	 */
	protected synchronized void showUpgradeToFullVersionDialog(final String itemId, final String amazonItemSKU, String messageText, View customView, String neutralButtonText,
			OnClickListener neutralOnClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(StringIds.upgrade_title).setPositiveButton(StringIds.upgrade_buy_button, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				// Prefer Amazon billing when the app comes from the Amazon app store
				if (amazonItemSKU != null && isAppFromAmazonAppStore() && isAmazonBillingEnabled()) {
					purchaseAmazonItem(amazonItemSKU);
				} else {
					purchaseItem(itemId);
				}
			}
		}).setNegativeButton(StringIds.upgrade_cancel_button, null);

		// A custom view replaces the message entirely, so messageText, including any unlock hint,
		// is not shown.
		if (customView != null) {
			builder.setView(customView);
		} else {
			builder.setMessage(messageText);
		}

		// The neutral button appears only for non-empty text, so passing null text leaves just buy
		// and cancel.
		if (!TextUtils.isEmpty(neutralButtonText)) {
			builder.setNeutralButton(neutralButtonText, neutralOnClickListener);
		}

		upgradeDialog = builder.create();
		upgradeDialog.show();
	}

	public static interface PermissionCallback {
		public void onRequestPermissionResult(String[] permissions, int[] grantResults);
	}
}

package com.mobile.bizo.rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.resources.StringIds;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

// Extend this class in your activity to use the included rating dialog.
// The time since the first app run can be used as a condition for showing promotion/rating etc.,
// see: getSecondsSinceFirstAppRun()
public abstract class RateActivity extends FragmentActivity {
	private static final String RATING_PREFERENCES = "rating_preferences";
	private static final String RATING_HIDE_KEY = "rating_hide";
	private static final String RATING_EVER_SHOWN_KEY = "rating_ever_shown";
	private static final String RATING_FIRST_RUN_TIME_KEY = "rating_first_run_time";

	public static final int RATE_CONTACT_REQUEST_CODE = 1913;

	public static final int RATE_DIALOG_ID = 1723948103;

	public static final int RATING_DEFAULT_LOW_RATE_UPPER_LIMIT = 3;
	public static final int RATING_DEFAULT_LOW_RATE_DELAY_MS = 2000;
	public static final String RATING_DEFAULT_TEXT = "Please rate this application. Thank you!";
	public static final String RATING_DEFAULT_LOW_RATE_TEXT = "Thank you!";
	public static final String RATING_DEFAULT_DONT_SHOW_TEXT = "Don't show it again";
	public static final String RATING_DEFAULT_RATE_BUTTON_TEXT = "Rate";

	public interface OnRateListener {
		/**
		 * Called when the user rates in the rate dialog, before the store or the feedback dialog opens.
		 */
		void onRate(int stars, boolean finishActivity);
	}

	public interface FeedbackCallback {
		/**
		 * stars is null when the feedback was not given from the rate dialog.
		 */
		void onFeedbackObtained(String feedback, Integer stars);
	}

	OnRateListener ratingListener = null;

	private String text = RATING_DEFAULT_TEXT;
	private String dontShowText = RATING_DEFAULT_DONT_SHOW_TEXT;
	private String rateButtonText = RATING_DEFAULT_RATE_BUTTON_TEXT;
	private int lowRateDelayMs = RATING_DEFAULT_LOW_RATE_DELAY_MS;
	RateDialog rateDialog;
	int lowRateLimit = RATING_DEFAULT_LOW_RATE_UPPER_LIMIT;
	String lowRateText = RATING_DEFAULT_LOW_RATE_TEXT;

	boolean finishActivity = false;
	FeedbackCallback feedbackCallback;
	LowRateDialogInfo contactDialogInfo;

	/**
	 * <p>
	 * Called when the activity is starting. Call the super method in subclass.
	 * </p>
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		asyncTaskNoClassDefFoundWorkaround();
		setRateFirstRunTime();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		if (id == RATE_DIALOG_ID) {
			rateDialog = new RateDialog(this);
			rateDialog.setButton(DialogInterface.BUTTON_POSITIVE, " ", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					int stars = (int) rateDialog.getRatingBar().getRating();
					if (ratingListener != null) { // Notify listener
						ratingListener.onRate(stars, finishActivity);
					}
					if (stars > lowRateLimit) { // Open appMarket for app rating
						rateApp(null);
						if (finishActivity) {
							finish(); // Finish activity after calling rateApp
						}
					} else { // Low rating
						if (contactDialogInfo != null) {
							showContactDialog(contactDialogInfo, finishActivity);
						} else if (feedbackCallback != null) {
							showRateFeedbackDialog(stars, finishActivity);
						} else {
							Toast.makeText(getApplication(), lowRateText, Toast.LENGTH_SHORT).show();
							if (finishActivity) {
								finish(); // Finish activity after calling
											// Toast
							}
						}
					}
					setRateDialogHideFlag(true);
					dismissDialog(RATE_DIALOG_ID);				}
			});
			rateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, " ", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					setRateDialogHideFlag(true);
					dismissDialog(RATE_DIALOG_ID);
					if (finishActivity) {
						scheduleActivityFinishing(lowRateDelayMs);
					}
				}
			});
			rateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					setRateDialogHideFlag(true);
					if (finishActivity) {
						scheduleActivityFinishing(lowRateDelayMs);
					}
				}
			});
			return rateDialog;
		} else {
			return super.onCreateDialog(id, args);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {

		if (id == RATE_DIALOG_ID) {
			rateDialog.getMessageTextView().setText(text);
			rateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(rateButtonText);
			rateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(dontShowText);
		}
		super.onPrepareDialog(id, dialog, args);
	}

	/**
	 * Returns true if dialog was shown in present or past session(s) of application.
	 */
	public static boolean isRateDialogEverShown(Context context) {
		SharedPreferences settings = context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
		return settings.getBoolean(RATING_EVER_SHOWN_KEY, false);
	}

	/**
	 * Returns true if dialog was shown in present or past session(s) of application.
	 */
	public boolean isRateDialogEverShown() {
		return isRateDialogEverShown(this);
	}

	/**
	 * Set a variable that prevents showing rating dialog.
	 */
	public static void setRateDialogHideFlag(Context context, boolean hide) {
		SharedPreferences settings = context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(RATING_HIDE_KEY, hide);
		editor.commit();
	}

	/**
	 * Set a variable that prevents showing rating dialog.
	 */
	public void setRateDialogHideFlag(boolean hide) {
		setRateDialogHideFlag(this, hide);
	}
	
	/**
	 * Check if a variable that prevents showing rating dialog is set.
	 */
	public static boolean isHideFlagSet(Context context) {
		SharedPreferences settings = context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
		return settings.getBoolean(RATING_HIDE_KEY, false);
	}

	/**
	 * Check if a variable that prevents showing rating dialog is set.
	 */
	public boolean isHideFlagSet() {
		return isHideFlagSet(this);
	}

	// Returns -1 if first run time is not set
	private static long getRateFirstRunTime(Context context) {
		SharedPreferences settings = context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
		return settings.getLong(RATING_FIRST_RUN_TIME_KEY, -1);
	}

	private long getRateFirstRunTime() {
		return getRateFirstRunTime(this);
	}

	/**
	 * Return calculated seconds since first app run. Can be used as condition for showing promotion (first run time is saved during onCreate call).
	 * 
	 * @return seconds since first app run
	 */
	public static long getSecondsSinceFirstAppRun(Context context) {
		long firstRunTime = getRateFirstRunTime(context);
		return (System.currentTimeMillis() - firstRunTime) / 1000l;
	}

	public long getSecondsSinceFirstAppRun() {
		return getSecondsSinceFirstAppRun(this);
	}

	private void setRateDialogEverShownFlag() {
		SharedPreferences settings = getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(RATING_EVER_SHOWN_KEY, true);
		editor.commit();
	}
	
	private boolean setRateFirstRunTime() {
		if (getRateFirstRunTime() < 0) {
			SharedPreferences settings = getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putLong(RATING_FIRST_RUN_TIME_KEY, System.currentTimeMillis());
			editor.commit();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Creates FeedbackCallbacks that do simple feedback operation: send a Google Analytics event.
	 * 
	 * @param tracker
	 *            - GA Tracker instance used for triggering the event
	 * @param eventAction
	 *            - Action name for the Analytics event
	 * @return FeedbackCallback that sends Analytics Event (feedback category only)
	 */
	public FeedbackCallback createFeedbackAnalyticsCallback(final Tracker tracker, final String eventAction) {
		return new FeedbackCallback() {

			@Override
			public void onFeedbackObtained(String feedback, Integer stars) {
				tracker.send(new HitBuilders.EventBuilder().setCategory("Feedback").setAction(eventAction).setLabel(feedback).setValue(stars != null ? stars : 0).build());
			}
		};
	}

	/**
	 * Creates FeedbackCallback that sends a Google Analytics event with the "Rating" action.
	 */
	public FeedbackCallback createRateFeedbackAnalyticsCallback(Tracker tracker) {
		return createFeedbackAnalyticsCallback(tracker, "Rating");
	}

	/**
	 * Creates FeedbackCallbacaks that sends feedback to simple database used for our applications (only one Hit for app referenced by *packageName*).
	 * 
	 * @param packageName
	 *            - Determines under which table the app's feedback will be saved
	 * @param sendFeedbackCallback
	 *            - SendFeedbackDBTask.FeedbackSendCallback
	 * @return FeedbackCallback that sends feedback to database
	 */
	public FeedbackCallback createFeedbackDatabaseCallback(final String packageName, final SendFeedbackDBTask.FeedbackSendCallback sendFeedbackCallback) {
		return new FeedbackCallback() {

			@Override
			public void onFeedbackObtained(String feedback, Integer stars) {
				StringBuilder feedbackBuilder = new StringBuilder(feedback);
				if (stars != null) {
					feedbackBuilder.append("\n\n");
					feedbackBuilder.append("Stars: ");
					feedbackBuilder.append(stars);
				}
				feedbackBuilder.append("\n\n");
				feedbackBuilder.append("Device Model: ");
				feedbackBuilder.append(Build.MODEL);
				feedbackBuilder.append("\n");
				feedbackBuilder.append("OS Version: ");
				feedbackBuilder.append(Build.VERSION.RELEASE);
				RateActivity.this.asyncTaskNoClassDefFoundWorkaround();
				(new SendFeedbackDBTask(RateActivity.this, packageName, feedbackBuilder.toString(), sendFeedbackCallback)).execute();
			}
		};
	}

	public void setOnRateListener(OnRateListener ratingListener) {
		this.ratingListener = ratingListener;
	}

	public void showRateDialog(boolean finishActivity) {
		showRateDialog(RATING_DEFAULT_TEXT, RATING_DEFAULT_LOW_RATE_TEXT, RATING_DEFAULT_LOW_RATE_UPPER_LIMIT, RATING_DEFAULT_LOW_RATE_DELAY_MS, RATING_DEFAULT_DONT_SHOW_TEXT,
				RATING_DEFAULT_RATE_BUTTON_TEXT, finishActivity);
	}

	public void showRateAndContactDialog(boolean finishActivity, LowRateDialogInfo contactDialogInfo) {
		showRateAndContactDialog(RATING_DEFAULT_TEXT, RATING_DEFAULT_LOW_RATE_TEXT, RATING_DEFAULT_LOW_RATE_UPPER_LIMIT, RATING_DEFAULT_LOW_RATE_DELAY_MS, RATING_DEFAULT_DONT_SHOW_TEXT,
				RATING_DEFAULT_RATE_BUTTON_TEXT, finishActivity, contactDialogInfo);
	}

	/**
	 * Show rate and related simple feedback dialog.
	 * 
	 * @param finishActivity
	 *            - If set to true then Activity will finish after dismissing rate dialog
	 * @param feedbackCallback
	 *            - Callback that do something with obtained feedback (see methods createFeedback...)
	 */
	public void showRateAndFeedbackDialog(boolean finishActivity, FeedbackCallback feedbackCallback) {
		showRateAndFeedbackDialog(RATING_DEFAULT_TEXT, RATING_DEFAULT_LOW_RATE_TEXT, RATING_DEFAULT_LOW_RATE_UPPER_LIMIT, RATING_DEFAULT_LOW_RATE_DELAY_MS, RATING_DEFAULT_DONT_SHOW_TEXT,
				RATING_DEFAULT_RATE_BUTTON_TEXT, finishActivity, feedbackCallback);
	}

	/**
	 * Show simple Rate dialog.
	 * 
	 * @param text
	 *            - Message text that will appear in dialog
	 * @param lowRateText
	 *            - Text that will appear in Toast, when the evaluation is in low flags (doesn't work if *feedbackCallback* is not null)
	 * @param lowRateUpperLimit
	 *            - Upper limit of the low flags (e.g. value 3 tells that from 1 to 3 stars flags are not the good ones)
	 * @param finishActivity
	 *            - If set to true then Activity will finish after dismissing rate dialog
	 */
	public void showRateDialog(String text, String lowRateText, int lowRateUpperLimit, boolean finishActivity) {
		showRateDialog(text, lowRateText, lowRateUpperLimit, RATING_DEFAULT_LOW_RATE_DELAY_MS, RATING_DEFAULT_DONT_SHOW_TEXT, RATING_DEFAULT_RATE_BUTTON_TEXT, finishActivity);
	}

	/**
	 * Show simple Rate dialog.
	 * 
	 * @param text
	 *            - Message text that will appear in dialog
	 * @param lowRateText
	 *            - Text that will appear in Toast, when the evaluation is in low flags (doesn't work if *feedbackCallback* is not null)
	 * @param lowRateUpperLimit
	 *            - Upper limit of the low flags (e.g. value 3 tells that from 1 to 3 stars flags are not the good ones)
	 * @param lowRateDelayMs
	 *            - Delay before finishing Activity after dismissing dialogs (if *finishActivity* is true)
	 * @param dontShowText
	 *            - Text to be displayed on button which means that user doesn't want more show rate dialog
	 * @param rateBtnText
	 *            - Text to be displayed on button for rating app
	 * @param finishActivity
	 *            - If set to true then Activity will finish after dismissing rate dialog
	 */
	public void showRateDialog(String text, String lowRateText, int lowRateUpperLimit, int lowRateDelayMs, String dontShowText, String rateBtnText, boolean finishActivity) {
		showRateAndFeedbackDialog(text, lowRateText, lowRateUpperLimit, lowRateDelayMs, dontShowText, rateBtnText, finishActivity, null);
	}

	/**
	 * Show rate and related simple feedback dialog.
	 * 
	 * @param text
	 *            - Text that will be displayed at the RateApp View
	 * @param lowRateText
	 *            - Text that will be used as a Feedback Dialog subject (doesn't work if **feedbackCallback** is null)
	 * @param lowRateUpperLimit
	 *            - Upper limit of the low flags (e.g. value 3 tells that from 1 to 3 stars flags are not the good ones)
	 * @param lowRateDelayMs
	 *            - Delay before finishing Activity after dismissing dialogs (if *finishActivity* is true)
	 * @param dontShowText
	 *            - Text to be displayed on button which means that user doesn't want more show rate dialog
	 * @param rateBtnText
	 *            - Text to be displayed on button for rating app
	 * @param finishActivity
	 *            - If set to true then Activity will finish after dismissing rate dialog
	 * @param feedbackCallback
	 *            - Callback that do something with obtained feedback (see methods createFeedback...)
	 */
	public void showRateAndFeedbackDialog(String text, String lowRateText, int lowRateUpperLimit, int lowRateDelayMs, String dontShowText, String rateBtnText, boolean finishActivity,
			FeedbackCallback feedbackCallback) {
		showRateAndOtherDialog(text, lowRateText, lowRateUpperLimit, lowRateDelayMs, dontShowText, rateBtnText, finishActivity, feedbackCallback, null);
	}

	/**
	 * Show rate and contact dialog.
	 * 
	 * @param text
	 *            - Text that will be displayed at the RateApp View
	 * @param lowRateText
	 *            - Text that will appear in Toast after low evaluation (used only if *contactDialogInfo* is null)
	 * @param lowRateUpperLimit
	 *            - Upper limit of the low flags (e.g. value 3 tells that from 1 to 3 stars flags are not the good ones)
	 * @param lowRateDelayMs
	 *            - Delay before finishing Activity after dismissing dialogs (if *finishActivity* is true)
	 * @param dontShowText
	 *            - Text to be displayed on button which means that user doesn't want more show rate dialog
	 * @param rateBtnText
	 *            - Text to be displayed on button for rating app
	 * @param finishActivity
	 *            - If set to true then Activity will finish after dismissing rate dialog
	 * @param contactDialogInfo
	 *            - Feedback dialog additional values needed to display him correctly and properly, like for example awaiting mailbox address and dialogs parameters displayed to user
	 *            (such as title or texts)
	 */
	public void showRateAndContactDialog(String text, String lowRateText, int lowRateUpperLimit, int lowRateDelayMs, String dontShowText, String rateBtnText, boolean finishActivity, LowRateDialogInfo contactDialogInfo) {
		showRateAndOtherDialog(text, lowRateText, lowRateUpperLimit, lowRateDelayMs, dontShowText, rateBtnText, finishActivity, null, contactDialogInfo);
	}

	/**
	 * Function solving bug found for some users:<br/>
	 * "java.lang.NoClassDefFoundError: android/os/AsyncTask"
	 */
	private void asyncTaskNoClassDefFoundWorkaround() {
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
		}
	}

	// Store dialog settings used in onPrepareDialog and the dialog listeners
	private void showRateAndOtherDialog(String text, String lowRateText, int lowRateUpperLimit, int lowRateDelayMs, String dontShowText, String rateBtnText, boolean finishActivity,
			FeedbackCallback feedbackCallback, LowRateDialogInfo contactDialogInfo) {
		this.text = text;
		this.lowRateText = lowRateText;
		this.lowRateLimit = lowRateUpperLimit;
		this.lowRateDelayMs = lowRateDelayMs;
		this.dontShowText = dontShowText;
		this.rateButtonText = rateBtnText;
		this.finishActivity = finishActivity;
		this.feedbackCallback = feedbackCallback;
		this.contactDialogInfo = contactDialogInfo;

		this.showDialog(RATE_DIALOG_ID);
		setRateDialogEverShownFlag();
	}

	public void showFeedbackDialog(int stars, final FeedbackCallback callback, final String dialogTitle, final String dialogHint, final String dialogSendText, final String subject, final boolean finish) {
		final EditText feedbackField = new EditText(this);
		feedbackField.setMinLines(4);
		feedbackField.setHint(dialogHint);

		Dialog alertDialog = new AlertDialog.Builder(this).setTitle(dialogTitle).setView(feedbackField)
				.setPositiveButton(dialogSendText, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onFeedbackObtained(feedbackField.getText().toString(), stars);
					}
				}).setNegativeButton(android.R.string.cancel, null).create();
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (finish) {
					scheduleActivityFinishing(lowRateDelayMs);
				}
			}
		});
		alertDialog.show();
	}

	protected void showContactDialog(final LowRateDialogInfo dialogInfo, final boolean finish) {
		Dialog alertDialog = new AlertDialog.Builder(this).setTitle(dialogInfo.titleResId).setMessage(dialogInfo.messageResId)
				.setPositiveButton(dialogInfo.contactButtonResId, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
						emailIntent.setType("message/rfc822");
						emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { dialogInfo.mailAddress });
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, dialogInfo.mailSubject);
						try {
							startActivityForResult(Intent.createChooser(emailIntent, "Send mail..."), RATE_CONTACT_REQUEST_CODE);
						} catch (android.content.ActivityNotFoundException ex) {
							Toast.makeText(RateActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
							if (finish) {
								finish();
							}
						}

					}
				}).setNegativeButton(dialogInfo.cancelButtonResId, null).create();
		alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (finish) {
					scheduleActivityFinishing(lowRateDelayMs);
				}
			}
		});
		alertDialog.show();

	}

	protected void showRateFeedbackDialog(int stars, boolean finish) {
		this.showFeedbackDialog(stars, feedbackCallback, getString(StringIds.feedback_dialog_title), getString(StringIds.feedback_dialog_hint), getString(StringIds.feedback_dialog_send), lowRateText, finish);
	}

	protected void scheduleActivityFinishing(int delayMillis) {
		Handler h = new Handler();
		Runnable r = new Runnable() {

			@Override
			public void run() {
				finish();
			}
		};
		h.postDelayed(r, delayMillis);
	}

	/**
	 * Open GooglePlay store for this distributed app. If there is no appropriate app then return false.
	 * 
	 * @param appStoreResultCode
	 *            - If not null then method startActivityForResult with this code is used for StoreApp
	 */
	protected boolean rateApp(Integer appStoreResultCode) {
		Uri market = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, market);
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(goToMarket, 0);
		if (list.size() > 0) {
			if (appStoreResultCode != null) { // If some appStoreResultCode was specified
				startActivityForResult(goToMarket, appStoreResultCode);
			} else {
				startActivity(goToMarket);
			}
			return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// currently only used for contact email app, if other request code is used it should be distinguished here
		if (requestCode == RATE_CONTACT_REQUEST_CODE && finishActivity) {
			this.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static class LowRateDialogInfo {

		public final int titleResId;
		public final int messageResId;
		public final int contactButtonResId;
		public final int cancelButtonResId;

		public final String mailAddress;
		public final String mailSubject;

		public LowRateDialogInfo(String mailAddress, String mailSubject) {
			this(StringIds.contact_dialog_title, StringIds.contact_dialog_message, StringIds.contact_dialog_button, android.R.string.cancel, mailAddress, mailSubject);
		}

		public LowRateDialogInfo(int titleResId, int messageResId, int contactButtonResId, int cancelButtonResId, String mailAddress, String mailSubject) {
			this.titleResId = titleResId;
			this.messageResId = messageResId;
			this.contactButtonResId = contactButtonResId;
			this.cancelButtonResId = cancelButtonResId;
			this.mailAddress = mailAddress;
			this.mailSubject = mailSubject;
		}
	}

}

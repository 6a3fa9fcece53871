/*
 * Newsletter sign-up dialog for activities that extend this class. showMailDialog stores the texts
 * and shows the dialog through showDialog, which builds it once in onCreateDialog and refreshes
 * its texts in onPrepareDialog; it then takes over the positive button. A valid address is sent
 * from a new thread as an HTTP GET carrying the package name, the address, its hash and the
 * language. A successful send or the negative button stores a hide flag in shared preferences, and
 * showMailDialogIfNotHidden checks that flag.
 */
package com.mobile.bizo.mail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mobile.bizo.ads.AdsWindowActivity;
import com.mobile.bizo.common.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class MailActivity extends AdsWindowActivity {
	private String getAppName() {
		return this.getPackageName();
	}

	/**
	 * Returns the MD5 of the address placed between two fixed strings, as lowercase hex, or null
	 * if MD5 is unavailable; getBytes uses the platform default charset.
	 */
	private String getHash(String mail) {
		MessageDigest digester = null;
		try {
			digester = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			return null;
		}

		String salt = "SALT_PREFIX_PLACEHOLDER" + mail + "SALT_SUFFIX_PLACEHOLDER";
		digester.update(salt.getBytes());

		byte bytes[] = digester.digest();
		BigInteger bi = new BigInteger(1, bytes);
		// The width is twice the byte count, 32 for MD5, so leading zero bytes that BigInteger
		// drops come back as zeros: a digest starting with 0x0a yields "0a...".
		return String.format("%0" + (bytes.length << 1) + "x", bi);
	}

	private static final String MAIL_PREFERENCES = "mail_preferences";
	private static final String MAIL_HIDE_KEY = "mail_dialog_hide";

	public static final int MAIL_DIALOG_ID = 1723948105;
	public static final String MAIL_DIALOG_DEFAULT_TITLE = "Newsletter";
	public static final String MAIL_DIALOG_DEFAULT_MESSAGE = "If you want to receive information about our applications, please provide your email address.";
	public static final String MAIL_DIALOG_DEFAULT_POSITIVE_BUTTON = "Subscribe";
	public static final String MAIL_DIALOG_DEFAULT_NEUTRAL_BUTTON = "Later";
	public static final String MAIL_DIALOG_DEFAULT_NEGATIVE_BUTTON = "No, thanks";
	public static final String MAIL_DIALOG_INVALID_ADDRESS = "Email address seems to be invalid.";
	public static final String MAIL_DIALOG_NETWORK_ERROR = "Network error while subscribing to newsletter. Check your Internet connection and try again.";
	public static final String MAIL_DIALOG_SUCCESS = "Subscription has been successfully completed.";

	/**
	 * Dialog texts, replaced on each showMailDialog call and read when the dialog is created or
	 * prepared.
	 */
	private String title = MAIL_DIALOG_DEFAULT_TITLE;
	private String message = MAIL_DIALOG_DEFAULT_MESSAGE;

	private String positiveButtonText = MAIL_DIALOG_DEFAULT_POSITIVE_BUTTON;
	private String neutralButtonText = MAIL_DIALOG_DEFAULT_NEUTRAL_BUTTON;
	private String negativeButtonText = MAIL_DIALOG_DEFAULT_NEGATIVE_BUTTON;
	String invalidAddressText = MAIL_DIALOG_INVALID_ADDRESS;
	private String networkErrorText = MAIL_DIALOG_NETWORK_ERROR;
	String successText = MAIL_DIALOG_SUCCESS;

	/**
	 * The texts must be set before showDialog so the dialog callbacks see them, and the listener
	 * is set after it because getButton returns a button only once the dialog exists. A View
	 * listener replaces AlertDialog's own click handling, so the dialog no longer closes by itself
	 * and stays open on a bad address.
	 */
	public void showMailDialog(String title, String message,
			String positiveButton, String neutralButton,
			String negativeButton, String invalidAddressText,
			String networkErrorText, String successText) {
		this.title = title;
		this.message = message;
		this.positiveButtonText = positiveButton;
		this.neutralButtonText = neutralButton;
		this.negativeButtonText = negativeButton;
		this.invalidAddressText = invalidAddressText;
		this.networkErrorText = networkErrorText;
		this.successText = successText;

		showDialog(MAIL_DIALOG_ID);

		mailDialog.getButton(AlertDialog.BUTTON_POSITIVE)
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// When offline, the network error toast is shown and the dialog stays
						// open.
						if (!isOnline()) {
							onNetworkError();
							return;
						}

						final Editable text = mailEditText.getText();
						if (isMailAddressCorrect(text)) {
							(new Thread(new Runnable() {
								public void run() {
									boolean success = sendMailAddress(text.toString().trim());
									if (success) {
										// Only a successful send hides the dialog for good; a
										// failure already shows the network error toast inside
										// sendMailAddress.
										setMailDialogHideFlag();
										showToast(MailActivity.this.successText);
									}
								}
							})).start();

							mailDialog.dismiss();
						} else {
							showToast(MailActivity.this.invalidAddressText);
						}
					}
				});
	}

	/**
	 * Returns true when the dialog was shown and false when the hide flag is set.
	 */
	public boolean showMailDialogIfNotHidden(String title, String message,
			String positiveButton, String neutralButton,
			String negativeButton, String invalidAddressText,
			String networkErrorText, String successText) {
		if (!isMailDialogHideFlagSet()) {
			showMailDialog(title, message, positiveButton, neutralButton,
					negativeButton, invalidAddressText, networkErrorText, successText);
			return true;
		}
		return false;
	}

	public boolean showMailDialogIfNotHidden() {
		return showMailDialogIfNotHidden(MAIL_DIALOG_DEFAULT_TITLE,
				MAIL_DIALOG_DEFAULT_MESSAGE,
				MAIL_DIALOG_DEFAULT_POSITIVE_BUTTON,
				MAIL_DIALOG_DEFAULT_NEUTRAL_BUTTON,
				MAIL_DIALOG_DEFAULT_NEGATIVE_BUTTON,
				MAIL_DIALOG_INVALID_ADDRESS,
				MAIL_DIALOG_NETWORK_ERROR,
				MAIL_DIALOG_SUCCESS);
	}

	public void showMailDialog() {
		showMailDialog(MAIL_DIALOG_DEFAULT_TITLE,
				MAIL_DIALOG_DEFAULT_MESSAGE,
				MAIL_DIALOG_DEFAULT_POSITIVE_BUTTON,
				MAIL_DIALOG_DEFAULT_NEUTRAL_BUTTON,
				MAIL_DIALOG_DEFAULT_NEGATIVE_BUTTON,
				MAIL_DIALOG_INVALID_ADDRESS,
				MAIL_DIALOG_NETWORK_ERROR,
				MAIL_DIALOG_SUCCESS);
	}

	public boolean isMailDialogHideFlagSet() {
		SharedPreferences preferences = getSharedPreferences(MAIL_PREFERENCES, Activity.MODE_PRIVATE);
		return preferences.getBoolean(MAIL_HIDE_KEY, false);
	}

	/**
	 * Called from the sending thread as well as the UI thread; commit writes synchronously.
	 */
	final void setMailDialogHideFlag() {
		SharedPreferences preferences = getSharedPreferences(MAIL_PREFERENCES, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(MAIL_HIDE_KEY, true);
		editor.commit();
	}

	final void onNetworkError() {
		showToast(networkErrorText);
	}

	/**
	 * Posts to the UI thread because it is also called from the sending thread.
	 */
	private void showToast(final String text) {
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(MailActivity.this, text,
						Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * A loose check on the trimmed text, which must contain an @ and no whitespace: "a b@c" fails,
	 * "@" passes, and null fails.
	 */
	final boolean isMailAddressCorrect(Editable text) {
		if (text == null) {
			return false;
		}
		String stringVal = text.toString().trim();
		return stringVal.contains("@")
				&& !Pattern.compile("\\s").matcher(stringVal).find();
	}

	/**
	 * Can be overridden; the default is the device locale's language code, such as "en".
	 */
	protected String getLanguageForNewsletter() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * A blocking call, run from a background thread. When any exception is thrown it logs it,
	 * shows the network error toast and returns false; otherwise it returns true.
	 */
	final boolean sendMailAddress(String mail) {
		try {
			String hash = this.getHash(mail);
			if (hash != null) {
				// Only the address is URL-encoded, as UTF-8, so a '+' in it becomes %2B; the other
				// values are inserted as they are.
				String urlString = String
						.format("http://newsletter.example/emails/index.php?n=%s&k=%s&h=%s&j=%s",
								this.getAppName(), URLEncoder.encode(mail, "UTF-8"), hash,
								getLanguageForNewsletter());
				Log.d("test", "urlString=" + urlString);
				URL url = new URL(urlString);

				URLConnection ucon = url.openConnection();
				// Connecting and reading each time out after 9 seconds.
				ucon.setConnectTimeout(9000);
				ucon.setReadTimeout(9000);
				ucon.connect();

				// The response is read to the end and not used; the reader is closed in finally
				// even if reading fails.
				BufferedReader serverStatus = new BufferedReader(
						new InputStreamReader(ucon.getInputStream()));
				try {
					StringBuilder builder = new StringBuilder();
					String line = "";
					while ((line = serverStatus.readLine()) != null) {
						builder.append(line + "\n");
					}

					builder.toString();
				} finally {
					serverStatus.close();
				}
			}

			return true;
		} catch (Exception e) {
			Log.e("MailActivity",
					"Exception while sending email address: " + e);
			onNetworkError();
			return false;
		}
	}

	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Both are created in onCreateDialog and stay null until the dialog is first shown.
	 */
	AlertDialog mailDialog;
	EditText mailEditText;

	@Override
	protected Dialog onCreateDialog(int dialogId, Bundle bundle) {
		if (dialogId == MAIL_DIALOG_ID) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			mailEditText = new EditText(this);
			builder.setView(mailEditText);
			mailDialog = builder
					.setTitle(title)
					.setMessage(message)
					.setNegativeButton(negativeButtonText,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									setMailDialogHideFlag();
								}
							})
					.setNeutralButton(neutralButtonText, null)
					.setPositiveButton(positiveButtonText,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).create();

			return mailDialog;
		}
		return super.onCreateDialog(dialogId, bundle);
	}

	@Override
	protected void onPrepareDialog(int dialogId, Dialog dialog, Bundle bundle) {
		if (dialogId == MAIL_DIALOG_ID) {
			mailDialog.setTitle(title);
			mailDialog.setMessage(message);
			mailDialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(
					positiveButtonText);
			mailDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(
					negativeButtonText);
			mailDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setText(
					neutralButtonText);
		}

		super.onPrepareDialog(dialogId, dialog, bundle);
	}
}

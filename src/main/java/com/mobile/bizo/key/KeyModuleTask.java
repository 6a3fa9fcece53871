package com.mobile.bizo.key;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.mobile.bizo.common.HashHelper;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.NetHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * AsyncTask that verifies an authorization key for this device on the key
 * server.
 * 
 */
public abstract class KeyModuleTask extends AsyncTask<Void, Void, Void> implements KeyTaskRunner {

	/**
	 * Message informing that server didn't respond correctly.
	 */
	public static final String SERVER_ERROR_MESSAGE = "Server didn't respond. Try again later or contact us if problem persists.";

	/**
	 * Message informing that application couldn't connect with server.
	 */
	public static final String CONNECTION_ERROR_MESSAGE = "Could not connect with server. Check your Internet connection.";

	/**
	 * Message informing that device has not been identified successfully.
	 */
	public static final String DEVICE_NOT_SUPPORTED_MESSAGE = "Your device is not supported. We are sorry.";

	/**
	 * Message informing that key hash was not verified correctly.
	 */
	public static final String KEY_VERIFY_ERROR_MESSAGE = "We are unable to verify your key. Please contact us.";

	/**
	 * Message informing that key was not accepted.
	 */
	public static final String KEY_INCORRECT_MESSAGE = "Your key is incorrect or inactive.";

	/**
	 * Message informing that some items have been unlocked.
	 */
	public static final String SOME_ITEMS_UNLOCKED_MESSAGE = "Some items have been unlocked!";

	/**
	 * Message informing that all items have been unlocked.
	 */
	public static final String ALL_ITEMS_UNLOCKED_MESSAGE = "All items are now unlocked!";

	/**
	 * Message informing that key checking is in progress.
	 */
	public static final String VERIFYING_MESSAGE = "Verifying the key...";

	/**
	 * Result of the key verification, stored in the TaskResult passed to the
	 * listener.
	 * 
	 */
	public enum KeyModuleResult {
		SERVER_ERROR, CONNECTION_ERROR, DEVICE_ERROR, HASH_ERROR, KEY_ERROR, ALL_ITEMS_UNLOCKED, SOME_ITEMS_UNLOCKED
	}

	private KeyTaskListener listener;
	private String userName;
	private String key;
	private Context context;
	private String statusMessage = VERIFYING_MESSAGE;

	private TaskResult result;

	/**
	 * Constructs task for checking key on server. Uses Android context to
	 * identify a device and to check permissions.
	 * 
	 * @param context
	 *            current application context
	 * @param user
	 *            user name or user identifier sent to the server
	 * @param key
	 *            control key
	 */
	public KeyModuleTask(Context context, String user, String key) {
		this(context, user, key, null);
	}

	/**
	 * Constructs task for checking key on server like above but allows for
	 * showing custom message in loading window.
	 * 
	 * @param context
	 *            current application context
	 * @param user
	 *            user name or user identifier sent to the server
	 * @param key
	 *            control key
	 * @param statusMessage
	 *            custom status message for loading window
	 */
	public KeyModuleTask(Context context, String user, String key, String statusMessage) {
		this.context = context;
		this.userName = user;
		this.key = key;
		this.statusMessage = statusMessage != null ? statusMessage : VERIFYING_MESSAGE;
	}

	/**
	 * Returns the telephony device identifier if it is valid, otherwise
	 * android.os.Build's SERIAL, otherwise a random UUID string without dashes.
	 * 
	 * @return device identification string
	 */
	@SuppressWarnings("deprecation")
	private String getDeviceIdentifier() {
		String deviceId = null;

		// obtaining IMEI or device identifier number.
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			Pattern cleanSymbols = Pattern.compile("[^a-zA-Z0-9]");
			Pattern cleanZeros = Pattern.compile("[^0]");

			deviceId = tm.getDeviceId();

			// an identifier with non-alphanumeric symbols or made of zeros
			// only is rejected.
			if (deviceId != null
					&& (cleanSymbols.matcher(deviceId).find() || !cleanZeros.matcher(deviceId).find())) {
				deviceId = null;
			}
		}

		// in case identifier is valid:
		if (deviceId != null) {
			return deviceId;
		}

		// in case there is Android build serial number:
		if (Build.SERIAL != null) {
			return Build.SERIAL;
		}

		// otherwise - return random UUID
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * Sets listener to KeyModuleTask. KeyModuleTask will call listener
	 * methods on course of its progress.
	 * 
	 * @param listener
	 *            callback for key module task
	 */
	@Override
	public void setListener(KeyTaskListener listener) {
		this.listener = listener;
		if (this.listener != null) {
			listener.onError(statusMessage, 0);
			if (result != null && result.isDone()) {
				listener.onResult(result);
			}
		}
	}

	/**
	 * Helper method is used to check if current Android context has a neccessary
	 * permission in Manifest file.
	 * 
	 * @param permission
	 *            Android's permission ID/permission string
	 * 
	 * @return true if permission exists
	 */
	private boolean hasPermission(String permission) {
		PackageManager packageManager = context.getPackageManager();
		if (packageManager.checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
			Log.e("KeyModuleTask", "Permission " + permission + " is required");
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Builds device identifier from the build properties combined with the
	 * SERIAL field of Build or, if that fails, with the Wi-Fi MAC address.
	 * 
	 * @return Android device identifier as String
	 */
	@SuppressWarnings("deprecation")
	public String buildDeviceId() {
		// digits taken from the lengths of the build properties
		String buildId = new StringBuilder("35").append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10)
				.append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10)
				.append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10)
				.append(Build.PRODUCT.length() % 10).toString();

		try {
			String serial = Build.class.getField("SERIAL").toString();
			return new UUID(buildId.hashCode(), serial.hashCode()).toString().replace("-", "");
		} catch (Exception e) {
			// get Wi-Fi MAC address, or a fixed value when it is not available
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			String macAddress;
			if (wifi == null || !hasPermission("android.permission.ACCESS_WIFI_STATE")
					|| (macAddress = wifi.getConnectionInfo().getMacAddress()) == null
					|| macAddress.length() <= 0) {
				macAddress = "0123456789";
			}
			return new UUID(buildId.hashCode(), macAddress.hashCode()).toString().replace("-", "");
		}
	}

	/**
	 * Calculates MD5 from device identification and user's key.
	 * 
	 * @param deviceId
	 *            device identification
	 * @return hash or null if something goes wrong.
	 */
	private String computeKeyHash(String deviceId) {
		String keyHash = HashHelper
				.calculateMD5(new StringBuilder("657urfj7v2").append(key).append("75jd25").append(deviceId).append("Eg01s")
						.toString());
		if (keyHash == null) {
			result = new TaskResult(true, false, DEVICE_NOT_SUPPORTED_MESSAGE);
			result.setResult(KeyModuleResult.DEVICE_ERROR);
		}

		return keyHash;
	}

	/**
	 * Connects to server with parameters and returns message from server.
	 * 
	 * @param deviceId
	 *            device identifier connected with user's key in server's DB.
	 * @param keyHash
	 *            hash to verify coding.
	 * @return server answer or null when connection failed.
	 */
	private String requestServer(String deviceId, String keyHash) {

		// obtain data from server
		String serverCall = String.format("http://keyserver.example/KluczeMobile/index.php?n=%s&k=%s&i=%s&h=%s",
				encodeParam(userName), encodeParam(key), deviceId, keyHash);
		String answer = null;
		try {
			answer = NetHelper.connectForAnswer(serverCall);
		} catch (IOException e) {
			result = new TaskResult(true, false, CONNECTION_ERROR_MESSAGE);
			result.setResult(KeyModuleResult.CONNECTION_ERROR);
			return null;
		}

		return answer;
	}

	/**
	 * URL-encodes a query parameter value; null stays null.
	 */
	private static String encodeParam(String value) {
		if (value == null) {
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * Parses the message received from the server.
	 * 
	 * @param message
	 *            message from server
	 */
	private void handleResponse(String message) {

		if (message != null) {
			message = message.trim().toLowerCase(Locale.US);
		} else {
			message = "nokey";
		}

		if (message.equals("error")) {
			result = new TaskResult(true, false, KEY_VERIFY_ERROR_MESSAGE);
			result.setResult(KeyModuleResult.HASH_ERROR);
		} else if (message.equals("nokey")) {
			result = new TaskResult(true, false, KEY_INCORRECT_MESSAGE);
			result.setResult(KeyModuleResult.KEY_ERROR);
		} else {

			String[] components = message.split("\\|");

			if (components.length != 2 || !components[0].equals("ok")) {
				result = new TaskResult(true, false, SERVER_ERROR_MESSAGE);
				result.setResult(KeyModuleResult.SERVER_ERROR);
			} else if (components[1].equals("all")) {
				onAllItemsUnlocked();
				result = new TaskResult(true, true, null);
				result.setResult(KeyModuleResult.ALL_ITEMS_UNLOCKED);
			} else {
				List<Integer> itemsIds = new ArrayList<Integer>();
				String[] ids = components[1].split(",");
				for (String id : ids) {
					try {
						itemsIds.add(Integer.valueOf(id.trim()));
					} catch (NumberFormatException e) {
						Log.d("KeyModule", "Invalid itemId: " + id);
					}
				}

				onSomeItemsUnlocked(itemsIds);
				result = new TaskResult(true, true, null);
				result.setResult(KeyModuleResult.SOME_ITEMS_UNLOCKED);
			}

		}
	}

	/**
	 * Called when some items of app have been unlocked.
	 * 
	 * @param itemsIds
	 *            List of integers with the unlocked items IDs.
	 */
	protected abstract void onSomeItemsUnlocked(List<Integer> itemsIds);

	/**
	 * Called when all items of app have been unlocked.
	 */
	protected abstract void onAllItemsUnlocked();

	@Override
	protected Void doInBackground(Void... arg0) {
		return runTask(arg0);
	}

	@Override
	protected void onPostExecute(Void result) {
		finish(result);
	}

	@Override
	public void start() {
		execute((Void)null);
	}

	@Override
	public void setProgressVisible(boolean visible) {
		cancel(visible);
	}

	protected Void runTask(Void... params) {
		String id = buildDeviceId();

		String keyHash = computeKeyHash(id);

		if (result != null) {
			return null;
		}

		String message = requestServer(id, keyHash);

		if (result != null) {
			return null;
		}

		// process data which server send. Set flags accordingly.
		handleResponse(message);
		return null;
	}

	protected void finish(Void result) {
		if (listener != null) {
			listener.onResult(this.result);
			this.result = null;
			this.listener = null;
		}
	}

}

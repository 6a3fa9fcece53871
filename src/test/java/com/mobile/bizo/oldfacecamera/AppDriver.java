package com.mobile.bizo.oldfacecamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * The host runner: boots the app under Robolectric and runs a script of user actions on it,
 * printing what the screen shows after each. Run it with
 * {@code mvn -q test -Dtest=AppDriver -Dapp.script=FILE}; without a script it starts the app and
 * prints the screen. Commands, one a line ('#' starts a comment):
 * click ID-NAME|TEXT, click ID-NAME N, type ID-NAME|field TEXT, type RATING-BAR N,
 * swipe ID-NAME left|right, drag ID-NAME DX DY, tap ID-NAME, dialog positive|negative|neutral,
 * option TITLE, back, frame IMAGE-FILE, wait MS, shot PNG-FILE, screen, server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AppDriver {
	static final String MAIN_ACTIVITY = "com.mobile.bizo.oldfacecamera.OldFaceMainActivity";
	/** Time a user takes between two actions; the menu ignores clicks closer than 500 ms. */
	private static final long USER_PACE_MS = 600;

	private Activity activity;
	private int toastsSeen;
	private int requestsSeen;

	/**
	 * Points the app's server address at the local stand-in server before the app starts, so
	 * nothing leaves the machine.
	 */
	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		int port;
		try {
			port = StandInServer.shared().getPort();
		} catch (IllegalStateException e) {
			// Each Robolectric sandbox has its own copy of the server class: the copy of an
			// earlier sandbox of this JVM already serves -Dstandin.port.
			if (Integer.getInteger("standin.port", 0) == 0) {
				throw e;
			}
			port = Integer.getInteger("standin.port");
		}
		String address = "127.0.0.1:" + port;
		System.setProperty("homecloud.ip", address);
		System.setProperty("minthost.ip", address);
		try {
			Class<?> app = Class.forName("com.mobile.bizo.common.AppLibraryApp");
			app.getField("HOMECLOUD_IP").set(null, address);
			app.getField("MINTHOST_IP").set(null, address);
		} catch (ClassNotFoundException e) {
			// not built yet: the system properties above are its defaults
		}
	}

	@Test
	public void run() throws Exception {
		String script = System.getProperty("app.script");
		List<String> lines = script == null ? Arrays.asList("screen") : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);
		start();
		System.out.println(screen());
		for (String line : lines) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			System.out.println("> " + line);
			String result = command(line);
			System.out.println(result.isEmpty() ? screen() : result + "\n" + screen());
		}
	}

	/**
	 * Gives the device a phone's screen, today's date, a back and a front camera, each with a
	 * camcorder profile, grants the manifest's permissions and starts the app.
	 */
	public Activity start() throws Exception {
		RuntimeEnvironment.setQualifiers("w360dp-h640dp");
		// Robolectric's clock starts at the epoch; the app's own code reads the machine's.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		ShadowCamera.clearCameraInfo();
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
		addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		if (info.requestedPermissions != null) {
			shadowOf(app).grantPermissions(info.requestedPermissions);
		}
		// A network, a browser, a photo viewer, a store and a share target, as a device has them.
		giveNetwork(app);
		addViewer(app, "host.Browser", Intent.ACTION_VIEW, "http", null);
		addViewer(app, "host.Browser", Intent.ACTION_VIEW, "https", null);
		addViewer(app, "host.PhotoViewer", Intent.ACTION_VIEW, null, "image/*");
		addViewer(app, "host.Store", Intent.ACTION_VIEW, "market", null);
		addViewer(app, "host.Share", Intent.ACTION_SEND, null, "image/*");
		addViewer(app, "host.Share", Intent.ACTION_SEND, null, "video/*");
		return restart();
	}

	/** Gives the device a working (validated) internet connection, which WorkManager's network constraint asks for. */
	public static void giveNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities network = ShadowNetworkCapabilities.newInstance();
		shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), network);
	}

	/** Starts (again) the main activity, as a user opening the app. */
	public Activity restart() throws Exception {
		@SuppressWarnings("unchecked")
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
		activity = Robolectric.buildActivity(main).setup().get();
		pace();
		return activity;
	}

	private static void addViewer(Application app, String name, String action, String scheme, String mimeType) throws Exception {
		ComponentName component = new ComponentName("host", name);
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		if (scheme != null) {
			filter.addDataScheme(scheme);
		}
		if (mimeType != null) {
			filter.addDataType(mimeType);
		}
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	private static void addCamera(int id, int facing) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = facing;
		info.orientation = facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
		ShadowCamera.addCameraInfo(id, info);
		ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(id, CamcorderProfile.QUALITY_HIGH,
				MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 10000000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 128000, 48000, 2));
	}

	public Activity getActivity() {
		return activity;
	}

	/** Runs one script command; returns what it has to say (empty when nothing). */
	public String command(String line) throws Exception {
		String[] parts = line.trim().split("\\s+", 2);
		String arg = parts.length > 1 ? parts[1].trim() : "";
		String result = "";
		switch (parts[0]) {
		case "click": {
			String[] idIndex = arg.split("\\s+");
			result = idIndex.length == 2 && idIndex[1].matches("\\d+") ? clickInside(idIndex[0], Integer.parseInt(idIndex[1])) : click(arg);
			break;
		}
		case "type": {
			String[] idText = arg.split("\\s+", 2);
			View view = "field".equals(idText[0]) ? firstTextField() : findView(idText[0]);
			String text = idText.length > 1 ? idText[1] : "";
			if (view instanceof RatingBar) {
				((RatingBar) view).setRating(Float.parseFloat(text));
			} else if (view instanceof EditText) {
				((EditText) view).setText(text);
			} else {
				return "no text field " + idText[0];
			}
			break;
		}
		case "swipe":
		case "drag":
		case "tap":
			result = touch(parts[0], arg.split("\\s+"));
			if ("tap".equals(parts[0])) {
				// quick enough for a second tap to make a double tap
				waitFor(100);
				return result;
			}
			break;
		case "server": {
			List<String> requests = StandInServer.shared().getRequests();
			StringBuilder sb = new StringBuilder("server received:");
			for (String request : requests.subList(requestsSeen, requests.size())) {
				sb.append("\n  ").append(request);
			}
			requestsSeen = requests.size();
			return sb.toString();
		}
		case "dialog":
			result = dialogButton(arg);
			break;
		case "option":
			result = option(arg);
			break;
		case "back":
			Dialog dialog = openDialog();
			if (dialog != null) {
				dialog.onBackPressed();
			} else {
				activity.onBackPressed();
			}
			break;
		case "frame":
			result = frame(arg);
			break;
		case "wait":
			waitFor(Long.parseLong(arg));
			return "";
		case "shot":
			shot(new File(arg));
			return "saved " + arg;
		case "screen":
			return "";
		default:
			return "unknown command: " + parts[0];
		}
		pace();
		return result;
	}

	/** Lets a user's pause pass: the main thread runs what is due, background work gets time. */
	private void pace() throws InterruptedException {
		waitFor(USER_PACE_MS);
	}

	private void waitFor(long ms) throws InterruptedException {
		long step = 50;
		for (long done = 0; done < ms; done += step) {
			Thread.sleep(5);
			ShadowLooper.idleMainLooper(Math.min(step, ms - done), TimeUnit.MILLISECONDS);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String click(String name) {
		View view = findView(name);
		if (view == null) {
			return "nothing to click: " + name;
		}
		// A row of a list is clicked through its list; another view through itself or the
		// nearest clickable view holding it.
		for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) v.getParent();
				int position = list.getPositionForView(v);
				list.performItemClick(v, position, list.getItemIdAtPosition(position));
				return "";
			}
			if (v.isClickable() && v.isEnabled()) {
				v.performClick();
				return "";
			}
		}
		return "not clickable: " + name;
	}

	/** Clicks the n-th clickable view inside the named one (the n-th row of a list), counting from 0. */
	private String clickInside(String name, int n) {
		View view = findView(name);
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			View row = list.getChildAt(n - list.getFirstVisiblePosition());
			if (row == null) {
				return "no row " + n + " in " + name;
			}
			list.performItemClick(row, n, list.getItemIdAtPosition(n));
			return "";
		}
		List<View> clickable = new ArrayList<View>();
		collect(view, clickable, true);
		if (n >= clickable.size()) {
			return "no clickable view " + n + " in " + name;
		}
		clickable.get(n).performClick();
		return "";
	}

	/** The first text field of the open dialog, else of the screen. */
	private View firstTextField() {
		List<View> fields = new ArrayList<View>();
		collect(openDialog() != null ? openDialog().getWindow().getDecorView() : activity.getWindow().getDecorView(), fields, false);
		return fields.isEmpty() ? null : fields.get(0);
	}

	/** The shown clickable views (or text fields) inside the view, in drawing order. */
	private static void collect(View view, List<View> found, boolean clickable) {
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (clickable ? view.isClickable() && view.isEnabled() : view instanceof EditText) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found, clickable);
			}
		}
	}

	/**
	 * A finger on the named view, through its window: swipe left|right (a page's width in a
	 * moment), drag DX DY, tap.
	 */
	private String touch(String gesture, String[] args) {
		View view = findView(args[0]);
		if (view == null) {
			return "nothing to touch: " + args[0];
		}
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		float dx = 0;
		float dy = 0;
		if ("swipe".equals(gesture)) {
			dx = ("left".equals(args.length > 1 ? args[1] : "") ? -0.8f : 0.8f) * view.getWidth();
			x -= dx / 2;
		} else if ("drag".equals(gesture)) {
			dx = Float.parseFloat(args[1]);
			dy = Float.parseFloat(args[2]);
		}
		View root = view.getRootView();
		long down = SystemClock.uptimeMillis();
		int moves = "tap".equals(gesture) ? 0 : 5;
		dispatch(root, down, down, MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= moves; i++) {
			dispatch(root, down, down + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / moves, y + dy * i / moves);
		}
		dispatch(root, down, down + 10 * moves + 10, MotionEvent.ACTION_UP, x + dx, y + dy);
		return "";
	}

	private static void dispatch(View root, long down, long time, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
		root.dispatchTouchEvent(event);
		event.recycle();
	}

	private String dialogButton(String which) {
		Dialog dialog = openDialog();
		if (!(dialog instanceof AlertDialog)) {
			return "no dialog with buttons";
		}
		int button = "negative".equals(which) ? AlertDialog.BUTTON_NEGATIVE : "neutral".equals(which) ? AlertDialog.BUTTON_NEUTRAL : AlertDialog.BUTTON_POSITIVE;
		View view = ((AlertDialog) dialog).getButton(button);
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return "the dialog has no " + which + " button";
		}
		view.performClick();
		return "";
	}

	private Menu optionsMenu() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		return menu;
	}

	private String option(String title) {
		Menu menu = optionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.isVisible() && item.getTitle() != null && item.getTitle().toString().equalsIgnoreCase(title)) {
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
				return "";
			}
		}
		return "no option " + title;
	}

	/** Hands an image to the open camera as one NV21 preview frame of the camera's preview size. */
	private String frame(String path) {
		Camera camera = findCamera(activity.getWindow().getDecorView());
		if (camera == null) {
			return "no open camera";
		}
		Bitmap image = BitmapFactory.decodeFile(path);
		if (image == null) {
			return "cannot read image " + path;
		}
		// A sensor delivers the picture turned by its orientation; the app turns it back.
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(ShadowCamera.getLastOpenedCameraId(), info);
		Matrix turn = new Matrix();
		turn.postRotate(-info.orientation);
		image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), turn, true);
		Camera.Size size = camera.getParameters().getPreviewSize();
		Bitmap scaled = Bitmap.createScaledBitmap(image, size.width, size.height, true);
		shadowOf(camera).invokePreviewCallback(toNv21(scaled));
		return "";
	}

	private static Camera findCamera(View view) {
		for (Class<?> c = view.getClass(); c != null && c != View.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getType() == Camera.class) {
					try {
						field.setAccessible(true);
						Camera camera = (Camera) field.get(view);
						if (camera != null) {
							return camera;
						}
					} catch (IllegalAccessException e) {
						// look further
					}
				}
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Camera camera = findCamera(((ViewGroup) view).getChildAt(i));
				if (camera != null) {
					return camera;
				}
			}
		}
		return null;
	}

	public static byte[] toNv21(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] argb = new int[width * height];
		bitmap.getPixels(argb, 0, width, 0, 0, width, height);
		byte[] nv21 = new byte[width * height * 3 / 2];
		int uv = width * height;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int p = argb[y * width + x];
				int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
				nv21[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
				if (y % 2 == 0 && x % 2 == 0 && uv + 1 < nv21.length) {
					nv21[uv++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
					nv21[uv++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
				}
			}
		}
		return nv21;
	}

	private static int clamp(int v) {
		return v < 0 ? 0 : v > 255 ? 255 : v;
	}

	/** Saves a PNG picture of the screen, with the open dialog drawn over it. */
	public void shot(File file) throws IOException {
		View root = activity.getWindow().getDecorView();
		int width = Math.max(root.getWidth(), 1);
		int height = Math.max(root.getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog dialog = openDialog();
		if (dialog != null) {
			View dialogView = dialog.getWindow().getDecorView();
			if (dialogView.getWidth() == 0) {
				dialogView.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(height * 9 / 10, View.MeasureSpec.AT_MOST));
				dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
			}
			canvas.drawColor(0x80000000);
			canvas.save();
			canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
			dialogView.draw(canvas);
			canvas.restore();
		}
		File dir = file.getAbsoluteFile().getParentFile();
		if (dir != null) {
			dir.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** What the screen shows: the visible texts, the open dialog, the last toast, new pages opened. */
	public String screen() {
		StringBuilder sb = new StringBuilder();
		if (activity.isFinishing()) {
			sb.append("activity: finished\n");
		}
		if (activity instanceof FragmentActivity) {
			List<String> tags = new ArrayList<String>();
			for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
				if (fragment.isVisible()) {
					tags.add(fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getSimpleName());
				}
			}
			sb.append("screen: ").append(tags).append('\n');
		}
		texts(activity.getWindow().getDecorView(), "  ", sb);
		Menu menu = optionsMenu();
		List<String> options = new ArrayList<String>();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).isVisible()) {
				options.add(String.valueOf(menu.getItem(i).getTitle()));
			}
		}
		if (!options.isEmpty()) {
			sb.append("options: ").append(options).append('\n');
		}
		Dialog dialog = openDialog();
		if (dialog != null) {
			sb.append("dialog:\n");
			texts(dialog.getWindow().getDecorView(), "  ", sb);
		}
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		Intent started;
		while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
			sb.append("opened: ").append(started.getAction()).append(' ').append(started.getDataString() != null ? started.getDataString() : "")
					.append(started.getComponent() != null ? started.getComponent().getShortClassName() : "").append('\n');
		}
		return sb.toString();
	}

	private void texts(View view, String indent, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
		if (view instanceof Checkable || (text != null && text.length() > 0)) {
			sb.append(indent);
			String id = idName(view);
			if (id != null) {
				sb.append('[').append(id).append("] ");
			}
			if (view instanceof Checkable) {
				sb.append(((Checkable) view).isChecked() ? "(on) " : "(off) ");
			}
			sb.append(text != null ? text.toString().replace('\n', ' ') : "").append('\n');
		} else if (view.isClickable() && idName(view) != null) {
			sb.append(indent).append('[').append(idName(view)).append("] (button)\n");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), indent, sb);
			}
		}
	}

	private String idName(View view) {
		if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
			return null;
		}
		try {
			String pkg = view.getResources().getResourcePackageName(view.getId());
			String name = view.getResources().getResourceEntryName(view.getId());
			return "android".equals(pkg) ? null : name;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** The dialog on top, or null when none is open. */
	public Dialog openDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing()) {
				return shown.get(i);
			}
		}
		return null;
	}

	/** The view with this id name or, failing that, this text; only in the open dialog while one is open. */
	public View findView(String name) {
		Dialog dialog = openDialog();
		List<View> roots = new ArrayList<View>();
		roots.add(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView());
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		for (View root : roots) {
			View view = id != 0 ? root.findViewById(id) : null;
			if (view != null && view.isShown()) {
				return view;
			}
		}
		for (View root : roots) {
			View view = findText(root, name);
			if (view != null) {
				return view;
			}
		}
		return null;
	}

	private static View findText(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

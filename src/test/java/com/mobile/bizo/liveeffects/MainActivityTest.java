package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.mobile.bizo.oldfacecamera.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start screen as a user meets it: first-run dialogs, the menu and its buttons, back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final AppDriver driver = new AppDriver();

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	private String dialogText() {
		String screen = driver.screen();
		int at = screen.indexOf("dialog:\n");
		return at < 0 ? "" : screen.substring(at);
	}

	public static void answerFirstRun(AppDriver driver) throws Exception {
		driver.command("click 18 or more");
		driver.command("dialog positive");
		if (driver.openDialog() != null) {
			driver.command("dialog negative");
		}
	}

	@Test
	public void firstRunDialogsAskOnceAndRememberTheAnswers() throws Exception {
		driver.start();
		assertTrue(dialogText().contains("How old are you?"));
		// OK with no age chosen keeps the dialog open.
		driver.command("dialog positive");
		assertTrue(dialogText().contains("How old are you?"));
		driver.command("click 18 or more");
		driver.command("dialog positive");
		assertTrue(dialogText().contains("personalized ads"));
		driver.command("dialog positive");
		assertNull(driver.openDialog());

		driver.restart();
		assertNull(driver.openDialog());
		driver.command("click menu_settings_button");
		// The personalised-ads answer shows in the settings.
		assertTrue(driver.screen().contains("(on)"));
	}

	@Test
	public void menuButtonsAndOptionsOpenTheirScreens() throws Exception {
		driver.start();
		answerFirstRun(driver);
		String menu = driver.screen();
		assertTrue(menu, menu.startsWith("screen: [MENU]"));
		for (String label : new String[] { "[menu_camera_button] Camera", "[menu_gallery_button] GALLERY", "[menu_settings_button] SETTINGS",
				"[menu_upgrade_button] UPGRADE", "[menu_more_apps_button] More apps", "[menu_ad_button] " }) {
			assertTrue(label, menu.contains(label));
		}
		assertTrue(menu.contains("options: [Settings, Upgrade, Featured app]"));

		String[][] opens = { { "click menu_settings_button", "SETTINGS" }, { "click menu_gallery_button", "GALLERY" },
				{ "click menu_more_apps_button", "MORE_APPS" }, { "option Settings", "SETTINGS" } };
		for (String[] open : opens) {
			driver.command(open[0]);
			assertTrue(open[0], driver.screen().startsWith("screen: [" + open[1] + "]"));
			driver.command("back");
			assertTrue(driver.screen().startsWith("screen: [MENU]"));
		}
		driver.command("click menu_camera_button");
		driver.command("click ads_window_close_button");
		assertTrue(driver.screen().startsWith("screen: [CAMERA]"));
	}

	@Test
	public void cameraOpensWhenOnlyTheMicrophoneWasAskedFor() throws Exception {
		Activity activity = driver.start();
		answerFirstRun(driver);
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		driver.command("click menu_camera_button");
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertTrue(request.requestedPermissions.length == 1 && request.requestedPermissions[0].equals(Manifest.permission.RECORD_AUDIO));
		// the user allows it; the camera permission was held already
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] { PackageManager.PERMISSION_GRANTED });
		driver.command("click ads_window_close_button");
		assertTrue(driver.screen(), driver.screen().startsWith("screen: [CAMERA]"));
	}

	@Test
	public void backOnTheMenuAsksForARatingOnceThenLeaves() throws Exception {
		driver.start();
		answerFirstRun(driver);
		driver.command("back");
		assertNotNull(driver.openDialog());
		assertTrue(dialogText().contains("[rate_dialog_message]"));
		driver.command("dialog negative");
		assertFalse(driver.getActivity().isFinishing());
		driver.command("wait 2000");
		assertTrue(driver.getActivity().isFinishing());

		driver.restart();
		driver.command("back");
		assertNull(driver.openDialog());
		assertTrue(driver.getActivity().isFinishing());
	}
}

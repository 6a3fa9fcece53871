package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.mobile.bizo.oldfacecamera.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The settings screen opened from the menu, each entry doing what MainActivity's handler says.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
	private final AppDriver driver = new AppDriver();

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	/** Each test has new folders, but FileProvider keeps the roots it read first, as in one app process. */
	@Before
	@After
	public void forgetProviderRoots() throws Exception {
		Field cache = FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
	}

	@Test
	public void entriesShowUpgradeOpenPolicyAndKeepTheAdsChoice() throws Exception {
		driver.start();
		MainActivityTest.answerFirstRun(driver);
		driver.command("click menu_settings_button");
		String screen = driver.screen();
		assertTrue(screen, screen.startsWith("screen: [SETTINGS]"));
		assertTrue(screen.contains("Remove ads") && screen.contains("Privacy policy") && screen.contains("Personalised ads"));
		assertFalse(screen.contains("Show photos"));

		driver.command("click Remove ads");
		assertTrue(driver.screen().contains("dialog:\n  Full version"));
		driver.command("back");

		driver.command("click Privacy policy");
		assertTrue(driver.screen().contains("opened: android.intent.action.VIEW http://app-maker.example/privacy-policy.html"));

		// Declined in the first-run dialog; the entry turns personalised ads on and it stays on.
		assertTrue(driver.screen().contains("(off)"));
		driver.command("click Personalised ads");
		driver.restart();
		driver.command("click menu_settings_button");
		assertTrue(driver.screen().contains("(on)"));
	}

	@Test
	public void showPhotosHandsTheViewerAContentUri() throws Exception {
		MainActivity activity = (MainActivity) driver.start();
		MainActivityTest.answerFirstRun(driver);
		driver.command("click menu_settings_button");
		File photo = PhotoFiles.createPhotoFileDefault(activity);
		assertTrue(photo.createNewFile());
		activity.onShowPhotosSelected((SettingsFragment) activity.getCurrentFragment());
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertTrue(view.getDataString(), view.getDataString().startsWith("content://com.mobile.bizo.oldfacecamera.shareprovider/"));
		assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}
}

package com.mobile.bizo.ads;

import static org.junit.Assert.assertTrue;

import com.mobile.bizo.liveeffects.MainActivityTest;
import com.mobile.bizo.oldfacecamera.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house-ads window the app shows before the camera, filled from the downloaded ads config. */
@RunWith(RobolectricTestRunner.class)
public class AdsWindowActivityTest {
	private final AppDriver driver = new AppDriver();

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	@Test
	public void windowBeforeTheCameraShowsTheDownloadedAppAtMostTwiceInTenMinutes() throws Exception {
		driver.start();
		MainActivityTest.answerFirstRun(driver);
		driver.command("wait 1000");
		String link = "market://details?id=com.example.standin.second";

		for (int i = 0; i < 2; i++) {
			driver.command("click menu_camera_button");
			driver.command("click ads_window_content_container");
			String screen = driver.screen();
			assertTrue(screen, screen.contains("dialog:\n  [ads_window_text_textview] Second sample app") && screen.contains("opened: android.intent.action.VIEW " + link));
			driver.command("click ads_window_close_button");
			assertTrue(driver.screen().startsWith("screen: [CAMERA]"));
			driver.command("back");
		}
		driver.command("click menu_camera_button");
		assertTrue(driver.openDialog() == null);
		assertTrue(driver.screen().startsWith("screen: [CAMERA]"));
	}
}

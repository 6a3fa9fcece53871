package com.mobile.bizo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.mobile.bizo.liveeffects.MainActivityTest;
import com.mobile.bizo.oldfacecamera.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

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

	@Test
	public void windowShownWithoutCallbackDoesNotTellTheEarlierCallback() throws Exception {
		AdsWindowActivity activity = (AdsWindowActivity) driver.start();
		MainActivityTest.answerFirstRun(driver);
		final int[] opened = new int[1];
		assertTrue(activity.showFullscreenAd(new AdManager.AdmobCallback() {
			public void onAdOpened(IAdManager adManager) { opened[0]++; }
			public void onAdClosed(IAdManager adManager) {}
			public void onAdFailedToLoad(IAdManager adManager) {}
			public void onAdsDisabled(IAdManager adManager) {}
			public void onTimeoutReached(IAdManager adManager) {}
		}));
		driver.command("click ads_window_close_button");
		assertTrue(activity.showAdsWindow());
		driver.command("wait 100");
		assertEquals(1, opened[0]);
	}

	@Test
	public void interstitialIsRequestedAgainAfterAFailedLoad() {
		// The stand-in SDK reports a network error for the load the constructor starts.
		AdManager adManager = new AdManager(RuntimeEnvironment.getApplication(), "interstitial");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(adManager.loadAd());
	}

	@Test
	public void nonPersonalizedRequestLeavesTheCallersAdMobExtrasAlone() {
		// No age is chosen, so the request asks for non-personalized ads.
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");
		new AdManager(RuntimeEnvironment.getApplication(), "interstitial", Collections.singletonMap(AdMobAdapter.class, extras));
		assertFalse(extras.containsKey("npa"));
	}
}

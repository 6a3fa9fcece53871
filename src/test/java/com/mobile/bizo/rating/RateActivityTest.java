package com.mobile.bizo.rating;

import static org.junit.Assert.assertTrue;

import com.mobile.bizo.liveeffects.MainActivityTest;
import com.mobile.bizo.liveeffects.PhotoFiles;
import com.mobile.bizo.oldfacecamera.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The menu's rate button, shown once the gallery holds a photo. */
@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {
	private final AppDriver driver = new AppDriver();

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	private RateActivity rate(int stars) throws Exception {
		File photo = PhotoFiles.createPhotoFileDefault(RuntimeEnvironment.getApplication());
		photo.getParentFile().mkdirs();
		new FileOutputStream(photo).close();
		driver.start();
		MainActivityTest.answerFirstRun(driver);
		driver.command("click menu_rate_button");
		RateActivity activity = (RateActivity) driver.getActivity();
		driver.command("type rate_dialog_rating_bar " + stars);
		driver.command("dialog positive");
		return activity;
	}

	@Test
	public void highRatingOpensTheStorePage() throws Exception {
		String page = "market://details?id=" + RuntimeEnvironment.getApplication().getPackageName();
		RateActivity activity = rate(4);

		String screen = driver.screen();
		assertTrue(screen, screen.contains("opened: android.intent.action.VIEW " + page));
		assertTrue(RateActivity.isHideFlagSet(activity));
	}

	@Test
	public void lowRatingSendsTheFeedbackToTheFeedbackServer() throws Exception {
		rate(3);
		driver.command("type field Too dark");
		driver.command("dialog positive");
		String sent = null;
		for (int wait = 0; wait < 100 && sent == null; wait++) {
			driver.command("wait 100");
			List<String> requests = StandInServer.shared().getRequests();
			for (String request : requests) {
				if (request.startsWith("/feedbackApp/index.php?n=liveeffects&feedback=Too+dark")) {
					sent = request;
				}
			}
		}

		assertTrue(String.valueOf(sent), sent != null && sent.contains("Stars%3A+3"));
		String screen = driver.screen();
		assertTrue(screen, screen.contains("toast: " + driver.getActivity().getString(com.mobile.bizo.liveeffects.R.string.feedback_sent)));
	}
}

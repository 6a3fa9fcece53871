package com.mobile.bizo.moreapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mobile.bizo.liveeffects.MainActivityTest;
import com.mobile.bizo.oldfacecamera.AppDriver;

import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsFragmentTest {
	private final AppDriver driver = new AppDriver();

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	@Test
	public void moreAppsScreenListsTheDownloadedApps() throws Exception {
		FragmentActivity activity = (FragmentActivity) driver.start();
		MainActivityTest.answerFirstRun(driver);
		for (int wait = 0; wait < 100 && MoreAppsActivity.moreAppsDataManager.isDownloadInProgress(); wait++) {
			driver.command("wait 100");
		}
		driver.command("click menu_more_apps_button");

		MoreAppsFragment fragment = (MoreAppsFragment) activity.getSupportFragmentManager().findFragmentByTag("MORE_APPS");
		TreeSet<String> opened = new TreeSet<String>();
		for (int i = 0; i < fragment.bannersLayout.getChildCount(); i++) {
			for (String id : new String[] { "first", "second" }) {
				Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.standin." + id));
				shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
			}
			((ViewGroup) fragment.bannersLayout.getChildAt(i)).getChildAt(0).performClick();
			opened.add(shadowOf(activity).getNextStartedActivity().getDataString());
		}
		assertEquals("[market://details?id=com.example.standin.first, market://details?id=com.example.standin.second]", opened.toString());
	}
}

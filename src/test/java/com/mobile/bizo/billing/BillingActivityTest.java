package com.mobile.bizo.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mobile.bizo.liveeffects.R;
import com.mobile.bizo.liveeffects.FullVersionStore;
import com.mobile.bizo.liveeffects.MainActivityTest;
import com.mobile.bizo.oldfacecamera.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {
	private final AppDriver driver = new AppDriver();

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	@Test
	public void buyingInTheUpgradeDialogEndsUnpaid() throws Exception {
		driver.start();
		MainActivityTest.answerFirstRun(driver);
		driver.command("click menu_upgrade_button");
		assertTrue(driver.screen().contains("dialog:\n  Full version"));
		driver.command("dialog positive");

		String screen = driver.screen();
		assertTrue(screen, screen.contains("toast: " + driver.getActivity().getString(R.string.billing_not_supported)));
		assertFalse(((BillingActivity) driver.getActivity()).isPurchaseFlowInProgress());
		assertFalse(FullVersionStore.isFullVersion(driver.getActivity()));
	}
}

package com.mobile.bizo.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import app.resources.StringIds;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

	@Test
	public void buyingInTheUpgradeDialogEndsUnpaid() {
		ChainActivity activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.billingSupported);

		activity.showUpgradeDialog(null);
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(activity.getString(StringIds.billingNotSupported), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.granted.isEmpty());
		assertFalse(activity.isPurchaseFlowInProgress());
	}
}

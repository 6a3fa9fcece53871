package com.mobile.bizo.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.mobile.bizo.oldfacecamera.AppDriver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The newsletter dialog: nothing in the app opens it, so the test opens it on the running app. */
@RunWith(RobolectricTestRunner.class)
public class MailActivityTest {
    private MailActivity activity;

    @BeforeClass
    public static void pointAtStandIn() throws Exception {
        AppDriver.pointAtStandIn();
    }

    @Before
    public void setUp() throws Exception {
        activity = (MailActivity) new AppDriver().start();
        activity.showMailDialog();
    }

    private void subscribe(String address) {
        activity.mailEditText.setText(address);
        activity.mailDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newsletterDialogSendsTheAddressToTheNewsletterServer() {
        StandInServer server = StandInServer.shared();
        subscribe(" reader@mail.example ");
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        String sent = null;
        for (String request : server.getRequests()) {
            if (request.startsWith("/emails/index.php?")) {
                sent = request;
            }
        }
        assertTrue(String.valueOf(sent), String.valueOf(sent).matches("/emails/index.php\\?n=" + activity.getPackageName().replace(".", "\\.")
                + "&k=reader%40mail\\.example&h=[0-9a-f]{32}&j=en"));
        assertTrue(activity.isMailDialogHideFlagSet());
        assertEquals(MailActivity.MAIL_DIALOG_SUCCESS, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressWithoutAtSignIsNotSent() {
        int before = StandInServer.shared().getRequests().size();
        subscribe("reader.mail.example");

        assertEquals(MailActivity.MAIL_DIALOG_INVALID_ADDRESS, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mailDialog.isShowing());
        assertEquals(before, StandInServer.shared().getRequests().size());
        assertFalse(activity.isMailDialogHideFlagSet());
    }
}

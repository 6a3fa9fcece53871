package com.mobile.bizo.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.mobile.bizo.billing.ChainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MailActivityTest {
    private MailActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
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

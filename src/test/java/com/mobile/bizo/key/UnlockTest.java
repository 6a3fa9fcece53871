package com.mobile.bizo.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import app.resources.StringIds;

import com.mobile.bizo.billing.ChainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    private ChainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
    }

    /** Upgrade dialog, its unlock button, then the code typed into the promo-code dialog. */
    private void unlock(String keyFallbackAppName, String code) {
        activity.showUpgradeDialog(keyFallbackAppName);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog codeDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(codeDialog).getView()).setText(code);
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promoCodeIsRefused() {
        unlock(null, "SPRING24");

        assertEquals(activity.getString(StringIds.BATCH_KEY_ERROR), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.granted.isEmpty());
    }

    @Test
    public void emptyPromoCodeIsRefusedWithoutAskingTheKeyServer() {
        int before = StandInServer.shared().getRequests().size();
        unlock("oldfacecamera", "");

        assertEquals(activity.getString(StringIds.BATCH_KEY_ERROR), ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandInServer.shared().getRequests().size());
        assertTrue(activity.granted.isEmpty());
    }

    @Test
    public void keyServerRefusesTheFallbackKey() {
        StandInServer server = StandInServer.shared();
        unlock("oldfacecamera", "ABC123");
        for (long end = System.currentTimeMillis() + 10000; ((KeyActivity) activity).keyTask != null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        List<String> requests = server.getRequests();
        String request = requests.get(requests.size() - 1);
        assertTrue(request, request.matches("/KluczeMobile/index.php\\?n=oldfacecamera&k=ABC123&i=[0-9a-f]{32}&h=[0-9a-f]{32}"));
        assertEquals(activity.getString(StringIds.BATCH_KEY_ERROR), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.granted.isEmpty());
    }
}

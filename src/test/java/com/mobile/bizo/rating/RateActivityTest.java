package com.mobile.bizo.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.mobile.bizo.rating.SendFeedbackDBTask.FeedbackResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    public static class PlainRateActivity extends RateActivity {
    }

    private PlainRateActivity activity;
    private final List<FeedbackResult> results = new ArrayList<FeedbackResult>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PlainRateActivity.class).setup().get();
        activity.showRateAndFeedbackDialog(false, activity.createFeedbackDatabaseCallback("liveeffects", new SendFeedbackDBTask.FeedbackSendCallback() {
            public void onResult(FeedbackResult result) {
                results.add(result);
            }
        }));
    }

    private void rate(int stars) {
        activity.rateDialog.getRatingBar().setRating(stars);
        activity.rateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void highRatingOpensTheStorePage() {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());

        rate(4);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(market.getData(), started.getData());
        assertTrue(RateActivity.isHideFlagSet(activity));
    }

    @Test
    public void lowRatingSendsTheFeedbackToTheFeedbackServer() {
        StandInServer server = StandInServer.shared();
        rate(3);

        AlertDialog feedbackDialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) shadowOf(feedbackDialog).getView();
        field.setText("Too dark");
        feedbackDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (long end = System.currentTimeMillis() + 10000; results.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertEquals(FeedbackResult.SUCCESS, results.get(0));
        String sent = null;
        for (String request : server.getRequests()) {
            if (request.startsWith("/feedbackApp/index.php?n=liveeffects&feedback=Too+dark")) {
                sent = request;
            }
        }
        assertNotNull(server.getRequests().toString(), sent);
        assertTrue(sent, sent.contains("Stars%3A+3"));
    }
}

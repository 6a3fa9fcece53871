package com.mobile.bizo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.resources.ViewIds;

import com.mobile.bizo.billing.ChainActivity;
import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdsWindowActivityTest {
    private ChainActivity activity;
    private final List<String> events = new ArrayList<String>();
    private final AdCallback callback = new AdCallback() {
        public boolean onAdLoaded(IAdManager adManager) {
            events.add("loaded");
            return true;
        }

        public void onAdOpened(IAdManager adManager) {
            events.add("opened");
        }

        public void onAdClosed(IAdManager adManager) {
            events.add("closed");
        }

        public void onAdFailedToLoad(IAdManager adManager) {
            events.add("failed");
        }

        public void onAdsDisabled(IAdManager adManager) {
            events.add("disabled");
        }

        public void onTimeoutReached(IAdManager adManager) {
            events.add("timeout");
        }
    };


    /** Clicks the shown window's banner and returns the page it opened. */
    private Uri clickBanner(String link) {
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), new ResolveInfo());
        Dialog window = ShadowDialog.getLatestDialog();
        assertTrue(window.isShowing());
        ((View) window.findViewById(ViewIds.ads_window_close_button).getParent()).performClick();
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    private void close() {
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ads_window_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Native graphics: the window fits the app's text into a fifth of the banner's height, which
     * Robolectric's fixed legacy font metrics (35 px a line) never allow for a small banner. The
     * native sandbox has its own stand-in server, as the shared one belongs to the legacy sandbox.
     */
    @Test
    public void windowShowsAnAppOfTheDownloadedAdsConfig() {
        StandInServer server = StandInServer.start();
        AppLibraryApp.HOMECLOUD_IP = "127.0.0.1:" + server.getPort();
        activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
        final boolean[] done = new boolean[1];
        AdsWindowActivity.downloadAdsAsync(activity.getApplication(), new ConfigDataManager.ConfigDataListener() {
            public void onConfigDownloadingFailed(ConfigDataManager dataManager) {
                done[0] = true;
            }

            public List onConfigEntriesObtained(ConfigDataManager dataManager, List entries) {
                return entries;
            }

            public void onConfigEntriesPersisted(ConfigDataManager dataManager, List entries) {
                done[0] = true;
            }
        });
        for (long end = System.currentTimeMillis() + 10000; !done[0] && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertTrue(activity.showFullscreenAd(callback));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("market://details?id=com.example.standin.second", clickBanner("market://details?id=com.example.standin.second").toString());
        close();
        assertEquals("[opened, closed]", events.toString());
        server.stop();
    }

    @Test
    public void atMostTwoWindowsInTenMinutesWithTheDefaultBannerWhenNothingWasDownloaded() {
        activity = Robolectric.buildActivity(ChainActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            assertTrue(activity.showAdsWindow(true));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("market://details?id=com.example.defaultad", clickBanner("market://details?id=com.example.defaultad").toString());
            close();
        }

        assertFalse(activity.isAdReady());
        assertFalse(activity.showFullscreenAd(callback));
        assertEquals("[failed]", events.toString());
    }
}

package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.mobile.bizo.adbutton.AdButtonAd;
import com.mobile.bizo.oldfacecamera.HostApp;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.mobile.bizo.oldfacecamera.AppDriver;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AppAdButtonAtStartTest {
    private String savedHost;

    @Before
    public void setUp() {
        savedHost = AppLibraryApp.HOMECLOUD_IP;
        AppLibraryApp.HOMECLOUD_IP = "127.0.0.1:" + StandInServer.shared().getPort();
    }

    @After
    public void tearDown() {
        AppLibraryApp.HOMECLOUD_IP = savedHost;
    }

    @Test
    public void adButtonListIsDownloadedAtStart() throws Exception {
        HostApp app = (HostApp) RuntimeEnvironment.getApplication();
        AppDriver.giveNetwork(app);

        // the download runs on real threads while the looper's clock is Robolectric's: at most 30 s
        for (int i = 0; i < 300 && app.getSharedPreferences("contentPreferences_10", 0).getLong("lastDownloadTime", 0) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        List<String> requests = StandInServer.shared().getRequests();
        assertTrue(requests.contains("/zmasowany/more_apps/tattooAppAdButtonConfigList.txt"));
        assertTrue(requests.contains("/zmasowany/more_apps/tattooAppAdButton.txt"));
        assertTrue(new File(app.getFilesDir(), "appAdButton/icon1.png").length() > 0);
        AdButtonAd ad = app.getRandomAppAdButtonData();
        assertEquals("com.example.standin.first", ad.getPackageName());
    }
}

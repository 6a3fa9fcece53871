package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.mobile.bizo.adbutton.AdButtonAd;

import java.time.Duration;

import org.acra.ACRA;
import org.acra.config.ConfigUtils;
import org.acra.config.HttpSenderConfiguration;
import org.acra.sender.HttpSender;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppLibraryAppTest.CrashReportingApp.class)
public class AppLibraryAppTest {

    /** The library app with crash reports going to a loopback address. */
    public static class CrashReportingApp extends AppLibraryApp {
        @Override
        protected String getAcraFormUri() {
            return "http://127.0.0.1:9/acra/report";
        }
    }

    @Test
    public void startSetsUpCrashReporting() throws Exception {
        CrashReportingApp app = (CrashReportingApp) RuntimeEnvironment.getApplication();

        assertTrue(ACRA.isInitialised());
        assertEquals("unknown", PreferenceManager.getDefaultSharedPreferences(app).getString("InstallerPackageName", null));
        HttpSenderConfiguration http = ConfigUtils.getPluginConfiguration(app.configureACRA().build(), HttpSenderConfiguration.class);
        assertTrue(http.enabled());
        assertEquals("http://127.0.0.1:9/acra/report", http.uri());
    }

    @Test
    public void acralyzerReportsArePutWithLogin() throws Exception {
        CrashReportingApp app = (CrashReportingApp) RuntimeEnvironment.getApplication();

        HttpSenderConfiguration http = ConfigUtils.getPluginConfiguration(app.configureACRAlyzer(
                AppLibraryApp.getACRAlyzerFormUri("acra-test"), "login", "password").build(), HttpSenderConfiguration.class);

        assertEquals("http://" + AppLibraryApp.MINTHOST_IP + ":5984/acra-test/_design/acra-storage/_update/report", http.uri());
        assertEquals(HttpSender.Method.PUT, http.httpMethod());
        assertEquals("login", http.basicAuthLogin());
    }

    @Test
    public void adButtonShowsTheAdsDownloadedAtStartElseDefaults() throws Exception {
        CrashReportingApp app = (CrashReportingApp) RuntimeEnvironment.getApplication();
        String savedHost = AppLibraryApp.HOMECLOUD_IP;
        AppLibraryApp.HOMECLOUD_IP = "127.0.0.1:" + StandInServer.shared().getPort();
        try {
            AdButtonAd ad = app.getRandomAppAdButtonData();
            assertEquals("market://details?id=com.mobile.bizo.videofilters", ad.getUrl());
            assertEquals("Video filters", ad.getText(app));
            assertNotNull(ad.getIcon(app));

            // what onCreate does when the app enables the ad button, once WorkManager and a network are there
            Configuration configuration = new Configuration.Builder().build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                    new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
            app.checkForAppButtonAds();
            // the work runs on real threads while the looper's clock is Robolectric's: at most 30 s
            for (int i = 0; i < 300 && app.getAppAdButtonManager().fromSharedPreferences().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }

            ad = app.getRandomAppAdButtonData();
            assertEquals("market://details?id=com.example.standin.first", ad.getUrl());
            assertEquals("com.example.standin.first", ad.getPackageName());
            assertEquals("First sample app", ad.getText(app));
            assertEquals(8, ad.getIcon(app).getWidth());
        } finally {
            AppLibraryApp.HOMECLOUD_IP = savedHost;
            WorkManagerImpl.setDelegate(null);
        }
    }
}

package com.mobile.bizo.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.mobile.bizo.common.ConfigDataManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.mobile.bizo.oldfacecamera.AppDriver;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ContentDownloadingServiceTest {
    private StandInServer server;
    private Application app;

    /** The content of the test: one entry whose "picture" file goes into files/content. */
    static class PictureManagerFactory implements IContentDataManagerFactory {
        private static final long serialVersionUID = 1L;
        final String address;

        PictureManagerFactory(String address) {
            this.address = address;
        }

        public ConfigDataManager createDataManager(Application application) {
            ConfigDataManager manager = new ConfigDataManager(application, new String[] {address}, "content");
            manager.getAdditionalDownloadConfigurations().add(new ConfigDataManager.AdditionalDataDownloadConfiguration(
                    "picture", new File(application.getFilesDir(), "content"), true));
            return manager;
        }
    }

    static class PictureWifiReceiver extends AbstractContentWifiReceiver {
        final ContentHelper helper;

        PictureWifiReceiver(ContentHelper helper) {
            this.helper = helper;
        }

        public ContentHelper createContentHelper(Context context) {
            return helper;
        }
    }

    @Before
    public void setUp() {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // on a device the manifest's startup provider sets WorkManager up; Robolectric starts no provider
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wifiConnectionFetchesTheContentFiles() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifiInfo);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        ContentHelper helper = new ContentHelper(77,
                new PictureManagerFactory("http://127.0.0.1:" + server.getPort() + "/content/content.txt"));

        new PictureWifiReceiver(helper).onReceive(app,
                new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifiInfo));
        // the download runs on real threads while the looper's clock is Robolectric's: at most 30 s
        for (int i = 0; i < 300 && app.getSharedPreferences("contentPreferences_77", 0).getLong("lastDownloadTime", 0) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        List entries = helper.createDataManager(app).fromSharedPreferences();
        assertEquals(1, entries.size());
        File picture = new File((String) ((Map) entries.get(0)).get("picture_filepath"));
        assertEquals(new File(app.getFilesDir(), "content/picture1.png"), picture);
        assertArrayEquals(Files.readAllBytes(new File("stubs/standin/data/content/picture1.png").toPath()),
                Files.readAllBytes(picture.toPath()));
        assertTrue(server.getRequests().contains("/content/content.txt"));
    }

    @Test
    public void failedDownloadStaysDueAndIsRetried() throws Exception {
        ContentHelper helper = new ContentHelper(78,
                new PictureManagerFactory("http://127.0.0.1:" + server.getPort() + "/content/missing.txt"));
        String tag = ContentHelper.class.getCanonicalName();

        AppDriver.giveNetwork(app);

        helper.scheduleSoon(app, true);
        UUID first = WorkManager.getInstance(app).getWorkInfosForUniqueWork(tag).get().get(0).getId();
        WorkInfo retry = null;
        // the download runs on real threads while the looper's clock is Robolectric's: at most 30 s
        for (int i = 0; i < 300 && retry == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosForUniqueWork(tag).get()) {
                if (!work.getId().equals(first) && work.getState() == WorkInfo.State.ENQUEUED) {
                    retry = work;
                }
            }
        }

        assertTrue(server.getRequests().contains("/content/missing.txt"));
        assertNotNull("a retry is enqueued", retry);
        assertTrue(helper.isDownloadDue(app));
        assertEquals(0, helper.createDataManager(app).fromSharedPreferences().size());
    }
}

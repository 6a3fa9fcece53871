package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigDataManagerTest {
    private StandInServer server;
    private Context context;
    private String host;

    @Before
    public void setUp() {
        server = StandInServer.start();
        host = "http://127.0.0.1:" + server.getPort();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Records the listener calls and waits for the end of the download. */
    private static class Recorder implements ConfigDataManager.ConfigDataListener {
        boolean failed;
        List persisted;

        public void onConfigDownloadingFailed(ConfigDataManager dataManager) {
            failed = true;
        }

        public List onConfigEntriesObtained(ConfigDataManager dataManager, List entries) {
            return entries;
        }

        public void onConfigEntriesPersisted(ConfigDataManager dataManager, List entries) {
            persisted = entries;
        }

        void await(ConfigDataManager manager) throws InterruptedException {
            long end = System.currentTimeMillis() + 20000;
            while (manager.isDownloadInProgress() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertFalse("download did not end", manager.isDownloadInProgress());
        }
    }

    @Test
    public void downloadsConfigWithBannersAndPersistsEntries() throws Exception {
        File dir = new File(context.getFilesDir(), "more_apps");
        // the first address answers 404, so the second one is used
        ConfigDataManager manager = new ConfigDataManager(context, new String[] {host + "/missing.txt",
                host + "/zmasowany/more_apps/config.txt"}, false, "test_more_apps");
        manager.getAdditionalDownloadConfigurations().add(
                new ConfigDataManager.AdditionalDataDownloadConfiguration(AppData.BANNER_LABEL, dir, true));
        Recorder recorder = new Recorder();

        manager.downloadConfigurationAsync(recorder);
        recorder.await(manager);

        assertFalse(recorder.failed);
        assertEquals(2, recorder.persisted.size());
        List stored = manager.fromSharedPreferences();
        assertEquals(2, stored.size());
        Map first = (Map) stored.get(0);
        assertEquals("com.example.standin.first", first.get("package"));
        File banner = new File((String) first.get("banner_filepath"));
        assertEquals(new File(dir, "banner1.png"), banner);
        assertTrue(banner.length() > 0);
        assertFalse(new File(dir, "tmp_banner1.png").exists());
        List<AppData> apps = AppData.fromConfigDataManager(manager, java.util.Collections.singleton("com.example.standin.second"));
        assertEquals(1, apps.size());
        assertEquals("First sample app", apps.get(0).getText(context));
        assertEquals(AppData.Type.MARKET, apps.get(0).getType());
    }

    @Test
    public void listAddressesGiveTheConfigAddresses() throws Exception {
        ConfigDataManager.ConfigListsAddresses addresses = new ConfigDataManager.ConfigListsAddresses(
                new String[] {host + "/zmasowany/more_apps/tattooAppAdButtonConfigList.txt"}, new String[] {host + "/missing.txt"});
        ConfigDataManager manager = new ConfigDataManager(context, addresses, "test_list");
        Recorder recorder = new Recorder();

        manager.downloadConfigurationAsync(recorder);
        recorder.await(manager);

        assertEquals(1, recorder.persisted.size());
        assertEquals("http://127.0.0.1:" + server.getPort() + "/zmasowany/more_apps/icon1.png", ((Map) recorder.persisted.get(0)).get("icon"));
        assertTrue(server.getRequests().contains("/zmasowany/more_apps/tattooAppAdButton.txt"));
    }

    @Test
    public void emptyAddressListFallsBackToTheDefaultAddresses() throws Exception {
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        ConfigDataManager.ConfigListsAddresses addresses = new ConfigDataManager.ConfigListsAddresses(
                new String[] {"http://127.0.0.1:" + empty.getAddress().getPort() + "/list.txt"},
                new String[] {host + "/zmasowany/more_apps/tattooAppAdButton.txt"});
        ConfigDataManager manager = new ConfigDataManager(context, addresses, "test_empty_list");
        Recorder recorder = new Recorder();

        manager.downloadConfigurationAsync(recorder);
        recorder.await(manager);
        empty.stop(0);

        assertFalse(recorder.failed);
        assertEquals(1, recorder.persisted.size());
    }

    @Test
    public void failureKeepsStoredEntries() throws Exception {
        ConfigDataManager manager = new ConfigDataManager(context, new String[] {host + "/missing.txt"}, "test_fail");
        context.getSharedPreferences("test_fail", 0).edit().putString("ID=0_text", "kept").commit();
        Recorder recorder = new Recorder();

        manager.downloadConfigurationAsync(recorder);
        recorder.await(manager);

        assertTrue(recorder.failed);
        assertEquals(null, recorder.persisted);
        assertEquals("kept", ((Map) manager.fromSharedPreferences().get(0)).get("text"));
    }

    @Test
    public void entryWhoseFileFailsIsDropped() throws Exception {
        ConfigDataManager manager = new ConfigDataManager(context, new String[] {host + "/zmasowany/more_apps/config.txt"}, "test_drop");
        // the "text" values are not downloadable addresses
        manager.getAdditionalDownloadConfigurations().add(
                new ConfigDataManager.AdditionalDataDownloadConfiguration("text", new File(context.getFilesDir(), "x"), true));
        Recorder recorder = new Recorder();

        manager.downloadConfigurationAsync(recorder);
        recorder.await(manager);

        assertEquals(0, recorder.persisted.size());
        assertEquals(0, manager.fromSharedPreferences().size());
    }

    @Test
    public void storedFileWithMatchingHashIsNotDownloadedAgain() throws Exception {
        File dir = new File(context.getFilesDir(), "hashed");
        dir.mkdirs();
        File file = new File(dir, "banner1.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write("local".getBytes("UTF-8"));
        out.close();
        ConfigDataManager.AdditionalDataDownloadConfiguration configuration =
                new ConfigDataManager.AdditionalDataDownloadConfiguration("Banner", dir, true);
        Map entry = new java.util.HashMap();
        entry.put("banner", host + "/zmasowany/more_apps/banner1.png");
        entry.put("bannerhashmd5", HashHelper.calculateMD5("local").toUpperCase());
        ConfigDownloadTask task = new ConfigDownloadTask(context, new String[0], new NoDownloadListener());

        assertTrue(new ConfigDataManager(context, new String[0], "test_hash") {
            {
                additionalDownloadConfigurations.add(configuration);
            }
        }.downloadAdditionalData(task, entry));

        assertEquals(file.getAbsolutePath(), entry.get("banner_filepath"));
        assertEquals(0, server.getRequests().size());
    }

    @Test
    public void failedFileDownloadKeepsTheExistingFile() throws Exception {
        File file = new File(context.getFilesDir(), "banner1.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write("local".getBytes("UTF-8"));
        out.close();
        ConfigDownloadTask task = new ConfigDownloadTask(context, new String[0], new NoDownloadListener());

        assertFalse(task.downloadFile(host + "/missing.png", file, null));

        assertEquals(5, file.length());
    }

    private static class NoDownloadListener implements ConfigDownloadTask.ConfigDownloadListener {
        public boolean onConfigDownloaded(ConfigDownloadTask task, String configString) { return false; }
        public void onEntriesDownloaded(ConfigDownloadTask task, List entries) { }
        public void onConfigDownloadingFailed(ConfigDownloadTask task) { }
        public void onFinished(ConfigDownloadTask task) { }
    }

    @Test
    public void parserSplitsEntriesOnBlankLinesAndNormalisesKeys() {
        ConfigDownloadTask task = new ConfigDownloadTask(context, new String[0], new NoDownloadListener());

        List entries = task.parseConfigString("\uFEFFText = Hello = you \r\nno separator\n\n \t\nTYPE=market\n");

        assertEquals(2, entries.size());
        Map first = (Map) entries.get(0);
        assertEquals(1, first.size());
        assertEquals("Hello = you", first.get("text"));
        assertEquals("market", ((Map) entries.get(1)).get("type"));
    }
}

package app.blocking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mobile.bizo.common.ConfigDataManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BlockManagerTest {
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() {
        server = StandInServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadedBlockListAnswersLookups() throws Exception {
        String address = "http://127.0.0.1:" + server.getPort() + "/blocking/block_config.txt";
        BlockManager manager = new BlockManager(context, new String[] {address});
        final List[] persisted = new List[1];

        assertTrue(manager.downloadConfig(new ConfigDataManager.ConfigDataListener() {
            public void onConfigDownloadingFailed(ConfigDataManager dataManager) {
            }

            public List onConfigEntriesObtained(ConfigDataManager dataManager, List entries) {
                return entries;
            }

            public void onConfigEntriesPersisted(ConfigDataManager dataManager, List entries) {
                persisted[0] = entries;
            }
        }));
        long end = System.currentTimeMillis() + 20000;
        while (persisted[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Arrays.asList("rainbow", "viking"), manager.getEntries("effects"));
        assertNull(manager.getEntries("stickers"));
        assertFalse(manager.isDisabled());
        // a new manager answers from the stored list
        assertEquals(Arrays.asList("rainbow", "viking"), new BlockManager(context, new String[0]).getEntries("effects"));
        assertEquals(Arrays.asList("/blocking/block_config.txt"), server.getRequests());
    }

    @Test
    public void disabledFlagAndListsOfSeveralEntriesAreRead() {
        BlockManager manager = new BlockManager(context, new String[0], "test_blocks");
        Map first = new HashMap();
        first.put("disabled", "1");
        first.put("effects", " Rainbow ,VIKING");
        Map second = new HashMap();
        second.put("effects", "OldMan");

        manager.parseEntries(Arrays.asList(first, second));

        assertTrue(manager.isDisabled());
        assertEquals(Arrays.asList("rainbow", "viking", "oldman"), manager.getEntries("effects"));
        assertNull(manager.getEntries("disabled"));
    }
}

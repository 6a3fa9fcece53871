package app.blocking;

import android.app.ProgressDialog;
import android.content.Context;

import app.resources.StringIds;

import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.ConfigDataManager.ConfigDataListener;
import com.mobile.bizo.common.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BlockManager {

    public static final String PREFERENCES_NAME = "blockPreferences";

    public static final String DISABLED_KEY = "disabled";

    public static final String SEPARATOR = ",";

    public static final String TRUE_VALUE = "1";

    private ConfigDataManager configManager;
    private boolean disabled;
    private Map blocks = new HashMap();

    public BlockManager(Context context, String[] keys) {
        this(context, keys, PREFERENCES_NAME);
    }

    /**
     * Download the config from the server
     * @param listener optional {@link ConfigDataListener} called upon completion of the task
     * @return true if config download has been started, false if a download is already in progress
     */
    public boolean downloadConfig(ConfigDataListener listener) {
        if(!configManager.isDownloadInProgress()) {
            configManager.downloadConfigurationAsync(new BlockConfigListener(this, listener));
            return true;
        } else {
            return false;
        }
    }

    public BlockManager(Context context, String[] keys, String preferencesName) {
        configManager = new ConfigDataManager(context, keys, preferencesName);
        parseEntries(configManager.fromSharedPreferences());
    }

    protected synchronized void parseEntries(List entries) {
        blocks.clear();
        Iterator entriesIterator = entries.iterator();
        while(entriesIterator.hasNext()) {
            Map map = (Map)entriesIterator.next();
            for(Iterator it = map.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry)it.next();
                try {
                    if(DISABLED_KEY.equals(entry.getKey())) {
                        disabled = TRUE_VALUE.equals(entry.getValue());
                    } else {
                        String keyToBlock = (String)entry.getKey();
                        String[] elementsToBlock = ((String)entry.getValue()).split(SEPARATOR);
                        List currentBlocks = (List)blocks.get(keyToBlock);
                        if(currentBlocks == null) {
                            currentBlocks = new ArrayList(elementsToBlock.length);
                            blocks.put(keyToBlock, currentBlocks);
                        }
                        for(String e : elementsToBlock) {
                            e = e.trim().toLowerCase(Locale.US);
                            currentBlocks.add(e);
                        }
                    }
                } catch (Throwable e) {
                    Log.e("BlockManager", "Failed to parse downloaded data", e);
                }
            }
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Get blocked elements for a given key
     * @param key key defining block type
     * @return list of blocked elements
     */
    public synchronized List getEntries(String key) {
        return (List)blocks.get(key);
    }

    /**
     * Create {@link ProgressDialog} for blocking UI actions, should be of indeterminate style,
     * without canceling features and with progress message defined by StringIds.progressDialogMessage.
     * @param context context of activity creating this dialog
     * @return a new {@link ProgressDialog}
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(context.getString(StringIds.progressDialogMessage));
        return progressDialog;
    }
}

package app.blocking;

import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.ConfigDataManager.ConfigDataListener;

import java.util.List;

class BlockConfigListener implements ConfigDataManager.ConfigDataListener {

    final BlockManager blockManager;
    final ConfigDataListener listener;

    BlockConfigListener(BlockManager blockManager, ConfigDataListener listener) {
        this.blockManager = blockManager;
        this.listener = listener;
    }

    @Override
    public void onConfigDownloadingFailed(ConfigDataManager configDataManager) {
        if(listener != null) {
            listener.onConfigDownloadingFailed(configDataManager);
        }
    }

    @Override
    public List onConfigEntriesObtained(ConfigDataManager configDataManager, List list) {
        if(listener != null) {
            return listener.onConfigEntriesObtained(configDataManager, list);
        } else {
            return list;
        }
    }

    @Override
    public void onConfigEntriesPersisted(ConfigDataManager configDataManager, List list) {
        blockManager.parseEntries(list);
        if(listener != null) {
            listener.onConfigEntriesPersisted(configDataManager, list);
        }
    }
}

/*
 * Receives the callbacks of one configuration download started by
 * ContentDownloadingService.startWork, passes them on to the optional ContentDataListener, and
 * completes the work through the shared future. Both final callbacks report success to WorkManager
 * and leave the next attempt to ContentHelper.scheduleNextDownload: the short interval after a
 * failure, the full interval after the entries are persisted.
 */
package com.mobile.bizo.content;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.Log;

import java.util.List;

class ContentConfigListener implements ConfigDataManager.ConfigDataListener {
    final ContentDownloadingService service;
    final ContentDataListener listener;
    final SettableFuture<ListenableWorker.Result> taskFuture;
    final ContentHelper helper;
    final Context context;

    ContentConfigListener(ContentDownloadingService service,
                          ContentDataListener listener,
                          SettableFuture<ListenableWorker.Result> taskFuture,
                          ContentHelper helper,
                          Context context) {
        this.service = service;
        this.listener = listener;
        this.taskFuture = taskFuture;
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onConfigDownloadingFailed(ConfigDataManager dataManager) {
        Log.i("test", "ContentDownloadingService onConfigDownloadingFailed");
        if(listener != null) {
            listener.onDownloadFailed(service.getApplicationContext(), dataManager);
        }

        // The work is marked successful even though the download failed, so WorkManager does not
        // retry it; the next attempt comes only from the short interval scheduled on the next
        // line.
        taskFuture.set(ListenableWorker.Result.success());
        helper.scheduleNextDownload(context, false);
    }

    @Override
    public List onConfigEntriesObtained(ConfigDataManager dataManager, List entries) {
        Log.i("test", "ContentDownloadingService onConfigEntriesObtained");
        if(listener != null) {
            // Whatever list the listener returns is handed back to the data manager; without a
            // listener every entry passes through unchanged.
            return listener.filterEntries(service.getApplicationContext(), dataManager, entries);
        } else {
            return entries;
        }
    }

    @Override
    public void onConfigEntriesPersisted(ConfigDataManager dataManager, List entries) {
        Log.i("test", "ContentDownloadingService onConfigEntriesPersisted");
        if(listener != null) {
            listener.onEntriesPersisted(service.getApplicationContext(), dataManager, entries);
        }

        taskFuture.set(ListenableWorker.Result.success());
        // Passing true saves the current time as the last download, which isDownloadDue compares
        // against on the next run.
        helper.scheduleNextDownload(context, true);
    }

}

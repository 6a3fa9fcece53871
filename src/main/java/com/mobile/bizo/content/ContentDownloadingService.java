/*
 * WorkManager worker that runs one content download. It rebuilds the ContentHelper that
 * ContentHelper.createWorkRequest marshalled into the input data and asks the helper's factory for
 * a ConfigDataManager. It then either starts an asynchronous download or finishes at once. The
 * returned future is completed here for the early exits, and by ContentConfigListener once the
 * download fails or its entries are persisted.
 */
package com.mobile.bizo.content;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Parcelable;
import android.util.Base64;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.ParcelableUtil;

import java.io.InvalidClassException;

public class ContentDownloadingService extends ListenableWorker {

    public static final String EXTRA_CONTENT_HELPER = "contentHelper";

    public static final String EXTRA_DISABLE_NOTIFICATION = "disableNotification";

    protected Data inputData;

    public ContentDownloadingService(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        inputData = workerParams.getInputData();
    }

    /**
     * Returns null when the input is missing, when the stored bytes no longer match a known class,
     * or when the factory throws; startWork turns null into a failed result. Other runtime
     * exceptions from unmarshalling propagate to the caller.
     */
    protected ContentHelper extractContentHelper(Data input) {
        ContentHelper contentHelper = null;
        if (input != null) {
            ContentHelper storedHelper;

            try {
                String base64String = input.getString(EXTRA_CONTENT_HELPER);
                // A missing string is decoded as empty input, so null is never passed to
                // Base64.decode.
                byte[] bytes = Base64.decode(base64String != null ? base64String : "", Base64.DEFAULT);
                storedHelper = (ContentHelper) ParcelableUtil.unmarshall(bytes, getCreator());
            } catch (RuntimeException e) {
                // Only exceptions caused by a changed or missing serialized class, or by a bad
                // parcel, mark the helper as unusable; every other runtime exception is rethrown.
                if (e.getCause() instanceof InvalidClassException || e.getCause() instanceof ClassNotFoundException
                        || e instanceof BadParcelableException) {
                    Log.e("ContentDownloadingService", "extractContentHelperFromExtras exception", e);
                    storedHelper = null;
                } else {
                    throw e;
                }
            }

            if (storedHelper != null) {
                try {
                    // Probes the factory before the helper is accepted: a helper whose data
                    // manager cannot be built is dropped. The manager built here is discarded, and
                    // startWork() builds another one.
                    storedHelper.createDataManager((Application) getApplicationContext());
                    contentHelper = storedHelper;
                } catch (Throwable throwable) {
                    Log.e("ContentDownloadingService", "extractContentHelperFromExtras exception", throwable);
                }
            }
        }

        return contentHelper;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        Context context = getApplicationContext();
        final SettableFuture<ListenableWorker.Result> completer = SettableFuture.create();

        ContentHelper contentHelper = extractContentHelper(inputData);

        if (contentHelper == null) {
            Log.e("ContentDownloadingService", "No ContentHelper in job's extras, aborting");
            // No reschedule is made on this path, so it queues no later run.
            completer.set(ListenableWorker.Result.failure());
            return completer;
        }

        ConfigDataManager dataManager = contentHelper.createDataManager((Application) getApplicationContext());

        dataManager
                .setDisableNotification(inputData != null ? inputData.getBoolean(EXTRA_DISABLE_NOTIFICATION, false) : false);

        // Not due yet: finish and check again after the short interval, without saving a download
        // time. With the default intervals, a run 6 hours after the last success is not due (6 h <
        // 24 h) and queues the next check 8 hours later.
        if (!contentHelper.isDownloadDue(context)) {
            completer.set(ListenableWorker.Result.success());
            contentHelper.scheduleNextDownload(context, false);
        } else {
            if (!dataManager.isDownloadInProgress()) {
                final ContentDataListener dataListener = contentHelper.getDataListener();
                dataManager.downloadConfigurationAsync(
                        new ContentConfigListener(this, dataListener, completer, contentHelper, context));
            } else {
                // Another download is already running, so this run finishes without starting one
                // or queuing another.
                completer.set(ListenableWorker.Result.success());
            }
        }
        return completer;
    }

    /**
     * A subclass of ContentHelper that has its own creator overrides this, so the stored bytes
     * unmarshal into the right type.
     */
    protected Parcelable.Creator getCreator() {
        return ContentHelper.CREATOR;
    }
}

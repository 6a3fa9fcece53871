/*
 * Schedules and tracks periodic content downloads for one helper id. Each scheduling call marshals
 * the whole helper, including its serializable data-manager factory and its parcelable listener,
 * into the input of a one-time WorkManager request. That request runs ContentDownloadingService
 * under a unique name equal to the class's canonical name and replaces any pending request with
 * that name. The worker unmarshals the helper, checks isDownloadDue against the last successful
 * download time kept in per-id shared preferences, and calls scheduleNextDownload to chain the
 * next run.
 */
package com.mobile.bizo.content;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.ParcelableUtil;

import java.util.concurrent.TimeUnit;

public class ContentHelper implements Parcelable {

    private static final long VERSION = 1;

    /**
     * 86,400,000 ms; used as the interval after a successful download and as the threshold in
     * isDownloadDue.
     */
    public static final long ONE_DAY_MILLIS = 1000L * 60L * 60L * 24L;

    /**
     * 28,800,000 ms; used as the retry interval after a failure or after a check that was not yet
     * due.
     */
    public static final long EIGHT_HOURS_MILLIS = 1000L * 60L * 60L * 8L;

    public static final int DEFAULT_JOB_ID = 123421;

    public static final String PREFERENCES_PREFIX = "contentPreferences_";
    private static final String LAST_DOWNLOAD_TIME_KEY = "lastDownloadTime";
    private long downloadIntervalMillis = ONE_DAY_MILLIS;
    private long shortIntervalMillis = EIGHT_HOURS_MILLIS;
    private int jobId = DEFAULT_JOB_ID;
    /**
     * Selects the preferences file, so helpers with different ids keep separate last-download
     * times.
     */
    protected int helperId;
    private IContentDataManagerFactory dataManagerFactory;
    private ContentDataListener dataListener;

    public ContentHelper(int helperId, IContentDataManagerFactory dataManagerFactory) {
        this.helperId = helperId;
        this.dataManagerFactory = dataManagerFactory;
    }

    public void setShortIntervalMillis(long shortIntervalMillis) {
        this.shortIntervalMillis = shortIntervalMillis;
    }

    public void setDownloadIntervalMillis(long downloadIntervalMillis) {
        this.downloadIntervalMillis = downloadIntervalMillis;
    }

    /**
     * This is also the unique work name, so each enqueue from the same class replaces the previous
     * pending request, whatever the helper id.
     */
    protected String getTag() {
        return this.getClass().getCanonicalName();
    }

    public int getJobId() {
        return this.jobId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, because the bytes carry
        // no field names: int, serializable, long, long, int, parcelable.
        dest.writeInt(this.helperId);
        dest.writeSerializable(this.dataManagerFactory);
        dest.writeLong(this.downloadIntervalMillis);
        dest.writeLong(this.shortIntervalMillis);
        dest.writeInt(this.jobId);
        dest.writeParcelable(this.dataListener, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    protected Class getServiceClass() {
        return ContentDownloadingService.class;
    }

    public void scheduleSoon(Context context, boolean disableNotification) {
        enqueueWork(context, 1000L, disableNotification);
    }

    private SharedPreferences getPreferences(Context context) {
        // For example, helper id 5 uses the preferences file "contentPreferences_5".
        return context.getSharedPreferences(PREFERENCES_PREFIX + this.helperId, Context.MODE_PRIVATE);
    }

    public void setDataListener(ContentDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void scheduleDelayed(Context context) {
        scheduleSoon(context, false);
    }

    public ContentDataListener getDataListener() {
        return this.dataListener;
    }

    public void scheduleNextDownload(Context context, boolean downloadSucceeded) {
        // Example with the default intervals: after a success at time T, T is saved and the next
        // run is queued for T plus one day. After a failure nothing is saved and the next run
        // comes eight hours later.
        long currentTime = System.currentTimeMillis();
        long intervalMillis = downloadSucceeded ? this.downloadIntervalMillis : this.shortIntervalMillis;

        if (downloadSucceeded) {
            saveLastDownloadTime(context, currentTime);
        }

        this.enqueueWork(context, intervalMillis, false);
    }

    public ConfigDataManager createDataManager(Application application) {
        return this.dataManagerFactory.createDataManager(application);
    }

    protected WorkRequest.Builder createWorkRequest(Context context, boolean disableNotification) {
        Data.Builder dataBuilder = new Data.Builder();
        // The helper's state is captured at this point, so setters called after enqueuing do not
        // change the queued request.
        dataBuilder.putString(ContentDownloadingService.EXTRA_CONTENT_HELPER, Base64.encodeToString(ParcelableUtil.marshall(this), Base64.DEFAULT));
        dataBuilder.putBoolean(ContentDownloadingService.EXTRA_DISABLE_NOTIFICATION, disableNotification);

        Data input = dataBuilder.build();
        // WorkManager holds the request until a network connection is available, even after the
        // delay has passed.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        return new OneTimeWorkRequest.Builder(getServiceClass()).setInputData(input).addTag(getTag()).setConstraints(constraints);
    }

    protected ContentHelper(Parcel in) {
        this.helperId = in.readInt();
        this.dataManagerFactory = (IContentDataManagerFactory) in.readSerializable();

        this.downloadIntervalMillis = in.readLong();
        this.shortIntervalMillis = in.readLong();
        this.jobId = in.readInt();

        // The listener is optional; a null written by writeToParcel reads back as null.
        this.dataListener = in.readParcelable(ContentDataListener.class.getClassLoader());
    }

    public static final Creator CREATOR = new ContentHelperCreator();

    public boolean isDownloadDue(Context context) {
        long currentTime = System.currentTimeMillis();
        // With no saved time the default of 0 makes the difference equal to the full current epoch
        // time, so a helper that has never succeeded counts as due.
        long lastDownloadTime = getPreferences(context).getLong(LAST_DOWNLOAD_TIME_KEY, 0L);
        long diff = currentTime - lastDownloadTime;

        return diff >= this.downloadIntervalMillis;
    }

    private void saveLastDownloadTime(Context context, long time) {
        // commit writes synchronously, so the saved time is on disk before the next run is queued.
        getPreferences(context).edit().putLong(LAST_DOWNLOAD_TIME_KEY, time).commit();
    }

    protected boolean enqueueWork(Context context, long delay, boolean disableNotification) {
        boolean result = true;

        WorkRequest.Builder workBuilder = createWorkRequest(context, disableNotification);
        // Delays under one second are raised to 1000 ms; for example, a delay of 0 becomes 1000.
        workBuilder.setInitialDelay(Math.max(1000L, delay), TimeUnit.MILLISECONDS);

        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) workBuilder.build();

        try {
            // WorkManager.getInstance throws IllegalStateException when WorkManager is not
            // initialized; that case is logged and reported as false.
            WorkManager.getInstance(context).enqueueUniqueWork(getTag(), ExistingWorkPolicy.REPLACE, workRequest);
        } catch (IllegalStateException e)
        {
            result = false;
            Log.e("ContentHelper", getClass().getSimpleName() + ": dispatchDownloadingJob failed", e);
        }

        return result;
    }
}

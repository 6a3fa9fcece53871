package com.mobile.bizo.content;

import android.content.Context;
import android.os.Parcelable;

import com.mobile.bizo.common.ConfigDataManager;

import java.util.List;

/**
 * Receives the results of a content download started by
 * {@link ContentDownloadingService}.
 */
public interface ContentDataListener extends Parcelable {
    /**
     * Called after the downloaded entries have been persisted.
     * 
     * @param dataManager
     *            contains both config data & downloaded entries
     */
    public void onEntriesPersisted(Context activityContext, ConfigDataManager dataManager,
            List entries);

    /**
     * Should return the entries that are handed back to dataManager.
     * 
     * @param dataManager
     *            contains both config data & downloaded entries
     */
    public List filterEntries(Context activityContext, ConfigDataManager dataManager,
            List entries);

    /**
     * Called when the configuration download fails; the helper then schedules a retry after its
     * short interval. The listener is written into the helper's parcel, so it must parcel all of
     * its own state.
     */
    public void onDownloadFailed(Context activityContext, ConfigDataManager dataManager);

}

package com.mobile.bizo.content;

import android.app.Application;

import com.mobile.bizo.common.ConfigDataManager;

import java.io.Serializable;

/**
 * Gives a ContentHelper the data manager of its content. It travels inside the helper's parcel as a
 * Serializable, so the worker can rebuild the helper.
 */
public interface IContentDataManagerFactory extends Serializable {
    ConfigDataManager createDataManager(Application application);
}

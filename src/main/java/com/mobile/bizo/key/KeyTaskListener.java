/*
 * Callbacks through which a key task reports an error, a result or success.
 */
package com.mobile.bizo.key;

public interface KeyTaskListener {
    void onError(String errorMessage, Integer errorCode);

    void onResult(TaskResult result);

    void onSuccess();
}

/*
 * Callback that receives a Starter and the SaveResult of a task.
 */
package com.mobile.bizo.liveeffects;

public interface TaskResultListener {
    void onResult(Starter starter, SaveResult result);
}

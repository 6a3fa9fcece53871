/*
 * Restore callbacks for BatchActivity: restored features are passed on with fromRestore true,
 * while a failed restore is only logged and shows nothing to the user.
 */
package com.mobile.bizo.key;

import com.batch.android.BatchRestoreListener;
import com.batch.android.FailReason;
import com.mobile.bizo.common.Log;

import java.util.List;

class BatchRestoreHandler implements BatchRestoreListener {
    final BatchActivity activity;

    BatchRestoreHandler(BatchActivity activity) {
        this.activity = activity;
    }

    public void onRestoreFailed(FailReason reason) {
        Log.i("batch", "onRestoreFailed with reason: " + reason);
    }

    public void onRestoreSucceed(List featureList) {
        Log.i("batch", "onRestoreSucceed");
        this.activity.handleUnlockedFeatures(featureList, true);
    }
}

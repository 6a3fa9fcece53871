package com.mobile.bizo.key;

import com.batch.android.FailReason;

/**
 * Result of a code unlock started with BatchActivity.showBatchUnlockDialog or unlockWithBatchCodeAsync.
 */
public interface UnlockResultListener {
    void onRestoreNeeded(String key);

    /**
     * Returns true when the failure was handled, which suppresses the default error toast.
     */
    boolean onUnlockFailed(String key, FailReason reason);

    void onUnlockSuccess(String key);
}

/*
 * Handles the Batch result of one code redemption for BatchActivity. It notifies the optional
 * UnlockResultListener and hides the progress dialog when this redemption showed one.
 */
package com.mobile.bizo.key;

import com.batch.android.BatchCodeListener;
import com.batch.android.CodeErrorInfo;
import com.batch.android.CodeErrorInfoType;
import com.batch.android.FailReason;
import com.batch.android.Offer;
import com.mobile.bizo.common.Log;

class BatchCodeResultListener implements BatchCodeListener {
    final BatchActivity activity;
    final UnlockResultListener listener;
    final boolean showProgress;

    BatchCodeResultListener(BatchActivity activity, UnlockResultListener listener, boolean showProgress) {
        this.activity = activity;
        this.listener = listener;
        this.showProgress = showProgress;
    }

    @Override
    public void onRedeemCodeFailed(String unlockCode, FailReason reason, CodeErrorInfo errorInfo) {
        // A code that was already consumed is treated as a request to restore earlier unlocks, not
        // as an error.
        if (reason == FailReason.INVALID_CODE && errorInfo != null && errorInfo.getType() == CodeErrorInfoType.ALREADY_CONSUMED) {
            this.activity.onBatchFeatureRestoreNeeded();
            if (this.listener != null) {
                this.listener.onRestoreNeeded(unlockCode);
            }
        } else {
            boolean errorHandled = false;
            if (this.listener != null) {
                // The listener gets the first chance to handle the error; returning true skips the
                // activity's handleBatchError.
                errorHandled = this.listener.onUnlockFailed(unlockCode, reason);
            }

            if (!errorHandled) {
                this.activity.handleBatchError(reason);
            }
        }

        // Runs after both branches and matches the showDialog call made in
        // unlockWithBatchCodeAsync under the same flag.
        if (this.showProgress) {
            this.activity.hideBatchVeryfingDialog();
        }

    }

    public void onRedeemCodeSuccess(String unlockCode, Offer offer) {
        Log.i("batch", "onRedeemCodeSuccess");
        // Features are granted, with fromRestore false, before the listener hears of the success.
        this.activity.handleUnlockedFeatures(offer.getFeatures(), false);
        if (this.listener != null) {
            this.listener.onUnlockSuccess(unlockCode);
        }

        if (this.showProgress) {
            this.activity.hideBatchVeryfingDialog();
        }

    }
}

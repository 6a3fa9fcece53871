/*
 * Receives offers that Batch applies without a code and passes their features to BatchActivity as
 * unlocks that were not restored.
 */
package com.mobile.bizo.key;

import com.batch.android.BatchUnlockListener;
import com.batch.android.Offer;
import com.mobile.bizo.common.Log;

class BatchUnlockHandler implements BatchUnlockListener {
    final BatchActivity activity;

    BatchUnlockHandler(BatchActivity activity) {
        this.activity = activity;
    }

    public void onRedeemAutomaticOffer(Offer offer) {
        Log.i("batch", "onRedeemAutomaticOffer");
        this.activity.handleUnlockedFeatures(offer.getFeatures(), false);
    }
}

// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): offers redeemed without a code.
package com.batch.android;

public interface BatchUnlockListener {
    void onRedeemAutomaticOffer(Offer offer);
}

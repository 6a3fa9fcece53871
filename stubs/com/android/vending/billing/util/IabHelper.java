// Stand-in for Google Play In-App Billing's IabHelper (sample code, never published as a library): billing is unavailable, nothing is ever paid.
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final String UNAVAILABLE_MESSAGE = "Billing service unavailable on device.";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private boolean disposed;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    /** There is no billing service here, so setup always fails. */
    public void startSetup(OnIabSetupFinishedListener listener) {
        if (listener != null) {
            listener.onIabSetupFinished(unavailable());
        }
    }

    public boolean isAsyncInProgress() {
        return false;
    }

    public void flagEndAsync() {
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        if (listener != null) {
            listener.onIabPurchaseFinished(unavailable(), null);
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener, Handler handler) throws IabAsyncInProgressException {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of.");
        }
        Runnable report = new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(unavailable(), new Inventory());
            }
        };
        if (handler != null) {
            handler.post(report);
        } else {
            report.run();
        }
    }

    public void dispose() {
        disposed = true;
    }

    private static IabResult unavailable() {
        return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }
}

// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): no Batch server is reachable, so a code is never redeemed and a restore finds nothing.
package com.batch.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Batch {
    private static Config config;

    private Batch() {
    }

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    /** Answers arrive on the main thread, as the SDK's callbacks do. */
    public static final class Unlock {
        private static BatchUnlockListener unlockListener;

        private Unlock() {
        }

        public static void setUnlockListener(BatchUnlockListener listener) {
            unlockListener = listener;
        }

        /** Every code is refused as invalid (never as already consumed, which would count as owned). */
        public static void redeemCode(final String code, final BatchCodeListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    listener.onRedeemCodeFailed(code, FailReason.INVALID_CODE, null);
                }
            });
        }

        public static void restore(final BatchRestoreListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    listener.onRestoreSucceed(new ArrayList<Feature>());
                }
            });
        }
    }
}

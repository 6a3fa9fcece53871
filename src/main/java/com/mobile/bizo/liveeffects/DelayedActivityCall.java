/*
 * A Runnable that holds an activity and an enabled/animated pair, and passes them to the
 * activity's onSuccessfulPurchase when it runs, so the call can be posted for later.
 */
package com.mobile.bizo.liveeffects;

class DelayedActivityCall implements Runnable {
    final BaseActivity activity;
    final boolean enabled;
    final boolean animated;

    DelayedActivityCall(BaseActivity activity, boolean enabled, boolean animated) {
        this.activity = activity;
        this.enabled = enabled;
        this.animated = animated;
    }

    @Override
    public void run() {
        this.activity.onSuccessfulPurchase(this.enabled, this.animated);
    }
}

package com.mobile.bizo.liveeffects;

import android.widget.Toast;

/**
 * Toast must be shown on the UI thread. A duration of 0 is Toast.LENGTH_SHORT.
 */
class ShowToastTask implements Runnable {
    final ShareAfterScanListener owner;

    ShowToastTask(ShareAfterScanListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, StringIds.noShareAppMessage, 0).show();
    }
}

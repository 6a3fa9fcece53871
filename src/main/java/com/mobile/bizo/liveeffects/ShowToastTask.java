package com.mobile.bizo.liveeffects;

import android.widget.Toast;

/**
 * Toast must be shown on the UI thread.
 */
class ShowToastTask implements Runnable {
    final ShareAfterScanListener owner;

    ShowToastTask(ShareAfterScanListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, StringIds.noShareAppMessage, Toast.LENGTH_SHORT).show();
    }
}

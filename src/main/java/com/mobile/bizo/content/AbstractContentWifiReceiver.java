/*
 * When a Wi-Fi broadcast reports a connected network, queues a content download about one second
 * later, using the ContentHelper that the subclass supplies; if the subclass returns null, nothing
 * is scheduled.
 */
package com.mobile.bizo.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public abstract class AbstractContentWifiReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo extraInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

        // A broadcast without the network-info extra, or one whose network is not connected, is
        // ignored.
        if (extraInfo != null && extraInfo.isConnected()) {
            ContentHelper contentHelper = createContentHelper(context);
            if (contentHelper != null) {
                contentHelper.scheduleDelayed(context);
            }
        }
    }

    public abstract ContentHelper createContentHelper(Context context);

}

/*
 * On any broadcast it receives, asks the subclass for a ContentHelper and, when one is returned,
 * queues a content download about one second later.
 */
package com.mobile.bizo.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class AbstractContentBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ContentHelper contentHelper = createContentHelper(context);
        if (contentHelper != null) {
            contentHelper.scheduleDelayed(context);
        }
    }

    public abstract ContentHelper createContentHelper(Context context);

}

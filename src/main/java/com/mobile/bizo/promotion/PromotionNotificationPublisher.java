/*
 * Handles the promotion alarm set by scheduleNotification and shows the notification only when
 * every check passes. A helper must exist, the app must allow promotion notifications, promotion
 * and notification data must exist, the promotion must not have been shown yet, it must be active,
 * and the last recorded time must not be after its end date. Each failed check logs a reason and
 * returns without showing anything.
 */
package com.mobile.bizo.promotion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.Log;

import java.util.Date;

public class PromotionNotificationPublisher extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLibraryApp app = (AppLibraryApp) context.getApplicationContext();
        PromotionContentHelper helper = app.getPromotionContentHelper();
        if(helper == null) {
            Log.i("PromotionNotificationPublisher", "promotion helper null, aborting");
            return;
        }

        Promotion promotion = app.getPromotionData();
        PromotionNotificationData notificationData = app.getPromotionNotificationData();
        if(!app.canShowPromotionNotification()) {
            Log.i("PromotionNotificationPublisher", "promotion notification disabled, aborting");
            return;
        }

        if(promotion == null || notificationData == null) {
            Log.i("PromotionNotificationPublisher", "promotion data not found, aborting");
            return;
        }

        if(helper.wasNotificationShowed(context, promotion)) {
            Log.i("PromotionNotificationPublisher", "notification already showed, aborting");
            return;
        }

        if(!promotion.isActive()) {
            Log.i("PromotionNotificationPublisher", "promotion is not active, aborting");
            return;
        }

        // With no recorded time this is Date(0), which passes the check for any later end date.
        Date lastTime = helper.getLastTime(context);
        if(lastTime.after(promotion.getEndDate())) {
            Log.i("PromotionNotificationPublisher", "promotion ended, aborting");
            return;
        }

        helper.showNotification(context, promotion, notificationData);
        // The flag is set only after showing, so any later alarm for the same start date stops at
        // the earlier check.
        helper.setNotificationShowed(context, promotion, true);
    }
}

/*
 * When this broadcast arrives, it first runs the base receiver's handling and then schedules the
 * promotion notification alarm for the promotion the application holds. Nothing is scheduled when
 * the application returns no promotion helper or no promotion data.
 */
package com.mobile.bizo.promotion;

import android.content.Context;
import android.content.Intent;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.content.AbstractContentBootReceiver;
import com.mobile.bizo.content.ContentHelper;

public class PromotionBootReceiver extends AbstractContentBootReceiver {
    @Override
    public ContentHelper createContentHelper(Context context) {
        return ((AppLibraryApp) context.getApplicationContext()).getPromotionContentHelper();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        PromotionContentHelper promotionHelper = ((AppLibraryApp) context.getApplicationContext()).getPromotionContentHelper();
        Promotion promotion = ((AppLibraryApp) context.getApplicationContext()).getPromotionData();

        if (promotionHelper != null && promotion != null) {
            promotionHelper.scheduleNotification(context, promotion);
        }
    }
}

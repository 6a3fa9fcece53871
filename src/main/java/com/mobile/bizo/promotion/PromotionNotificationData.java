/*
 * Immutable holder of what showNotification needs: the launch Intent, which that method modifies
 * in place, the two icons chosen by Android version, the title string resource and the
 * notification id.
 */
package com.mobile.bizo.promotion;

import android.content.Intent;

public class PromotionNotificationData {
    public final int legacyIconResId;
    public final int iconResId;
    public final int titleResId;
    public final Intent intent;
    public final int notificationId;

    public PromotionNotificationData(Intent intent, int legacyIconResId, int iconResId, int titleResId, int notificationId) {
        this.intent = intent;
        this.legacyIconResId = legacyIconResId;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.notificationId = notificationId;
    }
}

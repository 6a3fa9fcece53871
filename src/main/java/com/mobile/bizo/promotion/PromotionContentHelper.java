/*
 * Manages downloaded promotions and the notification that announces them. Downloaded entries pass
 * through a wrapped data listener, which starts TrueTime while filtering; once the entries are
 * persisted, it records the current time and schedules an alarm. The alarm reaches
 * PromotionNotificationPublisher, which calls showNotification and then setNotificationShowed.
 * loadPromotion turns stored entries into Promotion objects, and per-helper SharedPreferences hold
 * the last recorded time and a shown flag for each promotion start date.
 */
package com.mobile.bizo.promotion;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import com.instacart.library.truetime.TrueTime;
import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.content.ContentDataListener;
import com.mobile.bizo.content.ContentHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PromotionContentHelper extends ContentHelper implements Parcelable {
    private static final String CHANNEL_ID = "Promotion";
    private static final long VERSION = 1L;
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";
    public static final String KEY_TIMEZONE = "timezone";
    public static final String KEY_SKU = "sku";
    public static final String KEY_TEXT = "text";
    public static final String KEY_HASH = "hash";
    protected static final String NOTIFICATION_SHOWED_PREFIX = "notificationShowed_";
    protected static final String LAST_TIME_KEY = "LTT";
    public static final Parcelable.Creator CREATOR = new PromotionContentHelperCreator();

    public PromotionContentHelper(int helperId) {
        super(helperId, new PromotionManagerFactory());
        // Passing null still installs the wrapper listener, so the promotion scheduling in
        // PromotionContentDataListener runs even with no outside listener; the Parcel constructor
        // does the same, so a rebuilt helper gets the wrapper too.
        setDataListener(null);
    }

    public PromotionContentHelper(Parcel in) {
        super(in);
        setDataListener(null);
    }

    /**
     * Opens one file per helper id, named from the base prefix plus helperId; it holds both the
     * last-time value and the shown flags.
     */
    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFERENCES_PREFIX + helperId, Context.MODE_PRIVATE);
    }

    public Date getLastTime(Context context) {
        long lastTime = getPrefs(context).getLong(LAST_TIME_KEY, 0L);
        return new Date(lastTime);
    }

    public void updateLastTime(Context context) {
        long currentTime = System.currentTimeMillis();

        // TrueTime.now() throws when TrueTime has not been initialized, for example after its
        // initialization failed in filterEntries, so the device clock read above stays as the
        // fallback.
        try {
            currentTime = TrueTime.now().getTime();
        } catch (RuntimeException e) {
            Log.e("PromotionContentHelper", "promotion truetime failed", e);
        }

        // commit() writes synchronously, so the value is stored before onEntriesPersisted
        // schedules the alarm.
        getPrefs(context).edit().putLong(LAST_TIME_KEY, currentTime).commit();
    }

    public boolean wasNotificationShowed(Context context, Promotion promotion) {
        // The flag is keyed by the start-date text, so a promotion with a new start date begins
        // unshown, while reloading the same promotion keeps its flag.
        return getPrefs(context).getBoolean(NOTIFICATION_SHOWED_PREFIX + promotion.getStartDateText(), false);
    }

    public void setNotificationShowed(Context context, Promotion promotion, boolean showed) {
        getPrefs(context).edit().putBoolean(NOTIFICATION_SHOWED_PREFIX + promotion.getStartDateText(), showed).commit();
    }

    public void scheduleNotification(Context context, Promotion promotion) {
        Intent notificationIntent = new Intent(context, PromotionNotificationPublisher.class);
        // A fixed request code with FLAG_UPDATE_CURRENT gives the same PendingIntent on every
        // call, so AlarmManager.set replaces any earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 4238, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Fire five minutes after the promotion start, but no sooner than five seconds from now
        long promotionInMillis = promotion.getStartDate().getTime() - System.currentTimeMillis();
        promotionInMillis += 5 * 60 * 1000;

        // Example: a start ten minutes ahead gives 600000 + 300000 = 900000 ms, so the alarm fires
        // in fifteen minutes. A start an hour ago gives -3600000 + 300000 = -3300000, which
        // Math.max raises to 5000 ms.
        long triggerTime = System.currentTimeMillis() + Math.max(5000, promotionInMillis);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
    }

    /**
     * Keeps only entries whose hash check passes and returns the first of them in stored order, or
     * null when none passes.
     */
    public Promotion loadPromotion(Application application) {
        ConfigDataManager manager = createDataManager(application);

        List promotionDownloadedList = new ArrayList();
        List promotionsRaw = manager.fromSharedPreferences();
        Iterator iterator = promotionsRaw.iterator();

        while(iterator.hasNext()) {
            Map promotionData = (Map)iterator.next();

            try {
                String startDateText = (String)promotionData.get(KEY_START);
                String endDateText = (String)promotionData.get(KEY_END);
                String timezone = (String)promotionData.get(KEY_TIMEZONE);
                String salt = (String)promotionData.get(KEY_SKU);
                String hash = (String)promotionData.get(KEY_HASH);
                String text = (String)promotionData.get(KEY_TEXT);
                // Every key that starts with the text prefix is copied with the prefix cut off, so
                // a key textX is stored as X; the plain text key itself also matches.
                Map localizedTexts = filterByPrefix(KEY_TEXT, promotionData);
                Promotion promotion = new Promotion(startDateText, endDateText, timezone, salt, text, localizedTexts, hash);
                if (promotion.isHashValid()) {
                    promotionDownloadedList.add(promotion);
                }
            } catch (Throwable e) {
                Log.e("PromotionContentHelper", "Failed to create downloaded promotion data", e);
            }
        }

        return promotionDownloadedList.isEmpty() ? null : (Promotion)promotionDownloadedList.get(0);
    }

    private Map filterByPrefix(String prefix, Map data) {
        Map resultsMap = new HashMap();
        Iterator entryIterator = data.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            if (((String)entry.getKey()).startsWith(prefix)) {
                resultsMap.put(((String)entry.getKey()).substring(prefix.length()), entry.getValue());
            }
        }

        return resultsMap;
    }

    @Override
    protected Class getServiceClass() {
        return PromotionDownloadingService.class;
    }

    @Override
    public void setDataListener(ContentDataListener listener) {
        // The wrapper subclasses PromotionContentDataListener, so each super call below reaches
        // the promotion behavior.
        PromotionContentHelper.PromotionContentDataListener wrapperDataListener= new PromotionContentHelper.PromotionContentDataListener() {
            @Override
            public List filterEntries(Context context, ConfigDataManager configDataManager, List data) {
                // With an outside listener, that listener's filtering replaces the base filtering,
                // so TrueTime is initialized here only when no listener is given.
                return listener != null ? listener.filterEntries(context, configDataManager, data) : super.filterEntries(context, configDataManager, data);
            }

            @Override
            public void onEntriesPersisted(Context context, ConfigDataManager configDataManager, List data) {
                if (listener != null) {
                    listener.onEntriesPersisted(context, configDataManager, data);
                }

                super.onEntriesPersisted(context, configDataManager, data);
            }

            @Override
            public void onDownloadFailed(Context context, ConfigDataManager configDataManager) {
                if (listener != null) {
                    listener.onDownloadFailed(context, configDataManager);
                }

                super.onDownloadFailed(context, configDataManager);
            }
        };
        super.setDataListener(wrapperDataListener);
    }

    @Override
    protected String getTag() {
        return "PromotionContentHelper";
    }

    public void showNotification(Context context, Promotion promotion, PromotionNotificationData notificationData) {
        Intent intent = notificationData.intent;
        // These calls change the Intent held by notificationData itself, so that object keeps this
        // action, category and these flags afterwards.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationData.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder;
        boolean beforeLollipop = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
        // Before Lollipop the legacy icon is the small icon; from Lollipop on, iconResId is the
        // small icon and the legacy icon is decoded below as the large one.
        if (beforeLollipop) {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null)
                    .setSmallIcon(notificationData.legacyIconResId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null).setSmallIcon(notificationData.iconResId);
        }

        notificationBuilder.setContentTitle(context.getString(notificationData.titleResId))
                .setContentText(promotion.getText(context))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND);
        if (!beforeLollipop) {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), notificationData.legacyIconResId);
            notificationBuilder.setLargeIcon(icon);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel to be shown; creating a channel with the
        // same id again on later calls leaves the existing one in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Promotion";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationBuilder.setChannelId(CHANNEL_ID);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationManager.notify(notificationData.notificationId, notificationBuilder.build());
    }

    /**
     * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
     * nothing, so the two stay in step.
     */
    public static class PromotionContentDataListener implements ContentDataListener {
        public static final Parcelable.Creator CREATOR = new PromotionDataListenerCreator();

        public PromotionContentDataListener() {
        }

        public PromotionContentDataListener(Parcel parcel) {
        }

        @Override
        public List filterEntries(Context context, ConfigDataManager manager, List entries) {
            try {
                // Blocks while TrueTime contacts its time server; a failure is only logged and the
                // entries pass through unchanged, so updateLastTime then falls back to the device
                // clock.
                TrueTime.build().initialize();
            } catch (IOException e) {
                Log.e("PromotionContentHelper", "TrueTime init failed", e);
            }

            return entries;
        }

        @Override
        public void onDownloadFailed(Context context, ConfigDataManager manager) {
        }

        @Override
        public void onEntriesPersisted(Context context, ConfigDataManager manager, List entries) {
            PromotionContentHelper promotionHelper = ((AppLibraryApp) context.getApplicationContext()).getPromotionContentHelper();
            Promotion promotion = ((AppLibraryApp) context.getApplicationContext()).getPromotionData();
            // Schedules only for a promotion not yet shown, so later downloads of an already shown
            // promotion set no alarm; the promotion comes from the app, not from the entries
            // passed in.
            if (promotionHelper != null && promotion != null && !promotionHelper.wasNotificationShowed(context, promotion)) {
                promotionHelper.updateLastTime(context);
                promotionHelper.scheduleNotification(context, promotion);
            }

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}

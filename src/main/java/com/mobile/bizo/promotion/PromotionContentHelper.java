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
    private static final long VERSION2 = 1L;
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
        setDataListener((ContentDataListener)null);
    }

    public PromotionContentHelper(Parcel in) {
        super(in);
        setDataListener((ContentDataListener)null);
    }

    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("contentPreferences_" + helperId, Context.MODE_PRIVATE);
    }

    public Date getPreferences(Context context) {
        long lastTime = getPrefs(context).getLong("LTT", 0L);
        return new Date(lastTime);
    }

    public void updateLastTime(Context context) {
        long currentTime = System.currentTimeMillis();

        try {
            currentTime = TrueTime.now().getTime();
        } catch (RuntimeException e) {
            Log.e("PromotionContentHelper", "promotion truetime failed", e);
        }

        getPrefs(context).edit().putLong("LTT", currentTime).commit();
    }

    public boolean wasNotificationShowed(Context context, Promotion promotion) {
        return getPrefs(context).getBoolean("notificationShowed_" + promotion.getStartDateText(), false);
    }

    public void setNotificationShowed(Context context, Promotion promotion, boolean showed) {
        getPrefs(context).edit().putBoolean("notificationShowed_" + promotion.getStartDateText(), showed).commit();
    }

    public void scheduleNotification(Context context, Promotion promotion) {
        Intent notificationIntent = new Intent(context, PromotionNotificationPublisher.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 4238, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Fire five minutes after the promotion start, but no sooner than five seconds from now
        long promotionInSeconds = promotion.getStartDate().getTime() - System.currentTimeMillis();
        promotionInSeconds += 5 * 60 * 1000;

        long delay = System.currentTimeMillis() + Math.max(5000, promotionInSeconds);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, delay, pendingIntent);
    }

    public Promotion loadPromotion(Application application) {
        ConfigDataManager manager = createDataManager(application);

        List promotionDownloadedList = new ArrayList();
        List promotionsRaw = manager.fromSharedPreferences();
        Iterator iterator = promotionsRaw.iterator();

        while(iterator.hasNext()) {
            Map promotionData = (Map)iterator.next();

            try {
                String startDateText = (String)promotionData.get("start");
                String endDateText = (String)promotionData.get("end");
                String timezone = (String)promotionData.get("timezone");
                String getText = (String)promotionData.get("sku");
                String hash = (String)promotionData.get("hash");
                String text = (String)promotionData.get("text");
                Map localizedTexts = filterByPrefix("text", promotionData);
                Promotion promotion = new Promotion(startDateText, endDateText, timezone, getText, text, localizedTexts, hash);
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
        PromotionContentHelper.PromotionContentDataListener wrapperDataListener= new PromotionContentHelper.PromotionContentDataListener() {
            @Override
            public List filterEntries(Context context, ConfigDataManager configDataManager, List data) {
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
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationData.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notBiulder;
        boolean beforeLollipop = Build.VERSION.SDK_INT < 21;
        if (beforeLollipop) {
            notBiulder = new NotificationCompat.Builder(context, (String) null)
                    .setSmallIcon(notificationData.legacyIconResId);
        } else {
            notBiulder = new NotificationCompat.Builder(context, (String) null).setSmallIcon(notificationData.iconResId);
        }

        notBiulder.setContentTitle(context.getString(notificationData.titleResId))
                .setContentText(promotion.getText(context))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(1);
        if (!beforeLollipop) {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), notificationData.legacyIconResId);
            notBiulder.setLargeIcon(icon);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Promotion";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            notBiulder.setChannelId(CHANNEL_ID);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationManager.notify(notificationData.notificationId, notBiulder.build());
    }

    public static class PromotionContentDataListener implements ContentDataListener {
        public static final Parcelable.Creator CREATOR = new PromotionDataListenerCreator();

        public PromotionContentDataListener() {
        }

        public PromotionContentDataListener(Parcel parcel) {
        }

        @Override
        public List filterEntries(Context context, ConfigDataManager manager, List entries) {
            try {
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

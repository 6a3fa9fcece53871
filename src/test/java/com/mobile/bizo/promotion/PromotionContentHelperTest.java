package com.mobile.bizo.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.resources.ResIdsTertiary;
import app.resources.StringIds;

import com.mobile.bizo.common.AppLibraryApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import com.mobile.bizo.oldfacecamera.AppDriver;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromotionContentHelperTest.PromotionApp.class)
public class PromotionContentHelperTest {

    /** The library app with promotion checking switched on, its config served by the stand-in. */
    public static class PromotionApp extends AppLibraryApp {
        @Override
        public void onCreate() {
            // on a device the manifest's startup provider sets WorkManager up before the app starts
            Configuration configuration = new Configuration.Builder().build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                    new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
            super.onCreate();
        }

        @Override
        protected boolean isACRAEenabled() {
            return false;
        }

        @Override
        protected String[] getPromotionConfigAddresses() {
            return new String[] {"http://127.0.0.1:" + StandInServer.shared().getPort() + "/promotion/promotion.txt"};
        }

        @Override
        public PromotionNotificationData getPromotionNotificationData() {
            return new PromotionNotificationData(new Intent().setPackage(getPackageName()), ResIdsTertiary.notificationIcon,
                    ResIdsTertiary.notificationIcon, StringIds.notificationTitle, 31);
        }

        @Override
        public boolean canShowPromotionNotification() {
            return true;
        }
    }

    @Test
    public void promotionIsDownloadedNotifiedAtItsTimeAndRescheduledAtBoot() throws Exception {
        PromotionApp app = (PromotionApp) RuntimeEnvironment.getApplication();
        AppDriver.giveNetwork(app);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);

        // the download runs on real threads while the looper's clock is Robolectric's: at most 30 s
        for (int i = 0; i < 300 && alarms.peekNextScheduledAlarm() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        assertTrue(StandInServer.shared().getRequests().contains("/promotion/promotion.txt"));
        Promotion promotion = app.getPromotionData();
        assertNotNull("the downloaded promotion's hash is valid", promotion);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // the promotion began long ago, so the notification is due five seconds after the download
        PromotionContentHelper helper = app.getPromotionContentHelper();
        assertEquals(helper.getLastTime(app).getTime() + 5000, alarm.triggerAtTime, 1000);

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(31);
        assertNotNull(notification);
        assertEquals(app.getString(StringIds.notificationTitle), shadowOf(notification).getContentTitle().toString());
        assertTrue(shadowOf(notification).getContentText().toString().startsWith("Sale from "));
        assertTrue(helper.wasNotificationShowed(app, promotion));

        alarmManager.cancel(alarm.operation);
        assertNull(alarms.peekNextScheduledAlarm());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(alarms.peekNextScheduledAlarm());
    }
}

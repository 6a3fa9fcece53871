package app.invites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.resources.StringIds;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.messaging.RemoteMessage;
import com.mobile.bizo.common.AppLibraryApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class InvitesHelperTest {
    private String savedHost;
    private Application app;

    @Before
    public void setUp() {
        savedHost = AppLibraryApp.HOMECLOUD_IP;
        AppLibraryApp.HOMECLOUD_IP = "127.0.0.1:" + StandInServer.shared().getPort();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppLibraryApp.HOMECLOUD_IP = savedHost;
    }

    @Test
    public void inviteDialogAndShareIntentCarryTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InvitesHelper helper = new InvitesHelper(activity);
        final boolean[] detailsShown = new boolean[1];

        AlertDialog dialog = helper.createInviteDialog(activity, false, new Runnable() {
            public void run() {
                detailsShown[0] = true;
            }
        }, null);
        dialog.show();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals(activity.getString(StringIds.inviteDialogTitle), shown.getTitle().toString());
        assertEquals(activity.getString(StringIds.inviteDialogMessage) + " "
                + activity.getString(StringIds.inviteDialogMessageFirstInterval), shown.getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detailsShown[0]);

        final Uri[] shortLink = new Uri[1];
        helper.createDynamicLink("https://app.example/invite", "https://invite.example/link", app.getPackageName(), 1,
                new OnCompleteListener<ShortDynamicLink>() {
                    public void onComplete(Task<ShortDynamicLink> task) {
                        shortLink[0] = task.getResult().getShortLink();
                    }
                });
        assertNotNull(shortLink[0]);
        Intent chooser = helper.createShareIntent(activity, shortLink[0]);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + shortLink[0]));
    }

    @Test
    public void openedInviteSendsTheSenderTokenAndUsedInviteIsNotifiedOnce() throws Exception {
        InvitesHelper sender = new InvitesHelper(app);
        assertTrue(sender.hasFcmToken());
        final Uri[] shortLink = new Uri[1];
        sender.createDynamicLink("https://app.example/invite", "https://invite.example/link", app.getPackageName(), 1,
                new OnCompleteListener<ShortDynamicLink>() {
                    public void onComplete(Task<ShortDynamicLink> task) {
                        shortLink[0] = task.getResult().getShortLink();
                    }
                });
        InvitesHelper receiver = new InvitesHelper(app);
        receiver.fcmToken = "receiver-token";

        assertTrue(receiver.parseLink(app, new Intent(Intent.ACTION_VIEW, shortLink[0])));

        assertTrue(receiver.wasInvitationReceived(app));
        assertEquals(sender.fcmToken, receiver.getSenderToken(app));
        String expected = "/cgi/InvitesFCM/message.py?package=" + app.getPackageName() + "&token="
                + Uri.encode(sender.fcmToken) + "&hash=";
        boolean sent = false;
        for (int i = 0; i < 100 && !sent; i++) {
            Thread.sleep(50);
            for (String request : StandInServer.shared().getRequests()) {
                sent |= request.startsWith(expected);
            }
        }
        assertTrue(sent);

        Bundle data = new Bundle();
        data.putString("invitationUsed", "yes");
        sender.onMessageReceived(app, new RemoteMessage(data));
        sender.onMessageReceived(app, new RemoteMessage(data));
        NotificationManager notifications = (NotificationManager) app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(app.getString(StringIds.notificationTitle),
                shadowOf(shadowOf(notifications).getNotification(1442)).getContentTitle().toString());
    }
}

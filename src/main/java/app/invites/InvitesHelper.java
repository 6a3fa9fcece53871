package app.invites;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.resources.ResIdsTertiary;
import app.resources.StringIds;
import shared.strings.MessageBuilder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.Util;

public class InvitesHelper {

    protected static final String PREFS_NAME = "InvitesPreferences";

    protected static final String TOKEN_SAVE_KEY = "fcmTokenSave";
    protected static final String SENDER_TOKEN_KEY = "invitationSenderFCMToken";
    protected static final String INVITED_BY_FCM_PARAM = "invitedbyfcm";

    protected static final String INVITATION_USED_KEY = "invitationUsed";
    protected static final String YES_VALUE = "yes";
    protected static final String INVITATION_RECEIVED_KEY = "invitationReceived";
    protected static final int RECEIVED_CODE = 239101417;
    protected static final String INVITATION_CONFIRMED_KEY = "invitationUsedConfirmationReceived";
    protected static final int CONFIRMED_CODE = 539103418;

    protected String fcmToken;

    public InvitesHelper(Context context) {
        this.fcmToken = getSavedFcmToken(context);
        updateFcmToken(context);
    }

    protected String getServerUrl() {
        return MessageBuilder.concat(MessageBuilder.startWith("http://"), AppLibraryApp.HOMECLOUD_IP, "/cgi/InvitesFCM/message.py");
    }

    public boolean hasFcmToken() {
        return this.fcmToken != null;
    }

    public void saveSenderToken(Context context, String senderToken) {
        getPreferences(context).edit().putString(SENDER_TOKEN_KEY, senderToken).commit();
    }

    protected Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    protected int getNotificationIcon(Context context) {
        return ResIdsTertiary.notificationIcon;
    }

    protected String getNotificationTitle(Context context) {
        return context.getString(StringIds.notificationTitle);
    }

    protected String getNotificationText(Context context) {
        return context.getString(StringIds.notificationText);
    }

    protected SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean wasInvitationReceived(Context context) {
        return getPreferences(context).getInt(INVITATION_RECEIVED_KEY, 0) == RECEIVED_CODE;
    }

    public boolean wasConfirmationReceived(Context context) {
        return getPreferences(context).getInt(INVITATION_CONFIRMED_KEY, 0) == CONFIRMED_CODE;
    }

    protected void notifyInvitationUsed(Context context) {
        if(!wasConfirmationReceived(context)) {
            if(shouldSendConfirmation(context)) {
                setConfirmationReceived(context, true);
                showNotification(context, getLaunchIntent(context), getNotificationIcon(context), getNotificationText(context), getNotificationTitle(context), getNotificationChannelId(context), getNotificationId(context));
            }
        }
    }

    public void updateFcmToken(Context context) {
        try {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this, context));
        } catch (IllegalStateException e) {
            Log.e("InvitesHelper", "updateFCMToken failed", e);
        }
    }

    /**
     * Builds a dynamic link to localUrl carrying this device's FCM token, then requests its short form;
     * the result is delivered to the given listener.
     */
    public void createDynamicLink(String localUrl, String firebaseUrlPrefix, String packageName, int minimumVersion, OnCompleteListener listener) {
        Uri localUri = Uri.parse(localUrl).buildUpon().appendQueryParameter(INVITED_BY_FCM_PARAM, hasFcmToken() ? fcmToken : "").build();
        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        linkBuilder.setLink(localUri);
        linkBuilder.setDomainUriPrefix(firebaseUrlPrefix);
        DynamicLink.AndroidParameters.Builder paramsBuilder = new DynamicLink.AndroidParameters.Builder(packageName);
        paramsBuilder.setMinimumVersion(minimumVersion);
        linkBuilder.setAndroidParameters(paramsBuilder.build());
        DynamicLink dynamicLink = linkBuilder.buildDynamicLink();
        linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        linkBuilder.setLongLink(dynamicLink.getUri());
        linkBuilder.buildShortDynamicLink().addOnCompleteListener(listener);
    }

    public void setConfirmationReceived(Context context, boolean received) {
        getPreferences(context).edit().putInt(INVITATION_CONFIRMED_KEY, received ? CONFIRMED_CODE : 0).commit();
    }

    public String getSenderToken(Context context) {
        return getPreferences(context).getString(SENDER_TOKEN_KEY, null);
    }

    protected void saveFcmToken(Context context, String fcmToken) {
        getPreferences(context).edit().putString(TOKEN_SAVE_KEY, fcmToken).commit();
    }

    public AlertDialog createInviteDialog(Context context, boolean secondInterval, Runnable detailsCallback, Runnable negativeCallback) {
        String message = MessageBuilder.startWith(context.getString(StringIds.inviteDialogMessage) + " ").append(context.getString(secondInterval ? StringIds.inviteDialogMessageSecondInterval : StringIds.inviteDialogMessageFirstInterval)).toString();
        return new AlertDialog.Builder(context).setTitle(StringIds.inviteDialogTitle).setMessage(message)
                .setPositiveButton(StringIds.inviteDialogPositiveButton, new InvitePositiveListener(this, detailsCallback))
                .setNegativeButton(android.R.string.cancel, new InviteNegativeListener(this, negativeCallback))
                .setOnCancelListener(new InviteCancelListener(this, negativeCallback)).create();
    }

    public Intent createShareIntent(Context context, Uri deepLink) {
        String subject = Util.getAppName(context) + " " + context.getString(StringIds.shareSubject);
        String linkString = deepLink.toString();
        String text = context.getString(StringIds.shareText) + " \n" + linkString;
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
        shareIntent.putExtra("android.intent.extra.TEXT", text);
        return Intent.createChooser(shareIntent, context.getString(StringIds.shareChooserTitle));
    }

    public boolean parseLink(Context context, Intent receivedIntent) {
        try {
            FirebaseDynamicLinks.getInstance().getDynamicLink(receivedIntent).addOnSuccessListener(new DynamicLinkListener(this, context));
            return true;
        } catch (IllegalStateException e) {
            Log.e("InvitesHelper", "parseLink failed", e);
            return false;
        }
    }

    protected void sendConfirmation(Context context, String senderToken) {
        String packageName = context.getApplicationInfo().packageName;
        new Thread(new InviteConfirmationSender(this, packageName, senderToken)).start();
    }

    /**
     * Shows the invitation notification when the message reports that an invitation was used.
     *
     * @param context the value of context
     * @param message the value of message
     * @return always false, so the caller goes on with its own handling
     */
    public boolean onMessageReceived(Context context, RemoteMessage message) {
        if(message.getData().size() > 0) {
            final String invitationUsed = message.getData().get(INVITATION_USED_KEY);
            if(YES_VALUE.equalsIgnoreCase(invitationUsed)) {
                notifyInvitationUsed(context);
            }
        }
        return false;
    }

    protected String getSavedFcmToken(Context context) {
        return getPreferences(context).getString(TOKEN_SAVE_KEY, null);
    }

    public void showNotification(Context context, Intent launchIntent, int icon, String textMsg, String contentTitle, String channelId, int notificationId) {
        launchIntent.setAction("android.intent.action.MAIN");
        launchIntent.addCategory("android.intent.category.LAUNCHER");
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pIntent = PendingIntent.getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        int defaultIcon = context.getApplicationInfo().icon;
        boolean isLollipopUp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
        builder.setSmallIcon(!isLollipopUp ? defaultIcon : icon);
        builder.setContentText(textMsg);
        builder.setContentTitle(contentTitle);
        builder.setContentIntent(pIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        if(isLollipopUp) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), defaultIcon));
        }
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            builder.setChannelId(channelId);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    protected String getNotificationChannelId(Context context) {
        return "INVITATIONS";
    }

    protected int getNotificationId(Context context) {
        return 1442;
    }

    protected boolean shouldSendConfirmation(Context context) {
        return true;
    }

    public void setInvitationReceived(Context context, boolean received) {
        getPreferences(context).edit().putInt(INVITATION_RECEIVED_KEY, received ? RECEIVED_CODE : 0).commit();
    }
}

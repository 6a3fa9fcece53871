package app.invites;

import android.net.Uri;

import shared.strings.MessageBuilder;

import com.mobile.bizo.common.HashHelper;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.NetHelper;

import org.acra.ACRA;

class InviteConfirmationSender implements Runnable {

    final InvitesHelper helper;
    final String packageName;
    final String token;

    InviteConfirmationSender(InvitesHelper helper, String packageName, String token) {
        this.helper = helper;
        this.packageName = packageName;
        this.token = token;
    }

    @Override
    public void run() {
        Uri uri = Uri.parse(helper.getServerUrl()).buildUpon()
                .appendQueryParameter("package", packageName)
                .appendQueryParameter("token", token)
                .appendQueryParameter("hash", HashHelper.calculateMD5(MessageBuilder.startWith("SALT_PART_1").append(packageName).append("SALT_PART_2").append(token).append("SALT_PART_3").toString()))
                .build();
        try {
            String answer = NetHelper.connectForAnswer(uri.toString(), 15000);
            if(!answer.startsWith("ok")) {
                throw new RuntimeException("FCM Invitation Error: " + answer);
            }
        } catch (Exception e) {
            Log.e("InvitesHelper", "fcm send invite confirmation failed", e);
            ACRA.getErrorReporter().handleSilentException(e);
        }
    }
}

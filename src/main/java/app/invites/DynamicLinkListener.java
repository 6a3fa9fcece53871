package app.invites;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

class DynamicLinkListener implements OnSuccessListener {

    final InvitesHelper helper;
    final Context context;

    DynamicLinkListener(InvitesHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    public void handleDynamicLink(com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingDynamicLinkData) {
        Uri deepLink = (pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null);
        if(deepLink != null && deepLink.getBooleanQueryParameter(InvitesHelper.INVITED_BY_FCM_PARAM, false)) {
            String senderToken = deepLink.getQueryParameter(InvitesHelper.INVITED_BY_FCM_PARAM);
            if(senderToken == null || !senderToken.equals(helper.fcmToken)) {
                helper.setInvitationReceived(context, true);
                helper.saveSenderToken(context, senderToken);
                helper.sendConfirmation(context, senderToken);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        handleDynamicLink((com.google.firebase.dynamiclinks.PendingDynamicLinkData)o);
    }
}

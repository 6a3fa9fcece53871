package app.invites;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mobile.bizo.common.Log;

class FcmTokenListener implements OnCompleteListener {

    final InvitesHelper helper;
    final Context context;

    FcmTokenListener(InvitesHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        if(task.isSuccessful()) {
            com.google.firebase.iid.InstanceIdResult instanceIdResult = (com.google.firebase.iid.InstanceIdResult)task.getResult();
            helper.fcmToken = instanceIdResult.getToken();
            helper.saveFcmToken(context, helper.fcmToken);
        } else {
            helper.fcmToken = null;
            Log.e("InvitesHelper", "updateFCMToken failed", task.getException());
        }
    }
}

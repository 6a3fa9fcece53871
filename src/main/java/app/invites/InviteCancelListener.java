package app.invites;

import android.content.DialogInterface;

class InviteCancelListener implements DialogInterface.OnCancelListener {

    final InvitesHelper helper;
    final Runnable onCancelAction;

    InviteCancelListener(InvitesHelper helper, Runnable onCancelAction) {
        this.helper = helper;
        this.onCancelAction = onCancelAction;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(onCancelAction != null) {
            onCancelAction.run();
        }
    }
}

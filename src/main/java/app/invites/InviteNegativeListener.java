package app.invites;

import android.content.DialogInterface;

class InviteNegativeListener implements DialogInterface.OnClickListener {

    final InvitesHelper helper;
    final Runnable onClickAction;

    InviteNegativeListener(InvitesHelper helper, Runnable onClickAction) {
        this.helper = helper;
        this.onClickAction = onClickAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(onClickAction != null) {
            onClickAction.run();
        }
    }
}

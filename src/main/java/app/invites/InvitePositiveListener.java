package app.invites;

import android.content.DialogInterface;

class InvitePositiveListener implements DialogInterface.OnClickListener {

    final InvitesHelper helper;
    final Runnable onClickAction;

    InvitePositiveListener(InvitesHelper helper, Runnable onClickAction) {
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

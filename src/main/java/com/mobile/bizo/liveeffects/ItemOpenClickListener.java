/*
 * Forwards an open click to the fragment's listener, passing the fragment itself and its current
 * media file.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;

class ItemOpenClickListener implements View.OnClickListener {
    final PhotoFragment owner;

    ItemOpenClickListener(PhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onItemOpen(owner, owner.mediaFile);
    }
}

package com.mobile.bizo.liveeffects;

import android.view.View;

class ItemDeleteClickListener implements View.OnClickListener {
    final PhotoFragment owner;

    ItemDeleteClickListener(PhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Forwards to onItemDeleteSelected with the fragment's current media file.
        owner.listener.onItemDeleteSelected(owner, owner.mediaFile);
    }
}

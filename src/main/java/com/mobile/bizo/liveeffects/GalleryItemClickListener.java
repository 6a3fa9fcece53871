package com.mobile.bizo.liveeffects;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryFragment owner;
    final MediaSource[] items;

    GalleryItemClickListener(GalleryFragment gallery, MediaSource[] sources) {
        owner = gallery;
        items = sources;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is the adapter position, so items must be in the same order as the adapter's entries.
        MediaSource src = items[position];
        owner.callback.onItemSelected(owner, src);
        owner.scrollPosition = owner.getScrollPosition(); // Recalculate the position when a selection occurs
    }
}

package com.mobile.bizo.liveeffects;

import android.view.View;
import android.widget.AdapterView;

class EffectItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryFragment owner;
    final MediaSource[] items;

    EffectItemClickListener(GalleryFragment gallery, MediaSource[] sources) {
        owner = gallery;
        items = sources;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is the adapter position, so items must be in the same order as the adapter's entries.
        MediaSource src = items[i];
        owner.callback.onItemSelected(owner, src);
        owner.scrollPosition = owner.getScrollPosition(); // Recalculate the position when a selection occurs
    }
}

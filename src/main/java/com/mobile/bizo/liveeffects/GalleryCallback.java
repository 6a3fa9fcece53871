/*
 * Implemented by the host activity to receive the media item picked in the gallery.
 */
package com.mobile.bizo.liveeffects;

public interface GalleryCallback {
	public void onItemSelected(GalleryFragment galleryFragment, MediaSource item);
}

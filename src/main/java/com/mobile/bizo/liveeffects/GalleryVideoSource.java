/*
 * Gallery video media source that carries LayoutIds.galleryVideo as its resource id, is tagged
 * GALLERY_VIDEO and opens in a new VideoPlayerFragment.
 */
package com.mobile.bizo.liveeffects;

import java.io.File;

public class GalleryVideoSource extends MediaSource {
	public GalleryVideoSource(File file, File thumbFile) {
		super(file, thumbFile, LayoutIds.galleryVideo);
	}

	@Override
	public MainActivity.FragmentTag getTag() {
		return MainActivity.FragmentTag.GALLERY_VIDEO;
	}

	@Override
	public androidx.fragment.app.Fragment createFragment() {
		return new VideoPlayerFragment();
	}
}

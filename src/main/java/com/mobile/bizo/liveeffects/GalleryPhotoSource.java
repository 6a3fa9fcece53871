/*
 * Gallery photo media source: no resource id, tagged GALLERY_PHOTO, and opened in a new
 * PhotoFragment each time a fragment is requested.
 */
package com.mobile.bizo.liveeffects;

import java.io.File;

public class GalleryPhotoSource extends MediaSource {
	public GalleryPhotoSource(File file, File thumbFile) {
		super(file, thumbFile, null);
	}

	@Override
	public MainActivity.FragmentTag getTag() {
		return MainActivity.FragmentTag.GALLERY_PHOTO;
	}

	@Override
	public androidx.fragment.app.Fragment createFragment() {
		return new PhotoFragment();
	}
}

package com.mobile.bizo.liveeffects;

// Subfragment tags
public enum MainActivity$FragmentTag {
	/**
	 * The tag is the constant's name, for example "GALLERY". Renaming a constant changes the tag
	 * used for lookups.
	 */
	MENU, CAMERA, GALLERY, MORE_APPS, GALLERY_PHOTO, GALLERY_VIDEO, SETTINGS;

	public String getTagName() {
		return name();
	}
}

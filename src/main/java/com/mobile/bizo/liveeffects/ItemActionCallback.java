/*
 * Receives open, delete and delete-selected actions on a media file shown in a PhotoFragment.
 */
package com.mobile.bizo.liveeffects;

import java.io.File;

public interface ItemActionCallback {
	public void onItemOpen(PhotoFragment fragment, File file);
	public void onItemDelete(PhotoFragment fragment, File file);
	public void onItemDeleteSelected(PhotoFragment fragment, File file);
}

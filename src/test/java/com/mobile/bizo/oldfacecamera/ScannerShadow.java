package com.mobile.bizo.oldfacecamera;

import android.content.ContentUris;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Host part: the device's media scanner, which answers each scanned file with its content URI
 * (a video or an image of the media store).
 */
@Implements(MediaScannerConnection.class)
public class ScannerShadow extends ShadowMediaScannerConnection {
	private static long lastId;

	@Implementation
	protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
		ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
		for (int i = 0; callback != null && paths != null && i < paths.length; i++) {
			boolean video = mimeTypes != null && mimeTypes[i].startsWith("video");
			String path = paths[i];
			long id = ++lastId;
			new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path,
					ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)));
		}
	}
}

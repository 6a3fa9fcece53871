package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.mobile.bizo.common.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Thumbnails of recorded videos: the first frame of a video, and a bitmap written as a JPEG.
 */
public class BitmapFiles {

	/**
	 * The video's first frame, or null when it cannot be read.
	 */
	public static Bitmap decodeFirstFrame(File video) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(video.getAbsolutePath());
			return retriever.getFrameAtTime(0);
		} catch (RuntimeException e) {
			Log.e("BitmapFiles", "cannot read a frame of " + video, e);
			return null;
		} finally {
			try {
				retriever.release();
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Writes the bitmap as a JPEG; returns false (and writes nothing) for a null bitmap or when
	 * writing fails.
	 */
	public static boolean encodeToFile(Bitmap bitmap, File file) {
		if (bitmap == null || file == null) {
			return false;
		}
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			Log.e("BitmapFiles", "cannot write " + file, e);
			file.delete();
			return false;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ignore) {
			}
		}
	}
}

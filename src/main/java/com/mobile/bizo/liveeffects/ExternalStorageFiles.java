package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Names, places and lists the recorded videos and their thumbnails. A video goes into the first
 * available of: the app directory on external storage, the app's Movies directory, the app
 * directory in the files directory. Its thumbnail is a JPEG of the same name in the private
 * thumbnails directory, out of the media scanner's reach.
 */
public class ExternalStorageFiles {
	private static final String VIDEO_PREFIX = "video";
	private static final String VIDEO_EXT = ".mp4";
	private static final String THUMBNAIL_EXT = ".jpg";
	private static final String THUMBNAILS_DIR = "thumbnails";

	/**
	 * A new video file (not created) named "video" + yyyyMMddTHHmmss + ".mp4".
	 */
	public static File createVideoFile(Context context) {
		File dir = null;
		for (File candidate : getVideoDirs(context)) {
			if (candidate != null) {
				dir = candidate;
				break;
			}
		}
		String stamp = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(new Date());
		return new File(dir, VIDEO_PREFIX + stamp + VIDEO_EXT);
	}

	/**
	 * The thumbnail file (not created) of the given video; its directory is made.
	 */
	public static File createPreviewFile(Context context, File video) {
		File thumbnail = getThumbnail(context, video);
		thumbnail.getParentFile().mkdirs();
		return thumbnail;
	}

	public static File getThumbnail(Context context, File video) {
		String name = video.getName();
		int dot = name.lastIndexOf('.');
		if (dot > 0) {
			name = name.substring(0, dot);
		}
		return new File(new File(context.getFilesDir(), THUMBNAILS_DIR), name + THUMBNAIL_EXT);
	}

	/**
	 * Every recorded video in all the video directories (unsorted).
	 */
	public static List<File> listAllVideos(Context context) {
		List<File> videos = new LinkedList<File>();
		for (File dir : getVideoDirs(context)) {
			File[] files = dir == null ? null : dir.listFiles();
			if (files == null) {
				continue;
			}
			for (File file : files) {
				if (file.isFile() && file.getName().startsWith(VIDEO_PREFIX) && file.getName().endsWith(VIDEO_EXT)) {
					videos.add(file);
				}
			}
		}
		return videos;
	}

	private static File[] getVideoDirs(Context context) {
		File moviesDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
			if (moviesDir != null && !moviesDir.isDirectory() && !moviesDir.mkdirs()) {
				moviesDir = null;
			}
		}
		File filesDir = new File(context.getFilesDir(), ((LiveEffectsApp) context.getApplicationContext()).getAppName());
		filesDir.mkdirs();
		return new File[] { PhotoFiles.getExternalPhotoDir(context), moviesDir, filesDir };
	}
}

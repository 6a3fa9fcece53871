package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes thumbnails down by the sample size calculator and keeps them in an LRU cache of the
 * given size in bytes. Files are decoded one at a time on a background thread.
 */
public class BitmapLoader {
	protected final LruCache<Object, Bitmap> cache;
	protected final ExecutorService executor = Executors.newSingleThreadExecutor();
	protected SampleSizeCalculator sampleSizeCalculator;

	public BitmapLoader(Context context, int cacheSize) {
		this.cache = new BitmapCache(cacheSize);
	}

	public void setSampleSizeCalculator(SampleSizeCalculator sampleSizeCalculator) {
		this.sampleSizeCalculator = sampleSizeCalculator;
	}

	public void clearCache() {
		cache.evictAll();
	}

	/**
	 * The cached bitmap of a File or path key, or null.
	 */
	public Bitmap getBitmap(Object key) {
		return cache.get(key);
	}

	/**
	 * Queues the file; the callback hears of the result on the loader's thread.
	 */
	public void loadFileAsync(File file, BitmapLoadCallback callback) {
		executor.execute(new LoadBitmapFileTask(this, callback, file));
	}

	/**
	 * Null when the file cannot be decoded.
	 */
	public Bitmap loadFile(File file) {
		try {
			return load(file, file.getAbsolutePath());
		} catch (IOException e) {
			return null;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	public Bitmap loadPath(String path) throws IOException {
		return load(path, path);
	}

	protected Bitmap load(Object key, String path) throws IOException {
		Bitmap bitmap = cache.get(key);
		if (bitmap != null) {
			return bitmap;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("Cannot decode " + path);
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = (sampleSizeCalculator != null) ? sampleSizeCalculator.getSampleSize(options.outWidth, options.outHeight) : 1;
		bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			throw new IOException("Cannot decode " + path);
		}
		cache.put(key, bitmap);
		return bitmap;
	}

	private static class BitmapCache extends LruCache<Object, Bitmap> {
		BitmapCache(int maxBytes) {
			super(maxBytes);
		}

		@Override
		protected int sizeOf(Object key, Bitmap value) {
			return value.getByteCount();
		}
	}
}

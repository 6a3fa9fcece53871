/*
 * Decodes images into mutable bitmaps that the caller provides, reusing their memory through
 * reconfigure and inBitmap instead of allocating new bitmaps, on KitKat or later. Each load reads
 * the bounds from one stream and then asks the BitmapStreamObtainer for a new stream for each
 * later decode pass. The two-bitmap loader first decodes the image tile by tile through the
 * auxiliary bitmap and falls back to decoding it whole. Sample sizes come from the power-of-two
 * downsamplers, and capacity is taken as allocation bytes divided by 4, that is, the number of
 * ARGB_8888 pixels.
 */
package com.mobile.bizo.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {
	/**
	 * Returns bytes per pixel for the listed configs and -1 for any other config.
	 */
	protected static int getBitmapPixelSize(Bitmap bitmap) {
		if(bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
			return 4;
		} else if(bitmap.getConfig() == Bitmap.Config.ARGB_4444 || bitmap.getConfig() == Bitmap.Config.RGB_565) {
			return 2;
		} else if(bitmap.getConfig() == Bitmap.Config.ALPHA_8) {
			return 1;
		} else {
			return -1;
		}
	}

	/**
	 * Reconfiguring a bitmap and reusing it as inBitmap both need a mutable bitmap, so this fails
	 * early otherwise.
	 */
	protected static void checkBitmapMutable(Bitmap bitmap) {
		if(!bitmap.isMutable()) {
			throw new IllegalArgumentException("bitmap should be mutable");
		}
	}

	public static int getMinSizeSampleSize(int sourceWidth, int sourceHeight, long minPixels) {
		return MinSizeDownsampler.getMinSizeSampleSize(sourceWidth, sourceHeight, minPixels);
	}

	public static int getMaxSizeSampleSize(int sourceWidth, int sourceHeight, long maxPixels) {
		return MaxSizeDownsampler.getMaxSizeSampleSize(sourceWidth, sourceHeight, maxPixels);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void loadBitmap(final Context context, final Uri path, Bitmap resultBitmap, Bitmap auxBitmap) throws IOException {
		loadBitmap(new BitmapStreamObtainer() {
			@Override
			public InputStream openBitmapInputStream() throws FileNotFoundException {
				return context.getContentResolver().openInputStream(path);
			}
		}, resultBitmap, auxBitmap);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void loadBitmap(BitmapStreamObtainer streamObtainer, Bitmap resultBitmap, Bitmap auxBitmap) throws IOException {
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			throw new RuntimeException("Android 4.4+ required");
		}
		checkBitmapMutable(resultBitmap);
		checkBitmapMutable(auxBitmap);

		// Capacity in ARGB_8888 pixels; for example, 4,000,000 bytes hold 1,000,000 pixels.
		int resultAllocatedPixels = resultBitmap.getAllocationByteCount() / 4;
		int auxAllocatedPixels = auxBitmap.getAllocationByteCount() / 4;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		// This pass only fills outWidth and outHeight without decoding pixels; negative values
		// mean the header could not be read.
		options.inJustDecodeBounds = true;
		InputStream boundsStream = streamObtainer.openBitmapInputStream();
		try {
			BitmapFactory.decodeStream(boundsStream, null, options);
		} finally {
			boundsStream.close();
		}
		int optionsHeight = options.outHeight;
		int optionsWidth = options.outWidth;
		if (optionsHeight < 0 || optionsWidth < 0) {
			throw new IOException("Could not decode bitmap bounds");
		}

		// In-place decoding first pass

		options.inJustDecodeBounds = false;
		options.inMutable = true;

		Point size = new Point(optionsWidth, optionsHeight);
		// The tiled path runs only when the full image is larger than the result bitmap can hold.
		if (size.x * size.y > resultAllocatedPixels) {
			// Floor rounding keeps the sampled image at least as large as the result capacity; for
			// example, 4000x3000 (12,000,000 pixels) into 1,000,000 gives a ratio of 12, a
			// per-axis factor of 3.46, log2 of 1.79, floored to 1, so a sample size of 2
			// (2000x1500).
			options.inSampleSize = getMinSizeSampleSize(size.x, size.y, resultAllocatedPixels);
			// Number of tiles per axis, rounded up so each sampled tile fits the aux bitmap;
			// 2000x1500 against 1,000,000 gives sqrt(3)=1.73, so 2, which means a 2x2 grid.
			int tiledSubsample = getMaxSizeSampleSize(size.x / options.inSampleSize, size.y / options.inSampleSize, auxAllocatedPixels);
			// Ceiling division, so the tiles cover every source pixel; in the example each tile is
			// 2000x1500 source pixels.
			int tileWidth = (tiledSubsample - 1 + size.x) / tiledSubsample;
			int tileHeight = (tiledSubsample - 1 + size.y) / tiledSubsample;
			Point tileSize = new Point(tileWidth, tileHeight);

			options.inBitmap = auxBitmap;
			float sampledMemSize = 1.0f * resultAllocatedPixels;
			float originalMemSize = size.x * size.y;
			// Scales the result so its area matches its capacity:
			// sqrt(1,000,000/12,000,000)=0.289, which gives 1154x866.
			double scaleFactor = Math.sqrt(sampledMemSize / originalMemSize);
			resultBitmap.reconfigure((int) (scaleFactor * size.x), (int) (scaleFactor * size.y), Bitmap.Config.ARGB_8888);

			// Tile size in result coordinates, 577x433 in the example, with the last row and
			// column clipped below.
			int curTileWidth = (resultBitmap.getWidth() + tiledSubsample - 1) / tiledSubsample;
			int curTileHeight = (resultBitmap.getHeight() + tiledSubsample - 1) / tiledSubsample;
			Point curTileSize = new Point(curTileWidth, curTileHeight);
			Canvas canvas = new Canvas(resultBitmap);
			// SRC mode with colour 0 clears the reused pixels to transparent, so no old content
			// shows in gaps between tiles.
			canvas.drawColor(0, PorterDuff.Mode.SRC);
			InputStream regionStream = null;
			BitmapRegionDecoder decoder = null;
			try {
				try {
					regionStream = streamObtainer.openBitmapInputStream();
					decoder = BitmapRegionDecoder.newInstance(regionStream, true);
					for (int i = 0; i < tiledSubsample; ++i) {
						for (int j = 0; j < tiledSubsample; ++j) {
							Rect rect = new Rect(i * tileSize.x, j * tileSize.y, Math.min(size.x, (i + 1) * tileSize.x), Math.min(size.y, (j + 1) * tileSize.y));
							// The aux bitmap is reshaped to the exact sampled tile size so
							// decodeRegion can decode into it; a different returned bitmap means
							// the reuse failed and is treated as an error.
							auxBitmap.reconfigure(rect.width() / options.inSampleSize, rect.height() / options.inSampleSize, auxBitmap.getConfig());
							Bitmap regionBitmap = decoder.decodeRegion(rect, options);
							if (regionBitmap == null) {
								throw new IOException("Could not decode region");
							} else if (regionBitmap != auxBitmap) {
								throw new IOException("Region in-place decoding failed");
							}
							rect = new Rect(i * curTileSize.x, j * curTileSize.y, Math.min(resultBitmap.getWidth(), (i + 1) * curTileSize.x), Math.min(resultBitmap.getHeight(), (j + 1) * curTileSize.y));
							// Scales each decoded tile into its place in the result.
							canvas.drawBitmap(auxBitmap, null, rect, null);
						}
					}
					// The finally block below still runs after this return, detaching the canvas
					// and closing the decoder and stream.
					return;
				} catch (Exception e) {
					// Fall through to decoding the whole bitmap at once
					android.util.Log.e("BitmapHelper", "Failed to decode by regions, decoding normally");
				}
			} finally {
				// Runs on success and on the fallback alike, so the canvas no longer refers to the
				// result bitmap.
				canvas.setBitmap(null);
				if (decoder != null) decoder.recycle();
				if (regionStream != null) regionStream.close();
			}
		}

		// Used when the image already fits or tiling failed; it picks the target that allows the
		// smaller sample size. If the image fits the result, its sample size is 1 and the strict
		// comparison selects the result bitmap.
		int auxBitmapSampleSize = getMaxSizeSampleSize(size.x, size.y, auxAllocatedPixels);
		int resultBitmapSampleSize = getMaxSizeSampleSize(size.x, size.y, resultAllocatedPixels);
		boolean auxBitmapFits = auxBitmapSampleSize < resultBitmapSampleSize;
		if (auxBitmapFits) {
			options.inSampleSize = auxBitmapSampleSize;
			options.inBitmap = auxBitmap;
		} else {
			options.inSampleSize = resultBitmapSampleSize;
			options.inBitmap = resultBitmap;
		}

		InputStream input = streamObtainer.openBitmapInputStream();
		try {
			// If inBitmap is too small the decoder can throw IllegalArgumentException, which is
			// rethrown as an IOException.
			Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
			if(bitmap == null) {
				throw new IOException("decodeStream returned null with inBitmap set");
			}

			if(auxBitmapFits) {
				// Fills the result up to its capacity, never above the source size, then draws the
				// aux decode scaled into it.
				double scale = Math.min(Math.sqrt(resultAllocatedPixels / ((float) (size.x * size.y))), 1);
				resultBitmap.reconfigure((int) (size.x * scale), (int) (size.y * scale), Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(resultBitmap);
				canvas.drawColor(0, PorterDuff.Mode.SRC);
				canvas.drawBitmap(bitmap, null, new Rect(0, 0, resultBitmap.getWidth(),
						resultBitmap.getHeight()), null);
				canvas.setBitmap(null);
			}
		} catch(IllegalArgumentException iae) {
			android.util.Log.e("test", "Could not decode to allocated bitmap", iae);
			throw new IOException(iae);
		} finally {
			input.close();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void loadBitmap(BitmapStreamObtainer streamObtainer, Bitmap targetBitmap) throws IOException {
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			throw new RuntimeException("Android 4.4+ required");
		}
		checkBitmapMutable(targetBitmap);

		// Single-target variant: one sampled decode straight into targetBitmap, with no tiling and
		// no fallback.
		int allocatedPixels = targetBitmap.getAllocationByteCount() / 4;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inJustDecodeBounds = true;
		InputStream boundsStream = streamObtainer.openBitmapInputStream();
		try {
			BitmapFactory.decodeStream(boundsStream, null, options);
		} finally {
			boundsStream.close();
		}
		int optionsHeight = options.outHeight;
		int optionsWidth = options.outWidth;
		if (optionsHeight < 0 || optionsWidth < 0) {
			throw new IOException("Could not decode bitmap bounds");
		}

		options.inJustDecodeBounds = false;
		options.inMutable = true;

		Point size = new Point(optionsWidth, optionsHeight);
		// Ceiling rounding keeps the decode within capacity; for example, 4000x3000 into 1,000,000
		// gives 3.46, then log2 of 1.79, rounded up to 2, so a sample size of 4 (1000x750).
		options.inSampleSize = getMaxSizeSampleSize(size.x, size.y, allocatedPixels);
		// The target takes the exact sampled size before it is used as inBitmap.
		targetBitmap.reconfigure(size.x / options.inSampleSize, size.y / options.inSampleSize, Bitmap.Config.ARGB_8888);
		options.inBitmap = targetBitmap;
		InputStream input = streamObtainer.openBitmapInputStream();
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
			if(bitmap == null) {
				throw new IOException("decodeStream returned null with inBitmap set");
			}
		} catch(IllegalArgumentException iae) {
			android.util.Log.e("test", "Could not decode to allocated bitmap", iae);
			throw new IOException(iae);
		} finally {
			input.close();
		}
	}

	/**
	 * Each call must return a new stream positioned at the start of the image; the loaders close
	 * every stream they get.
	 */
	public interface BitmapStreamObtainer {
		InputStream openBitmapInputStream() throws IOException;
	}

	public interface Downsampler {
		int getSampleSize(int sourceWidth, int sourceHeight);
	}

	public static class MaxSizeDownsampler implements Downsampler {
		private long maxPixels;

		public MaxSizeDownsampler(long maxPixels) {
			this.maxPixels = maxPixels;
		}

		@Override
		public int getSampleSize(int sourceWidth, int sourceHeight) {
			return getMaxSizeSampleSize(sourceWidth, sourceHeight, maxPixels);
		}

		public static int getMaxSizeSampleSize(int sourceWidth, int sourceHeight, long maxPixels) {
			// Source pixels divided by the limit, square-rooted to a per-axis factor and rounded
			// up to a power of two, at least 1; for example, 1000x1000 with a limit of 250,000
			// gives ratio 4, factor 2, sample size 2.
			double ratio = ((long) sourceWidth * (long) sourceHeight) / (double) maxPixels;
			return Math.max(1, (int) Math.pow(2, Math.ceil(Util.log2(Math.sqrt(ratio)))));
		}
	}

	public static class MinSizeDownsampler implements Downsampler {
		private long minPixels;

		public MinSizeDownsampler(long minPixels) {
			this.minPixels = minPixels;
		}

		@Override
		public int getSampleSize(int sourceWidth, int sourceHeight) {
			return getMinSizeSampleSize(sourceWidth, sourceHeight, minPixels);
		}

		public static int getMinSizeSampleSize(int sourceWidth, int sourceHeight, long minPixels) {
			// The same as the max variant but rounded down, so the sampled image keeps at least
			// minPixels when the source is larger; 1000x1000 with 300,000 gives factor 1.83, log2
			// of 0.87, floored to 0, so a sample size of 1.
			double ratio = ((long) sourceWidth * (long) sourceHeight) / (double) minPixels;
			return Math.max(1, (int) Math.pow(2, Math.floor(Util.log2(Math.sqrt(ratio)))));
		}
	}
}

package com.mobile.bizo.common;

public class BitmapHelper$MaxSizeDownsampler implements BitmapHelper$Downsampler {
	private long maxPixels;

	public BitmapHelper$MaxSizeDownsampler(long maxPixels) {
		this.maxPixels = maxPixels;
	}

	@Override
	public int getSampleSize(int sourceWidth, int sourceHeight) {
		return getMaxSizeSampleSize(sourceWidth, sourceHeight, maxPixels);
	}

	public static int getMaxSizeSampleSize(int sourceWidth, int sourceHeight, long maxPixels) {
		double ratio = ((long) sourceWidth * (long) sourceHeight) / (double) maxPixels;
		return Math.max(1, (int) Math.pow(2, Math.ceil(Util.log2(Math.sqrt(ratio)))));
	}
}

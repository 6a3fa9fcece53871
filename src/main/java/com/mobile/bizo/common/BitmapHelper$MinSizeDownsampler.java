package com.mobile.bizo.common;

public class BitmapHelper$MinSizeDownsampler implements BitmapHelper$Downsampler {
	private long minPixels;

	public BitmapHelper$MinSizeDownsampler(long minPixels) {
		this.minPixels = minPixels;
	}

	@Override
	public int getSampleSize(int sourceWidth, int sourceHeight) {
		return getMinSizeSampleSize(sourceWidth, sourceHeight, minPixels);
	}

	public static int getMinSizeSampleSize(int sourceWidth, int sourceHeight, long minPixels) {
		double ratio = ((long) sourceWidth * (long) sourceHeight) / (double) minPixels;
		return Math.max(1, (int) Math.pow(2, Math.floor(Util.log2(Math.sqrt(ratio)))));
	}
}

package com.mobile.bizo.liveeffects;

/**
 * The smallest power of two that brings an ARGB bitmap (4 bytes a pixel) within maxBytes. For
 * example 1280x720 with 64 KiB gives 8 (160x90, 57,600 bytes).
 */
public class PowerOfTwoSampleSize implements SampleSizeCalculator {
	protected final long maxBytes;

	public PowerOfTwoSampleSize(long maxBytes) {
		this.maxBytes = maxBytes;
	}

	@Override
	public int getSampleSize(int width, int height) {
		int sampleSize = 1;
		while ((long) (width / sampleSize) * (height / sampleSize) * 4 > maxBytes) {
			sampleSize *= 2;
		}
		return sampleSize;
	}
}

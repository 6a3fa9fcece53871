package com.mobile.bizo.liveeffects;

/**
 * Picks the sample size (power of two) a bitmap of the given size is scaled down by.
 */
public interface SampleSizeCalculator {
	int getSampleSize(int width, int height);
}

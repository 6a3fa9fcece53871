package com.mobile.bizo.common;

public interface BitmapHelper$Downsampler {
	int getSampleSize(int sourceWidth, int sourceHeight);
}

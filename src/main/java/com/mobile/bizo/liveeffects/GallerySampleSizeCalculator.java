package com.mobile.bizo.liveeffects;

class GallerySampleSizeCalculator implements SampleSizeCalculator {
    final GalleryFragment owner;
    final int targetSize;
    final float scale;

    GallerySampleSizeCalculator(GalleryFragment gallery, int size, float scale) {
        owner = gallery;
        targetSize = size;
        this.scale = scale;
    }

    private double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    @Override
    public int getSampleSize(int width, int height) {
        // Downscale to target size
        double widthRatio = width / ((double) targetSize);
        double heightRatio = height / ((double) targetSize);
        // Largest power of two not above the geometric mean of the two ratios. For 4000x3000 with
        // target 1000, sqrt(4*3)≈3.46 gives 2.
        int cappedPower =
                (int) Math.pow(2, Math.floor(log2(Math.sqrt(widthRatio * heightRatio))));
        // Downscale to memory saving size
        int cappedMemorySize = (int) Math.pow(2, Math.ceil(log2(Math.sqrt(width * height * 4 / scale))));
        // Images smaller than the target give a power below 1, which the int cast turns into 0, so
        // clamp both to at least 1.
        cappedPower = Math.max(1, cappedPower);
        cappedMemorySize = Math.max(1, cappedMemorySize);
        // The larger factor wins, so whichever limit is stricter decides the sample size.
        return Math.max(cappedPower, cappedMemorySize);

    }

}

package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitmapHelperTest {

    @Test
    public void maxSizeSampleSizeIsThePowerOfTwoThatFitsTheLimit() {
        // 4000x3000 is 12 times 1M pixels: halving each side (4x fewer) is not enough, so 4
        assertEquals(4, new BitmapHelper.MaxSizeDownsampler(1000000).getSampleSize(4000, 3000));
        assertEquals(2, BitmapHelper.getMaxSizeSampleSize(2000, 2000, 1000000));
        assertEquals(1, BitmapHelper.getMaxSizeSampleSize(100, 100, 1000000));
    }

    @Test
    public void minSizeSampleSizeKeepsAtLeastTheLimit() {
        // 12M pixels: sample 2 leaves 3M, sample 4 would leave 0.75M, below the 1M minimum
        assertEquals(2, new BitmapHelper.MinSizeDownsampler(1000000).getSampleSize(4000, 3000));
        assertEquals(1, BitmapHelper.getMinSizeSampleSize(100, 100, 1000000));
    }
}

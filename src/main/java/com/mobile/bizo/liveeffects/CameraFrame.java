/*
 * Gives one camera frame as grayscale and RGBA OpenCV matrices.
 */
package com.mobile.bizo.liveeffects;

import org.opencv.core.Mat;

public interface CameraFrame {
    Mat gray();
    Mat rgba();
}

// Stand-in for OpenCV for Android's org.opencv.android.LoaderCallbackInterface (not in the desktop OpenCV build).
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}

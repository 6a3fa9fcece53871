// Stand-in for OpenCV for Android's org.opencv.android.OpenCVLoader (not in the desktop OpenCV build): loads the
// OpenCV natives of org.openpnp:opencv; there is no OpenCV Manager to ask for another version.
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {
    public static final String OPENCV_VERSION_3_1_0 = "3.1.0";

    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        callback.onManagerConnected(initDebug() ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return true;
    }
}

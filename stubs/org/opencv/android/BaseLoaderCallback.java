// Stand-in for OpenCV for Android's org.opencv.android.BaseLoaderCallback (not in the desktop OpenCV build):
// on a failed OpenCV load it closes the activity that asked for it.
package org.opencv.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status == SUCCESS) {
            return;
        }
        Log.e("OpenCVLoader", "OpenCV could not be loaded, status " + status);
        if (mAppContext instanceof Activity) {
            ((Activity) mAppContext).finish();
        }
    }
}

package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

import java.io.File;
import java.io.IOException;

class ShapePredictorLoader implements Runnable {
    final OpenCvLoaderCallback host;

    ShapePredictorLoader(OpenCvLoaderCallback host) {
        this.host = host;
    }

    @Override
    public void run() 
    {
        // This is set before any loading work, so it only shows that the run has begun.
        host.activity.loadingStarted.set(true);

        try {
            int resourceId = ResourceIdsExtra.shapePredictorId;
            File rawResourceFile = null;
            File cacheFile = RawResourceUtils.getCacheFileForResource(host.activity, resourceId);
            // Copy again when the cached file is missing or its size differs from the raw resource
            if ((RawResourceUtils.getRawResourceSize(host.activity, resourceId) != cacheFile.length())
                    || (cacheFile.length() == 0)) {
                // Copy the file
                Log.i("test", "Copying sp.dat");
                rawResourceFile = RawResourceUtils.getRawResourceFile(host.activity, resourceId);
            } else {
                rawResourceFile = cacheFile;
            }
            // This is either the cached copy or the raw resource file, and init receives its
            // absolute path.
            host.activity.shapePredictorFile = rawResourceFile;
            MainActivity.init(host.activity.shapePredictorFile.getAbsolutePath());
            host.activity.shapePredictorLoaded.set(true);
        } catch (IOException e) {
            Log.e("BillingActivity", "Error while copying shape predictor", e);
            host.activity.shapePredictorLoaded.set(false);
        }
        // This is set on both the success and the IOException path, so it only marks that the run
        // ended. Success is shown by shapePredictorLoaded.
        host.activity.loadingFinished.set(true);
    }
}

/*
 * Plays a video file from the asset directory in a loop using OpenCV's VideoCapture. process fills
 * the given Mat with the next frame.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.opencv.core.Mat;
import org.opencv.videoio.VideoCapture;
import org.opencv.videoio.Videoio;

/**
 * Effect which plays a looping video asset.
 */
public class VideoEffect extends AssetFrameSet {
    private VideoCapture capture;

    public VideoEffect(Context context, String assetFolder, String assetName, String pattern) throws IOException {
        super(context, assetFolder, assetName, pattern);
        capture = new VideoCapture(new File(directory, assetName).getAbsolutePath());
        // A file that cannot be opened releases the capture and throws, so a constructed effect
        // always holds an opened capture.
        if(!capture.isOpened()) {
            release();
            throw new IOException("Effect movie could not be opened");
        }
    }

    @Override
    public boolean process(Object buffer) {
        return readFrame((Mat) buffer);
    }

    @Override
    public void release() {
        if(capture != null) {
            capture.release();
            capture = null;
        }
    }

    public boolean readFrame(Mat m) {
        if (capture != null) {
            boolean success = capture.read(m);
            // At the end of the video, an active effect rewinds to frame 0 and retries once. After
            // release, every read returns false.
            if(!success && isActive()) {
                capture.set(Videoio.CAP_PROP_POS_FRAMES, 0);
                success = capture.read(m);
            }
            return success;
        } else {
            return false;
        }
    }

}

/*
 * Runs the frame-delivery loop on a worker thread. It waits on the camera's monitor until a frame
 * is ready or a stop is requested, then flips the double-buffer index under the lock. It delivers
 * the filled buffer outside the lock, so the producer can keep writing into the other buffer.
 */
package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

class FrameProcessor implements Runnable {
    final JavaCameraViewPortrait camera;

    FrameProcessor(JavaCameraViewPortrait camera) {
        this.camera = camera;
    }

    public void run() {
        do {
            boolean frameTaken = false;
            synchronized (camera) {
                try {
                    // The loop rechecks both flags after each wakeup, and waiting releases the
                    // lock so the producer can set the flag and notify.
                    while (!camera.cameraFrameReady && !camera.stopThread) {
                        camera.wait();
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the ready flag is then checked as usual.
                    e.printStackTrace();
                }
                if (camera.cameraFrameReady) {
                    // swap to the other buffer of the double-buffered frame chain
                    camera.chainIndex = 1 - camera.chainIndex;
                    camera.cameraFrameReady = false;
                    frameTaken = true;
                }
            }
            if (!camera.stopThread && frameTaken) {
                // After the flip, 1 - chainIndex names the buffer just filled: if chainIndex went
                // from 0 to 1, buffer 0 is delivered. Empty buffers are skipped.
                if (!camera.frameChain[1 - camera.chainIndex].empty()) {
                    camera.deliverFrame(camera.cameraFrames[1 - camera.chainIndex]);
                }
            }
        } while (!camera.stopThread);
        Log.d("JavaCameraView", "Finish processing thread");
    }
}

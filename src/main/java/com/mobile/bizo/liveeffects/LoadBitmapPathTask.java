/*
 * A Runnable that loads a bitmap from a path string through a BitmapLoader if the callback still
 * wants it. It reports the result or the IOException to that callback.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

import java.io.IOException;

class LoadBitmapPathTask implements Runnable {
    final BitmapLoader loader;
    final BitmapLoadCallback callback;
    final String path;

    LoadBitmapPathTask(BitmapLoader bitmapLoader, BitmapLoadCallback bitmapLoadCallback, String path) {
        this.loader = bitmapLoader;
        this.callback = bitmapLoadCallback;
        this.path = path;
    }

    @Override
    public void run() {
        if (this.callback.shouldLoad(this.path)) {
            try {
                Bitmap result = this.loader.loadPath(this.path);
                // Failure is signalled only by IOException. Whatever loadPath returns is passed to
                // onBitmapLoaded as is.
                this.callback.onBitmapLoaded(this.path, result);
            } catch (IOException ex) {
                this.callback.onLoadFailed(this.path, ex);
            }
        }
    }
}

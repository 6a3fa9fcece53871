/*
 * A Runnable that loads one bitmap file through a BitmapLoader once the callback agrees to it. It
 * reports either the loaded bitmap or a failure back to the same callback.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

import java.io.File;

class LoadBitmapFileTask implements Runnable {
    final BitmapLoader loader;
    final BitmapLoadCallback callback;
    final File file;

    LoadBitmapFileTask(BitmapLoader bitmapLoader, BitmapLoadCallback bitmapLoadCallback, File file) {
        this.loader = bitmapLoader;
        this.callback = bitmapLoadCallback;
        this.file = file;
    }

    @Override
    public void run() {
        // The callback can veto the load, for example when the file is no longer needed. In that
        // case neither result method is called.
        if (this.callback.shouldLoad(this.file)) {
            Bitmap result = this.loader.loadFile(this.file);
            if (result != null) {
                this.callback.onBitmapLoaded(this.file, result);
            } else {
                // A null bitmap counts as a failure, and no exception is attached.
                this.callback.onLoadFailed(this.file, null);
            }
        }
    }
}

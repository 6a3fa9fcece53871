package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the copied frames one after another into the buffers it is given, starting again at the
 * first frame while it is active.
 */
public class FrameSequenceReader extends AssetFrameSet {
    private int nextFrame;

    public FrameSequenceReader(Context context, String asset, String pattern, String dir) throws IOException {
        super(context, asset, pattern, dir);
    }

    private File frameFile(int index) {
        return new File(directory, String.format(namePattern, index));
    }

    private Bitmap decodeFrame(int index, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            in = new FileInputStream(frameFile(index));
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                // Ignore.
            }
        }
    }

    /**
     * The size of the first frame.
     */
    public android.graphics.Point getFrameSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFrame(0, options);
        return new android.graphics.Point(options.outWidth, options.outHeight);
    }

    /**
     * Draws the next frame into buffer, a mutable Bitmap. False once the last frame has been read
     * while inactive, or when a frame can't be decoded.
     */
    @Override
    public boolean process(Object buffer) {
        if (nextFrame >= frameCount) {
            if (!isActive()) {
                return false;
            }
            nextFrame = 0;
        }
        Bitmap frame = decodeFrame(nextFrame, null);
        if (frame == null) {
            return false;
        }
        Bitmap target = (Bitmap) buffer;
        Canvas canvas = new Canvas(target);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(frame, null, new Rect(0, 0, target.getWidth(), target.getHeight()), null);
        frame.recycle();
        nextFrame++;
        return true;
    }

    /**
     * Deletes the copied frames.
     */
    @Override
    public void release() {
        for (int i = 0; i < frameCount; i++) {
            frameFile(i).delete();
        }
    }
}

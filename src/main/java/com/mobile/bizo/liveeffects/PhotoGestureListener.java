/*
 * Handles touch gestures for a PhotoView: a double tap calls centerAndZoom with the view's
 * doubleTapScaleFactor at the tap position, and every down event is reported as consumed.
 */
package com.mobile.bizo.liveeffects;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final PhotoView photoView;

    PhotoGestureListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        photoView.centerAndZoom(photoView.doubleTapScaleFactor, ev.getX(), ev.getY());
        return true;
    }

    @Override
    public boolean onDown(MotionEvent ev) {
        return true;
    }
}

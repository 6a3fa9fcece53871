/*
 * Adapts Camera.Size objects to the SizeProvider interface by casting the untyped argument and
 * reading its field.
 */
package com.mobile.bizo.liveeffects;

import android.hardware.Camera;

public class CameraSizeAccessor implements SizeProvider {

    @Override
    public int getHeight(Object size) {
        // An argument that is not a Camera.Size throws ClassCastException.
        return ((Camera.Size) size).height;
    }

    @Override
    public int getWidth(Object size) {
        return ((Camera.Size) size).width;
    }

}

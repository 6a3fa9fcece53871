package com.mobile.bizo.liveeffects;

/**
 * Holds the face gestures the camera reports to the effects.
 */
public abstract class AbstractEffect {
    public enum FaceGesture {
        OPEN_MOUTH, RAISE_EYEBROWS
    }
}

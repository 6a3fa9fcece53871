package com.mobile.bizo.liveeffects;

/**
 * No-op listener; PhotoView calls onBaseAction on each touch-down.
 */
public class BaseActionListener {
    public void onBaseAction() {
        // Override to be notified when a base positioning action starts
    }
}

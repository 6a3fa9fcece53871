package com.mobile.bizo.liveeffects;

/**
 * Interface for providing size of the objects.
 */
public interface SizeProvider {
    /**
     * Items are plain Objects, so callers and implementations must agree on the item type.
     */
    int getWidth(Object item);
    int getHeight(Object item);
}

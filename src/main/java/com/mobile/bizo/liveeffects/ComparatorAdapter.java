/*
 * Orders MediaSource items by passing their file fields to the wrapped comparator. Because compare
 * casts both arguments, any other type throws ClassCastException.
 */
package com.mobile.bizo.liveeffects;

import java.util.Comparator;

final class ComparatorAdapter implements Comparator {
    final Comparator delegate;

    ComparatorAdapter(Comparator delegate) {
        this.delegate = delegate;
    }

    public int compareItems(MediaSource a, MediaSource b) {
        return delegate.compare(a.file, b.file);
    }

    @Override
    public int compare(Object a, Object b) {
        return compareItems((MediaSource) a, (MediaSource) b);
    }
}

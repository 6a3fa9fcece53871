/*
 * An empty final class with a private constructor, so it has no members and cannot be
 * instantiated.
 */
package com.mobile.bizo.liveeffects;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}

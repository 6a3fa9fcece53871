/*
 * Declares an empty package-private class that has no members.
 */
package com.mobile.bizo.liveeffects;

class LiveEffectsPlaceholder {
}

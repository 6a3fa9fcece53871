/*
 * Holds three consecutive integer resource id constants in a class that cannot be instantiated.
 */
package com.mobile.bizo.liveeffects;

public final class ResourceIdBlock {
    public static final int FIRST_RESOURCE_ID = 2131820544;
    public static final int SECOND_RESOURCE_ID = 2131820545;
    public static final int THIRD_RESOURCE_ID = 2131820546;

    private ResourceIdBlock() {
    }
}

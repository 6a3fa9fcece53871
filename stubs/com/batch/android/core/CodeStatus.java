// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): status of a code answer.
package com.batch.android.core;

public enum CodeStatus {
    SUCCESS,
    CONDITIONAL;

    /** The constant of that name (any case), or null. */
    public static CodeStatus fromString(String name) {
        for (CodeStatus status : values()) {
            if (status.name().equalsIgnoreCase(name)) {
                return status;
            }
        }
        return null;
    }
}

// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): kinds of code errors.
package com.batch.android;

public enum CodeErrorInfoType {
    ALREADY_CONSUMED;

    /** The constant of that name (any case), or null. */
    public static CodeErrorInfoType fromString(String name) {
        for (CodeErrorInfoType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}

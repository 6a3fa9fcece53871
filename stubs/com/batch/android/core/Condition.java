// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): a condition a code or offer depends on.
package com.batch.android.core;

public class Condition {
    public enum ConditionType {
        ;

        /** The constant of that name (any case), or null. */
        public static ConditionType fromString(String name) {
            for (ConditionType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    private final ConditionType type;
    private final String value;

    public Condition(ConditionType type, String value) {
        this.type = type;
        this.value = value;
    }
}

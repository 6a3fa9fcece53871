// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): kinds of web-service queries.
package com.batch.android.query;

public enum QueryType {
    START, TRACKING, PUSH, RESTORE, CODE, CONDITIONAL, CONDITIONAL_CODE, UNLOCK_AUTO, VALIDATION, ATTRIBUTES, ATTRIBUTES_CHECK
}

// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): why a redeem or restore failed.
package com.batch.android;

public enum FailReason {
    NETWORK_ERROR,
    INVALID_CODE,
    MISMATCH_CONDITIONS,
    UNEXPECTED_ERROR
}

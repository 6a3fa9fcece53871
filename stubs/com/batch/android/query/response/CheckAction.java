// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): what an attributes check asks for.
package com.batch.android.query.response;

public enum CheckAction {
    OK, BUMP, RECHECK, RESEND, UNKNOWN
}

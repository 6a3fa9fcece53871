// Stand-in for Firebase JobDispatcher's GooglePlayDriver (not on Maven Central): there is no Play services job
// scheduler here, so it has never scheduled a job and cancelling finds nothing to do.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {
    public GooglePlayDriver(Context context) {
    }

    /** Cancels every job this driver scheduled; returns a FirebaseJobDispatcher result code. */
    public int cancelAll() {
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }
}

// Stand-in for the Batch SDK (com.batch.android, not served by Maven Central): JSON error, checked; thrown for org.json's errors.
package com.batch.android.json;

public class JSONException extends Exception {
    public JSONException(String message) {
        super(message);
    }
}

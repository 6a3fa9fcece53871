// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher.FirebaseJobDispatcher, not on Maven Central).
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public int cancelAll() {
        return driver.cancelAll();
    }
}

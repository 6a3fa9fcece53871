/*
 * Contract for a key task that takes a listener, toggles its progress display and starts.
 */
package com.mobile.bizo.key;

public interface KeyTaskRunner {
    void setListener(KeyTaskListener listener);

    void setProgressVisible(boolean visible);

    void start();
}

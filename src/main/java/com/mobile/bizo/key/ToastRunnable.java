package com.mobile.bizo.key;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final KeyActivity activity;
    final String message;

    ToastRunnable(KeyActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run() {
        // Duration 1 equals Toast.LENGTH_LONG. The application context is used, so the toast does
        // not depend on this activity's window.
        Toast.makeText(this.activity.getApplicationContext(), this.message, 1).show();
    }
}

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
        // The application context is used, so the toast does not depend on this activity's window.
        Toast.makeText(this.activity.getApplicationContext(), this.message, Toast.LENGTH_LONG).show();
    }
}

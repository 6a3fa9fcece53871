/*
 * Positive-button handler of the unlock-code dialog: it reads the typed code and passes it,
 * together with the caller's progress flag and listener, to
 * BatchActivity.unlockWithBatchCodeAsync.
 */
package com.mobile.bizo.key;

import android.content.DialogInterface;
import android.widget.EditText;

class BatchCodeClickListener implements DialogInterface.OnClickListener {
    final BatchActivity activity;
    final EditText editText;
    final boolean showProgress;
    final UnlockResultListener listener;

    BatchCodeClickListener(BatchActivity activity, EditText editText, boolean showProgress, UnlockResultListener listener) {
        this.activity = activity;
        this.editText = editText;
        this.showProgress = showProgress;
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The code is sent as typed, without trimming or checking.
        String key = this.editText.getText().toString();
        if (key == null) {
            key = "";
        }

        this.activity.unlockWithBatchCodeAsync(key, this.showProgress, this.listener);

    }
}

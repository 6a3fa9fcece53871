package com.mobile.bizo.key;

import android.app.AlertDialog;

/**
 * Lets a caller of KeyActivity.showKeyUnlockDialog change the unlock dialog: first its builder,
 * then the dialog once it is shown.
 */
public interface DialogCustomizer {
    void customize(AlertDialog.Builder builder);

    void customize(AlertDialog dialog);
}

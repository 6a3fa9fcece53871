/*
 * Mail activity that unlocks items with typed keys. showKeyUnlockDialog collects the key, and
 * unlockWithKeyAsync starts a KeyActivityUnlockTask through a TaskManager. Results come back
 * through KeyTaskCallback to the on*Error and onUnlock* hooks, which by default show long toasts
 * on the UI thread. The running task is handed across configuration changes through
 * onRetainCustomNonConfigurationInstance and reattached in onCreate.
 */
package com.mobile.bizo.key;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.mobile.bizo.common.Util;
import com.mobile.bizo.mail.MailActivity;

import java.util.List;
import java.util.regex.Pattern;

public abstract class KeyActivity extends MailActivity {
    /**
     * This is the same text that the one-argument showKeyUnlockDialog passes, and it becomes the
     * malformed-key toast.
     */
    public static final String MALFORMED_KEY_ERROR = "Malformed key. Make sure it's typed correctly.";
    /**
     * Kept as a field so it can be retained across a configuration change.
     */
    KeyModuleTask keyTask;
    /**
     * Set by each showKeyUnlockDialog call and shown by onMalformedKeyError; it is still null
     * before any dialog has been shown.
     */
    private String malformedKeyText;
    private TaskManager taskManager;

    private void showToast(String message) {
        this.runOnUiThread(new ToastRunnable(this, message));
    }

    public boolean isUnlockKeyMalformed(String type) {
        // Examples: "ab12" passes; "ab-12" is malformed; " ab12 " passes after trimming; "   "
        // passes, because its length is checked before trimming and the trimmed empty string has
        // no match.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
        return type == null || type.length() == 0 || pattern.matcher(type.trim()).find();
    }

    protected void onConnectionError() {
        showToast("Could not connect with server. Check your Internet connection.");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.taskManager = new TaskManager(this, new KeyTaskCallback(this));
        // Only a retained KeyModuleTask is reattached; the manager must already exist for that, so
        // it is created before the check.
        if (this.getLastCustomNonConfigurationInstance() != null
                && this.getLastCustomNonConfigurationInstance() instanceof KeyModuleTask) {
            this.keyTask = (KeyModuleTask) this.getLastCustomNonConfigurationInstance();
            this.taskManager.attachTask(this.keyTask);
        }
    }

    protected void onDestroy() {
        this.taskManager.close();
        super.onDestroy();
    }

    protected void onDeviceError() {
        showToast("Your device is not supported. We are sorry.");
    }

    protected void onHashError() {
        showToast("We are unable to verify your key. Please contact us.");
    }

    protected void onKeyError() {
        showToast("Your key is incorrect or inactive.");
    }

    protected void onMalformedKeyError() {
        showToast(this.malformedKeyText);
    }

    public Object onRetainCustomNonConfigurationInstance() {
        // The listener is detached before the task is handed to the next instance, which
        // reattaches it in onCreate.
        this.taskManager.detachListener();
        return this.keyTask;
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.taskManager != null && this.taskManager.isRunning()) {
            this.taskManager.dismissDialog();
        }
    }

    protected void onServerError() {
        this.showToast("Server didn't respond. Try again later or contact us if problem persists.");
    }

    protected void onStart() {
        super.onStart();
        if (this.taskManager.isRunning()) {
            // A task that is still running at start is reported to the manager as an error with no
            // message and no code.
            this.taskManager.onError(null, null);
        }

    }

    protected void onUnlockAllItems() {
        showToast("All items are now unlocked!");
    }

    protected void onUnlockSomeItems() {
        showToast("Some items have been unlocked!");
    }

    public void showKeyUnlockDialog(String productId) {
        // Tracing this call through the overloads gives title "Unlock", message "Type your key:",
        // positive "Ok", negative "Cancel", and the last argument as the malformed-key text.
        // productId reaches the click listener as unlockButtonText.
        this.showKeyUnlockDialog(productId, "Unlock", "Type your key:", "Ok", "Cancel", "Malformed key. Make sure it's typed correctly.");
    }

    public boolean unlockWithKeyAsync(final String app, String salt, String key, String questionHash) {
        // Only salt is checked here; a malformed value reports the error and starts no task, and
        // otherwise the task receives the trimmed salt.
        if (this.isUnlockKeyMalformed(salt)) {
            this.onMalformedKeyError();
            return false;
        } else {
            this.keyTask = new KeyActivityUnlockTask(this, this, app, salt.trim(), questionHash);
            this.taskManager.run(this.keyTask);
            return true;
        }
    }

    public void showKeyUnlockDialog(String unlockButtonText, String parameter, String cancelButtonText, String description, String title, String hash) {
        this.showKeyUnlockDialog(unlockButtonText, parameter, cancelButtonText, description, title, hash, (DialogCustomizer) null);
    }

    public void showKeyUnlockDialog(String unlockButtonText, String parameter, String unlockCustomButtonText, String cancelButtonText, String description, String title, DialogCustomizer dialogCustomizer) {
        this.showKeyUnlockDialog(unlockButtonText, parameter, unlockCustomButtonText, cancelButtonText, description, title, (String) null, dialogCustomizer);
    }

    public void showKeyUnlockDialog(String unlockButtonText, String type, String unlockId, String cancelText, String message, String request, String custom, DialogCustomizer dialogCustomizer) {
        this.malformedKeyText = request;
        final EditText editText = new EditText(this);
        AlertDialog.Builder builder = (new AlertDialog.Builder(this))
                .setTitle(type)
                .setMessage(unlockId)
                .setView(editText)
                .setPositiveButton(cancelText, new DialogDismissListener(this))
                .setNegativeButton(message, null);
        // The customizer sees the builder before create and, further down, the dialog after show.
        if (dialogCustomizer != null) {
            dialogCustomizer.customize(builder);
        }

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons exist only after show(). Setting the button's own click listener replaces
        // the dialog's handler, so a click no longer closes the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new UnlockClickListener(this, editText, unlockButtonText, request, custom, dialog));
        Util.fixAlertDialogButtonsPosition(dialog);
        if (dialogCustomizer != null) {
            dialogCustomizer.customize(dialog);
        }

    }

    protected boolean handleUnlockError(KeyModuleTask.KeyModuleResult result) {
        return false;
    }

    protected void unlockAllItems() {
    }

    protected void unlockSomeItems(List items) {
    }
}

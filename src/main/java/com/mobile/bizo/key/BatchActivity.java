/*
 * Billing activity that adds unlock codes through the Batch SDK. Batch is used only when
 * getBatchKey returns non-null, which the default does not, so a subclass enables it by overriding
 * that method. Lifecycle calls are forwarded to Batch, and onStart installs a handler for
 * automatic offers and, by default, restores earlier unlocks. A code typed into
 * showBatchUnlockDialog goes through BatchCodeClickListener to unlockWithBatchCodeAsync. Its
 * BatchCodeResultListener then calls back into handleUnlockedFeatures or handleBatchError and
 * closes the progress dialog.
 */
package com.mobile.bizo.key;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.resources.StringIds;

import com.batch.android.Batch;
import com.batch.android.BatchRestoreListener;
import com.batch.android.Config;
import com.batch.android.FailReason;
import com.batch.android.Feature;
import com.mobile.bizo.billing.BillingActivity;
import com.mobile.bizo.common.Util;

import java.util.List;

public abstract class BatchActivity extends BillingActivity {
    /**
     * One dialog id is shared by showDialog, onCreateDialog and dismissDialog.
     */
    protected static final int BATCH_VERIFYING_UNLOCK_DIALOG_ID = 1723948106;
    /**
     * One restore handler is created per activity and reused by every restore.
     */
    private BatchRestoreListener restoreListener = new BatchRestoreHandler(this);
    private ProgressDialog verifyingUnlockKeyDialog;

    /**
     * Each unlocked feature is reported separately to onBatchFeatureUnlocked with its reference;
     * an empty list reports nothing.
     */
    final void handleUnlockedFeatures(List<Feature> features, boolean fromRestore) {
        for (Feature feature : features) {
            onBatchFeatureUnlocked(feature.getReference(), fromRestore);
        }
    }

    final void hideBatchVeryfingDialog() {
        // dismissDialog throws IllegalArgumentException when no dialog with this id was ever shown
        // through showDialog; that error, and any other, is ignored.
        try {
            this.dismissDialog(BATCH_VERIFYING_UNLOCK_DIALOG_ID);
        } catch (Throwable ignored) {
        }
    }

    public String getBatchVeryfingMessage() {
        return getString(StringIds.BATCH_VERIFYING_MESSAGE);
    }

    protected void handleBatchError(FailReason reason) {
        // NETWORK_ERROR goes to onBatchConnectionError; INVALID_CODE and MISMATCH_CONDITIONS go to
        // onBatchKeyError; every other reason goes to onBatchServerError.
        if (reason == FailReason.NETWORK_ERROR) {
            onBatchConnectionError();
        } else if (reason != FailReason.INVALID_CODE && reason != FailReason.MISMATCH_CONDITIONS) {
            onBatchServerError();
        } else {
            onBatchKeyError();
        }
    }

    protected boolean isBatchEnabled() {
        return getBatchKey() != null;
    }

    protected void onBatchConnectionError() {
        this.showToastOnUI(this.getString(StringIds.BATCH_CONNECTION_ERROR));
    }

    /**
     * Called when a redeemed code was already consumed, so the earlier unlock is fetched again
     * through a restore.
     */
    protected void onBatchFeatureRestoreNeeded() {
        this.restoreBatchOffers();
    }

    protected void onBatchFeatureUnlocked(String featureName, boolean fromRestore) {
        // The default toast appends the feature reference and the restore flag; a subclass can
        // override it.
        this.showToastOnUI(this.getString(StringIds.BATCH_FEATURE_UNLOCKED) + " featureName=" + featureName + ", restored=" + fromRestore);
    }

    protected void onBatchKeyError() {
        this.showToastOnUI(this.getString(StringIds.BATCH_KEY_ERROR));
    }

    protected void onBatchServerError() {
        this.showToastOnUI(this.getString(StringIds.BATCH_SERVER_ERROR));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.isBatchEnabled()) {
            // Configuration happens in onCreate, before onStart hands the activity to Batch.
            Batch.setConfig(new Config(this.getBatchKey()));
        }
    }

    protected Dialog onCreateDialog(int id, Bundle args) {
        if (id == BATCH_VERIFYING_UNLOCK_DIALOG_ID) {
            this.verifyingUnlockKeyDialog = new ProgressDialog(this);
            this.verifyingUnlockKeyDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The user cannot cancel the spinner; it closes only through hideBatchVeryfingDialog
            // once a redeem result arrives.
            this.verifyingUnlockKeyDialog.setCanceledOnTouchOutside(false);
            this.verifyingUnlockKeyDialog.setCancelable(false);
            this.verifyingUnlockKeyDialog.setIndeterminate(true);
            this.verifyingUnlockKeyDialog.setMessage(this.getBatchVeryfingMessage());
            return this.verifyingUnlockKeyDialog;
        } else {
            return super.onCreateDialog(id, args);
        }
    }

    protected void onDestroy() {
        if (this.isBatchEnabled()) {
            Batch.onDestroy(this);
        }

        super.onDestroy();
    }

    protected void onNewIntent(Intent intent) {
        if (this.isBatchEnabled()) {
            Batch.onNewIntent(this, intent);
        }

        super.onNewIntent(intent);
    }

    protected void onStart() {
        super.onStart();
        if (this.isBatchEnabled()) {
            // The automatic-offer handler is installed on every start, before Batch.onStart.
            Batch.Unlock.setUnlockListener(new BatchUnlockHandler(this));
            Batch.onStart(this);
            // With the default isBatchRestoreNeeded, unlocks are restored on every start.
            if (this.isBatchRestoreNeeded()) {
                this.restoreBatchOffers();
            }
        }

    }

    protected void onStop() {
        if (this.isBatchEnabled()) {
            Batch.onStop(this);
        }

        super.onStop();
    }

    protected void restoreBatchOffers() {
        this.restoreBatchOffers(this.restoreListener);
    }

    public synchronized void showBatchUnlockDialog(boolean showProgress, UnlockResultListener listener) {
        EditText codeEditText = new EditText(this);
        // The cancel button has no listener, so it only closes the dialog.
        AlertDialog dialog = (new AlertDialog.Builder(this))
                .setTitle(StringIds.BATCH_UNLOCK_TITLE)
                .setMessage(StringIds.BATCH_UNLOCK_MESSAGE)
                .setView(codeEditText)
                .setPositiveButton(StringIds.BATCH_UNLOCK_BUTTON, new BatchCodeClickListener(this, codeEditText, showProgress, listener))
                .setNegativeButton(StringIds.CANCEL_BUTTON, null).create();
        dialog.show();
        Util.fixAlertDialogButtonsPosition(dialog);
    }

    public void unlockWithBatchCodeAsync(String unlockCode, boolean showProgress, UnlockResultListener listener) {
        if (showProgress) {
            // The spinner is shown before the request is sent; the result listener gets the same
            // flag, so it knows to hide the spinner.
            this.showDialog(BATCH_VERIFYING_UNLOCK_DIALOG_ID);
        }

        Batch.Unlock.redeemCode(unlockCode, new BatchCodeResultListener(this, listener, showProgress));
    }

    private void restoreBatchOffers(BatchRestoreListener listener) {
        Batch.Unlock.restore(listener);
    }

    protected String getBatchKey() {
        return null;
    }

    protected boolean isBatchRestoreNeeded() {
        return true;
    }
}

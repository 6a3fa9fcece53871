/*
 * Connects the shared billing library hooks to a single full-version unlock and logs each
 * lifecycle step under the concrete class name. Billing starts in onCreate. Unlock requests,
 * restore requests and purchases matching the app's product or pro-version id go through
 * unlockUiItem, which posts a DelayedActivityCall to the UI thread. onSuccessfulPurchase stores
 * the full-version flag that isPurchaseUnlocked reads, and confirms restores other than the
 * initial one. The billing key and message strings come from LiveEffectsApp.
 */
package com.mobile.bizo.liveeffects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.bizo.common.AppLibraryActivity;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.LoggerSP;

import java.util.List;
import java.util.Locale;

public class BaseActivity extends AppLibraryActivity {
    /**
     * Request code for the unlock confirmation dialog. onCreateDialog builds it and
     * onSuccessfulPurchase shows it, so both must use this same value.
     */
    private static final int UNLOCK_DIALOG_ID = 739325;

    /**
     * Upper-cases the current text using the device's default locale. A view with no text is left
     * unchanged, but the view itself must not be null.
     */
    protected void toUpperCaseText(TextView t) {
        String sText = t.getText() != null ? t.getText().toString() : null;
        if (sText != null) {
            t.setText(sText.toUpperCase(Locale.getDefault()));
        }
    }

    protected void toUpperCaseTexts(TextView... items) {
        if (items != null) {
            for (TextView item : items)
                toUpperCaseText(item);
        }
    }

    protected LiveEffectsApp getLiveEffectsApp() {
        return (LiveEffectsApp)getApplication();
    }

    protected LoggerSP getLogger() {
        return getLiveEffectsApp().getLogger();
    }

    @Override
    protected String getBatchKey() {
        return getLiveEffectsApp().getPromoText();
    }

    @Override
    protected String getBillingEncodedPublicKey() {
        return getLiveEffectsApp().getPlaceholder();
    }

    @Override
    protected String getUpgradeToFullVersionBuyMessage(String helperText) {
        return getLiveEffectsApp().getHelpText();
    }

    protected boolean isPurchaseUnlocked() {
        return FullVersionStore.isFullVersion(getApplicationContext());
    }

    /**
     * True only while billing is enabled and the full version is not yet stored. Once
     * FullVersionStore reports the full version, billing no longer counts as active.
     */
    protected boolean isBillingActive() {
        return isBillingEnabled() && !isPurchaseUnlocked();
    }

    protected void purchaseFullVersion() {
        purchaseItem(getLiveEffectsApp().getProVersionKey());
    }

    @Override
    protected void unlockAllItems() {
        unlockUiItem(true, false);
    }

    @Override
    protected void unlockSomeItems(List itemIds) {
    }

    @Override
    protected void onUnlockAllItems() {
    }

    @Override
    protected void onUnlockSomeItems() {
    }

    @Override
    protected void onBatchFeatureRestoreNeeded() {
        unlockUiItem(true, false);
    }

    @Override
    protected void onBatchFeatureUnlocked(String itemId, boolean isInitialRestore) {
        // Only the app's product id unlocks anything. The initial-restore flag is passed on with
        // the restore flag set, so an initial restore shows no confirmation dialog.
        if (getLiveEffectsApp().getProductId().equals(itemId)) {
            unlockUiItem(true, isInitialRestore);
        }
    }

    @Override
    protected void onBillingNotSupported() {
        showToastOnUI(getString(R.string.billing_not_supported));
    }

    @Override
    protected void onLaunchPurchaseException(Throwable ex) {
        showToastOnUI(getString(R.string.purchase_launch_failed));
    }

    @Override
    protected void onItemBought(String itemId, boolean isRestore) {
        if (itemId.equals(getLiveEffectsApp().getProVersionKey())) {
            if (isRestore) {
                unlockUiItem(false, true);
            } else {
                unlockUiItem(false, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLogger().log(this.getClass().getSimpleName() + " onCreate");

        initBilling();
    }

    @Override
    protected void onStart() {
        getLogger().log(this.getClass().getSimpleName() + " onStart");

        super.onStart();
    }

    @Override
    public void onBackPressed() {
        getLogger().log(this.getClass().getSimpleName() + " onBackPressed");

        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        getLogger().log(this.getClass().getSimpleName() + " onStop");

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getLogger().log(this.getClass().getSimpleName() + " onDestroy");

        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case UNLOCK_DIALOG_ID:
                // The OK button has no listener, so tapping it just dismisses the dialog. Any
                // other id falls through to the superclass.
                return new AlertDialog.Builder(this)
                        .setMessage(R.string.unlock_confirmation_dialog_text)
                        .setPositiveButton(android.R.string.ok, null)
                        .create();
        }

        return super.onCreateDialog(id, args);
    }

    private void unlockUiItem(boolean isRestore, boolean isInitialRestore) {
        // Posts a DelayedActivityCall carrying both flags to the UI thread, so this can be called
        // from any thread.
        runOnUiThread(new DelayedActivityCall(this, isRestore, isInitialRestore));
    }

    /**
     * Stores the full-version flag before anything else, so isPurchaseUnlocked and isBillingActive
     * reflect it even if the dialog fails. The dialog appears only for a restore that is not the
     * initial one: the flags (true, false) from onBatchFeatureRestoreNeeded show it, while (true,
     * true) does not.
     */
    protected void onSuccessfulPurchase(boolean isRestore, boolean isInitialRestore) {
        FullVersionStore.setFullVersion(this, true);
        if (!isInitialRestore && isRestore) {
            try {
                showDialog(UNLOCK_DIALOG_ID);
            } catch (Throwable t) {
                Log.e("BaseActivity", "Showing unlock confirmation dialog has failed", t);

                Toast.makeText(this, R.string.unlock_confirmation_dialog_text, Toast.LENGTH_LONG).show();
            }
        }
        getLogger().log("onSuccessfulPurchase");
    }
}

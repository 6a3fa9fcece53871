/*
 * Google Play in-app billing base built on IabHelper. initBilling creates the helper with the
 * subclass's public key and starts async setup, reported to BillingSetupListener. purchaseItem
 * launches a purchase flow whose result comes back through onActivityResult to the helper and then
 * to PurchaseFinishedListener. Overridable hooks report outcomes, by default as toasts posted to
 * the UI thread, and onDestroy disposes the helper.
 */
package com.mobile.bizo.billing;

import android.content.Intent;

import app.resources.StringIds;

import com.mobile.bizo.key.KeyActivity;

/**
 * Basic support for Google Play In-App Billing. <br/>
 * 
 */
public abstract class BillingActivity extends KeyActivity {

	/**
	 * Passed to launchPurchaseFlow so the helper can recognise its own result in
	 * handleActivityResult.
	 */
	protected static final int BILLING_REQUEST_CODE = 1527;

	protected static final String TAG = "BillingActivity";

	protected com.android.vending.billing.util.IabHelper mHelper;
	/**
	 * Nothing in this class sets it to true; purchaseItem and isPurchaseFlowInProgress act only
	 * when it is.
	 */
	protected boolean billingSupported = false;
	
    private com.android.vending.billing.util.IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new PurchaseFinishedListener(this);
	
	protected void initBilling() {
		mHelper = new com.android.vending.billing.util.IabHelper(this, getBillingEncodedPublicKey());
		mHelper.enableDebugLogging(false);
		mHelper.startSetup(new BillingSetupListener(this));
	}
	
	protected String getBillingEncodedPublicKey() {
		return null;
	}
	
	protected boolean isBillingEnabled() {
		// Billing counts as enabled only when a subclass returns a key.
		return getBillingEncodedPublicKey() != null;
	}

	protected boolean isBillingRestoreNeeded() {
		return true;
	}

	protected void onBillingSetupFinished(boolean ok) {}
	
	/*
	 * Override to retrieve needed items from the queried inventory.
	 */
	protected void onInventoryQueried(com.android.vending.billing.util.Inventory inv) {

	}
	
	public boolean isPurchaseFlowInProgress() {
		// The short-circuit leaves mHelper untouched when billing is not supported.
		return billingSupported && mHelper.isAsyncInProgress();
	}
	
	public void purchaseItem(String itemId) {
		if (billingSupported) {
			// While another helper operation runs, or while the activity is finishing, the request
			// is dropped with no callback.
			if (!mHelper.isAsyncInProgress() && !isFinishing()) {
				mHelper.flagEndAsync();
				try {
					mHelper.launchPurchaseFlow(this, itemId, BILLING_REQUEST_CODE, mPurchaseFinishedListener);
				} catch (Throwable t) {
					onLaunchPurchaseException(t);
				}
			}
		} else {
			onBillingNotSupported();
		}
	}

	protected void onBillingNotSupported() {
    	showToastOnUI(getString(StringIds.billingNotSupported));
	}
	
	protected void onItemBought(String itemId, boolean restored) {
    	showToastOnUI(getString(StringIds.billingItemBought) + " itemId=" + itemId + ", restored=" + restored);
	}
	
	protected void onLaunchPurchaseException(Throwable t) {
		showToastOnUI(getString(StringIds.billingPurchaseLaunchError));
	}
	
	protected void restorePurchasesAsync() {
		final BillingThreadGroup restorePurchasesThreadGroup = new BillingThreadGroup("restorePurchasesThreadGroup");
		// The no-argument Handler binds to the calling thread's Looper, so this must be called
		// from a thread that has one; otherwise the constructor throws.
		final android.os.Handler handler = new android.os.Handler();
		Thread restorePurchasesThread = new BillingThread(restorePurchasesThreadGroup, new RestorePurchasesTask(this, handler));
		restorePurchasesThread.start();
	}
	
	protected void showToastOnUI(final String text) {
		runOnUiThread(new ToastMessageTask(this, text));
	}

	// ----------------------------
	// Activity methods
	// ----------------------------

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Lets the helper consume its own results first; all other results, or every result when
		// no helper exists, go to the superclass.
		if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		if (mHelper != null) {
			try {
				// Errors from dispose are swallowed so super.onDestroy always runs.
				mHelper.dispose();
			} catch (Throwable t) {
			}
		}
		super.onDestroy();
	}
}

/*
 * Adds Amazon in-app purchasing to an activity when a subclass supplies SKUs. onCreate registers
 * the listener, onStart requests product data for those SKUs, and onResume requests user data and
 * purchase updates. Results come back through the package-private setProductData and
 * handleAmazonPurchase. A purchase is sent only once product data has succeeded and a user id is
 * known. Outcomes reach subclasses through the overridable onAmazon callbacks, which show toasts
 * by default.
 */
package com.mobile.bizo.billing;

import android.os.Bundle;

import app.resources.StringIds;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductDataResponse.RequestStatus;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.mobile.bizo.key.BatchActivity;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Basic support for In-App Billing using the Amazon In-App Purchasing API. <br/>
 * 
 * amazonUserId has to be known to make a purchase, so <br/>
 * PurchasingService.getUserData(); is requested on resume.
 * 
 */
public abstract class AmazonBillingActivity extends BatchActivity {
	
	/**
	 * Nothing in this class assigns these; they are package-private so same-package code can set
	 * them. isAmazonProductAvailable treats a null user id as not ready.
	 */
	String amazonUserId;
	String amazonMarketplace;
	
	private ProductDataResponse productData;
	
	protected void initAmazonBilling() {
		PurchasingService.registerListener(getApplicationContext(), new AmazonBillingListener(this));
	}
	
	protected String[] getAmazonSkus() {
		return null;
	}
	
	public boolean isAmazonBillingEnabled() {
		String[] skus = getAmazonSkus();
		// A null or empty SKU array turns off every Amazon call made by the lifecycle methods.
		return skus != null && skus.length > 0;
	}
	
	public void purchaseAmazonItem(String amazonSku) {
		// An unavailable product is reported through onAmazonPurchaseFailed and never reaches the
		// purchasing service.
		if(isAmazonProductAvailable(amazonSku)) {
			PurchasingService.purchase(amazonSku);	
		} else {
			onAmazonPurchaseFailed(amazonSku);
		}	
	}
	
	public boolean isAppFromAmazonAppStore() {
		String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
		// A null installer name yields false.
		return installerPackageName != null && installerPackageName.startsWith("com.amazon");
		
	}
	
	/*
	 * Reports a revoked receipt, or reports and fulfills a verified purchase.
	 */
	final void handleAmazonPurchase(Receipt receipt, UserData userData, boolean isRestore) {
		try {
			if(receipt.isCanceled()) {
				// A missing cancel date falls back to the current time.
				long revokeTime = receipt.getCancelDate() == null ? System.currentTimeMillis() : receipt.getCancelDate().getTime();
				onAmazonItemRevoked(receipt.getSku(), revokeTime);	
			} else if(verifyAmazonPurchase(receipt, userData)) {
				// Fulfillment is sent only after onAmazonItemBought returns; if that callback
				// throws, the catch reports a failure and nothing is marked fulfilled. Receipts
				// that fail verification are ignored without a callback.
				onAmazonItemBought(receipt.getSku(), isRestore);
				// Notify Amazon's servers that the purchase was fulfilled
				PurchasingService.notifyFulfillment(receipt.getReceiptId(), FulfillmentResult.FULFILLED);
			}
		} catch(Throwable t) {
			onAmazonPurchaseFailed(receipt.getSku());
		}
	}
	
	/**
	 * The default accepts every receipt; override to check it.
	 */
	protected boolean verifyAmazonPurchase(Receipt receipt, UserData userData) {
		return true;
	}
	
	public boolean restoreAmazonItemsAsync() {
		if (isAmazonBillingEnabled()) {
            // false asks only for updates since the last request rather than the full purchase
            // history.
            PurchasingService.getPurchaseUpdates(false);
            return true;
        } else {
        	return false;
        }
	}

	protected boolean isAmazonProductAvailable(String amazonSku) {
		boolean productDataSuccesful = productData != null && productData.getRequestStatus() == RequestStatus.SUCCESSFUL;
		// All four must hold: a known user id, a successful product response, the SKU listed in it
		// and the SKU not flagged unavailable. Until the response to onStart's request arrives
		// this is false.
		return amazonUserId != null && productDataSuccesful && productData.getProductData().containsKey(amazonSku) && !productData.getUnavailableSkus().contains(amazonSku);
	}

	final void setProductData(ProductDataResponse productData) {
		this.productData = productData;
	}

	protected void onAmazonItemBought(String amazonSku, boolean isRestore) {
		showToastOnUI(getString(StringIds.billingItemBought) + " itemId=" + amazonSku + ", restored=" + isRestore);
	}

	protected void onAmazonItemRevoked(String amazonSku, long revokeTime) {
		showToastOnUI("Item has been revoked: " + amazonSku);
	}
	
	protected void onAmazonPurchaseFailed(String amazonSku) {
		showToastOnUI(getString(StringIds.billingPurchaseFailed));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(isAmazonBillingEnabled()) {
			initAmazonBilling();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if(isAmazonBillingEnabled()) {
			// getAmazonSkus is non-null here because the enabled check passed.
			PurchasingService.getProductData(new HashSet<String>(Arrays.asList(getAmazonSkus())));
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(isAmazonBillingEnabled()) {
            PurchasingService.getUserData();
		}
		// Called outside the check, but the method repeats it, so nothing happens when billing is
		// disabled.
		restoreAmazonItemsAsync();
	}
}

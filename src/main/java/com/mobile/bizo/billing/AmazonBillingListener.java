/*
 * Receives the asynchronous results of the Amazon in-app purchasing service and forwards them to
 * the owning AmazonBillingActivity. Product data is handed over whatever its status. Successful
 * purchase and purchase-update responses first record the user's id and marketplace on the
 * activity, then pass each receipt to handleAmazonPurchase. The last flag is false for a fresh
 * purchase and true for receipts replayed by an updates query. User-data responses set or clear
 * the same two activity fields, so three callbacks write that shared state. Purchase updates
 * arrive in pages, and this listener requests the next page until none remain.
 */
package com.mobile.bizo.billing;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.mobile.bizo.common.Log;

class AmazonBillingListener implements PurchasingListener {
  private static final String logTag = "AmazonBillingPurchasingListener";
  /**
   * Receives every result; all state changes happen on the activity, not in this listener.
   */
  final AmazonBillingActivity activity;

  AmazonBillingListener(AmazonBillingActivity act) {
    activity = act;
  }

  @Override
  public void onProductDataResponse(final ProductDataResponse productDataResponse) {
    Log.d(logTag, "onProductDataResponse: RequestStatus (" + productDataResponse.getRequestStatus() + ")");
    // The whole response is passed on even when its status is not successful, so the activity must
    // check the status itself.
    activity.setProductData(productDataResponse);
  }

  @Override
  public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
    final String requestId = purchaseResponse.getRequestId().toString();
    final String userId = purchaseResponse.getUserData().getUserId();
    final PurchaseResponse.RequestStatus status = purchaseResponse.getRequestStatus();

    Log.d(logTag, "onPurchaseResponse: requestId (" + requestId + ") userId (" + userId + ") purchaseRequestStatus (" + status + ")");

    switch (status) {
    case SUCCESSFUL:

      final Receipt receipt = purchaseResponse.getReceipt();
      // Id and marketplace are stored before handleAmazonPurchase runs so the activity already has
      // them while it processes the receipt.
      activity.amazonUserId = purchaseResponse.getUserData().getUserId();
      activity.amazonMarketplace = purchaseResponse.getUserData().getMarketplace();

      Log.d(logTag, "onPurchaseResponse: receipt json:" + receipt.toJSON());
      activity.handleAmazonPurchase(receipt, purchaseResponse.getUserData(), false);

      break;

    case FAILED:
    case NOT_SUPPORTED:
    case ALREADY_PURCHASED:

      // Splits the three outer statuses: only FAILED and NOT_SUPPORTED notify the activity, while
      // ALREADY_PURCHASED only logs and grants nothing.
      switch (status) {
      case FAILED:
      case NOT_SUPPORTED:
        // remove request from local storage
        Log.d(logTag, "onPurchaseResponse: failed so remove purchase request from local storage");
        // Tells the activity which SKU failed, taking the SKU from the receipt carried by the
        // response.
        activity.onAmazonPurchaseFailed(purchaseResponse.getReceipt().getSku());

        break;

      case ALREADY_PURCHASED:
        Log.i(logTag, "onPurchaseResponse: already purchased, you should verify the entitlement purchase on your side and make sure " + "the purchase was granted to customer");

        break;

      default:
        // do nothing
        break;
      }

      break;

    case INVALID_SKU:
      Log.d(logTag, "onPurchaseResponse: invalid SKU!  onProductDataResponse should have disabled buy button already.");
      break;

    default:
      // do nothing
      break;
    }
  }

  @Override
  public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse purchaseUpdatesResponse) {
    Log.d(logTag, "onPurchaseUpdatesResponse: requestId (" + purchaseUpdatesResponse.getRequestId() + ") purchaseUpdatesResponseStatus " + "(" + purchaseUpdatesResponse.getRequestStatus() + ") userId (" + purchaseUpdatesResponse.getUserData().getUserId() + ")");
    switch (purchaseUpdatesResponse.getRequestStatus()) {
    case SUCCESSFUL:
      activity.amazonUserId = purchaseUpdatesResponse.getUserData().getUserId();
      activity.amazonMarketplace = purchaseUpdatesResponse.getUserData().getMarketplace();
      // Every receipt in this page goes through with the restore flag true, marking it as a
      // replayed purchase rather than a new one.
      for (final Receipt receipt : purchaseUpdatesResponse.getReceipts()) {
        activity.handleAmazonPurchase(receipt, purchaseUpdatesResponse.getUserData(), true);
      }
      if (purchaseUpdatesResponse.hasMore()) {
        // Passing false continues from the previous page instead of starting over; the reply comes
        // back into this method, so paging repeats until hasMore is false.
        PurchasingService.getPurchaseUpdates(false);
      }
      break;
    // Failure only logs; nothing retries, and the activity's user id and marketplace keep their
    // earlier values.
    case FAILED:
    case NOT_SUPPORTED:
      Log.d(logTag, "onProductDataResponse: failed, should retry request");
      break;
    }
  }

  @Override
  public void onUserDataResponse(final UserDataResponse userDataResponse) {
    Log.d(logTag, "onGetUserDataResponse: requestId (" + userDataResponse.getRequestId() + ") userIdRequestStatus: " + userDataResponse.getRequestStatus() + ")");
    final UserDataResponse.RequestStatus status = userDataResponse.getRequestStatus();
    switch (status) {
    case SUCCESSFUL:
      Log.d(logTag, "onUserDataResponse: get user id (" + userDataResponse.getUserData().getUserId() + ", marketplace (" + userDataResponse.getUserData().getMarketplace() + ") ");
      activity.amazonUserId = userDataResponse.getUserData().getUserId();
      activity.amazonMarketplace = userDataResponse.getUserData().getMarketplace();
      break;
    case FAILED:
    case NOT_SUPPORTED:
      Log.d(logTag, "onUserDataResponse failed, status code is " + status);
      // Both fields are cleared on failure so later code sees no known user rather than a stale
      // one.
      activity.amazonUserId = null;
      activity.amazonMarketplace = null;
      break;
    }
  }
}

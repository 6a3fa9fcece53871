// Stand-in for Google Play In-App Billing's Inventory (sample code): the purchases owned, none here.
package com.android.vending.billing.util;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private final List<Purchase> purchases = new ArrayList<Purchase>();

    public List<Purchase> getAllPurchases() {
        return new ArrayList<Purchase>(purchases);
    }
}

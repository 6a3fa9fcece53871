// Stand-in for Google Play In-App Billing's IabResult (sample code): the outcome of a billing call.
package com.android.vending.billing.util;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}

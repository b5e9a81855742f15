// Stand-in for the Google Play Billing 1.x client (a billing service, not rebuilt here).
package com.android.billingclient.api;

public class Purchase {

    private final String purchaseToken;

    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}

// Stand-in for the Google Play Billing 1.x client (a billing service, not rebuilt here).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode);

    void onBillingServiceDisconnected();
}

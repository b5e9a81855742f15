// Stand-in for the Google Play Billing 1.x client (a billing service, not rebuilt here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(int responseCode, String purchaseToken);
}

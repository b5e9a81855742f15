// Stand-in for the Google Play Billing 1.x client (a billing service, not rebuilt here).
package com.android.billingclient.api;

/**
 * The stand-in's purchase carries only a token, so the product and its type are not kept.
 */
public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}

// Stand-in for the Google Play Billing 1.x client (a billing service, not rebuilt here).
package com.android.billingclient.api;

/**
 * A product as the store lists it.
 */
public class SkuDetails {

    private String sku;
    private String type;
    private String title;
    private String price;
    private String description;

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku + " " + price;
    }
}

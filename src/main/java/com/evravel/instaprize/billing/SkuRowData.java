/*
 * Immutable product row filled once through the constructor. Only sku and price have getters, so
 * the other three values are stored with no way to read them back.
 */
package com.evravel.instaprize.billing;

/**
 * One product as the billing service describes it.
 */
public class SkuRowData {
    private final String sku;
    private final String title;
    private final String price;
    private final String description;
    private final String type;

    public SkuRowData(String sku, String title, String price, String description, String type) {
        this.sku = sku;
        this.title = title;
        this.price = price;
        this.description = description;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}

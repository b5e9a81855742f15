/*
 * Database bean for one package purchase. The mapper reads and writes buyDate, packageName and
 * price through these getters and setters, and IgnoreExtraProperties lets stored records hold
 * other keys.
 */
package com.evravel.instaprize.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A bought package, written under packages/<device id>.
 */
@IgnoreExtraProperties
public class EvravelPackage {
    /**
     * Kept as plain text, and no date format is checked here.
     */
    private String buyDate;
    private String packageName;
    private String price;

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

package com.evravel.instaprize.model;

/**
 * One row of the package details asset.
 */
public class PackageDetail {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}

package com.evravel.instaprize.model;

import java.util.List;

/**
 * The package details asset: {"packageDetailList": [{"detail": "..."}, ...]}.
 */
public class PackageDetailList {
    private List<PackageDetail> packageDetailList;

    public List<PackageDetail> getPackageDetailList() {
        return packageDetailList;
    }
}

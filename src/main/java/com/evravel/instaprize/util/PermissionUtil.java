package com.evravel.instaprize.util;

import android.content.pm.PackageManager;

public abstract class PermissionUtil {

    /**
     * Meant for permission results. An empty array, which Android delivers when a request is
     * interrupted, counts as denied.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1)
            return false;

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

}

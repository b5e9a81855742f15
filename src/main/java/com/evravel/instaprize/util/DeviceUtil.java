/*
 * Reports device details from Build and the ANDROID_ID setting, plus fixed app version literals.
 * Only the methods that read ANDROID_ID use their Context.
 */
package com.evravel.instaprize.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtil {
    private Context context;
    public static String getDeviceInfoStr(final Context context) {
        return String.format("android|%s|v%s|%s|%s|%s",
                Build.VERSION.RELEASE,
                "2.0.0.2",
                Build.BRAND,
                Build.MODEL,
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getDeviceId(final Context context){
        final String androidId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        return androidId;
    }

    /**
     * The value comes from Build.BRAND, as in getDeviceInfoStr.
     */
    public static String getDeviceBrand(final Context context){
        final String deviceBrand = String.format("%s",Build.BRAND);
        return deviceBrand;
    }

    public static String getDeviceModel(final Context context){
        final String deviceModel = String.format("%s",Build.MODEL);
        return deviceModel;
    }

    public static String getAppVersion(final Context context){
        // Returns the fixed value 2002 as text; "%s" formatting only converts the number to a
        // string.
        final String appVersion =  String.format("%s",2002);
        return appVersion;
    }

    public static String getOsVersion(final Context context){
        final String osVersion =  String.format("%s",Build.VERSION.RELEASE);
        return osVersion;
    }
}

/*
 * Database bean describing one device: app and OS versions, brand, model, device id and push
 * token. Each is a String property that the mapper reads and writes through its getter and setter.
 * Keys in a stored record without a matching property are skipped when read.
 */
package com.evravel.instaprize.model;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * The device record written under users and reward.
 */
@IgnoreExtraProperties
public class EvravelUser {
    /**
     * Version numbers are held as text like the rest, so no numeric ordering applies to them.
     */
    private String appVersion;
    private String deviceBrand;
    private String deviceId;
    private String deviceModel;
    private String osVersion;
    private String pushToken;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}

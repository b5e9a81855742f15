/*
 * Holds connection settings as public fields with matching accessors: host, port, user name,
 * password and the isTypeSmartConfig flag. Firebase reads skip unknown properties, and
 * SmartConfig$$Parcelable copies the public fields directly.
 */
package com.evravel.instaprize.model;

import com.google.firebase.database.IgnoreExtraProperties;

import org.parceler.Parcel;

@IgnoreExtraProperties
@Parcel
public class SmartConfig {
    public String smartHost;
    /**
     * Defaults to 0 until set; the parcel wrapper writes it as an int.
     */
    public int smartPort;
    public String smartUsername;
    public String smartPassword;
    /**
     * Written to a parcel as 1 or 0.
     */
    public boolean isTypeSmartConfig;

    public String getSmartHost() {
        return smartHost;
    }

    public void setSmartHost(String smartHost) {
        this.smartHost = smartHost;
    }

    public int getSmartPort() {
        return smartPort;
    }

    public void setSmartPort(int smartPort) {
        this.smartPort = smartPort;
    }

    public String getSmartUsername() {
        return smartUsername;
    }

    public void setSmartUsername(String smartUsername) {
        this.smartUsername = smartUsername;
    }

    public String getSmartPassword() {
        return smartPassword;
    }

    public void setSmartPassword(String smartPassword) {
        this.smartPassword = smartPassword;
    }

    public boolean isTypeSmartConfig() {
        return isTypeSmartConfig;
    }

    public void setTypeSmartConfig(boolean typeSmartConfig) {
        isTypeSmartConfig = typeSmartConfig;
    }
}

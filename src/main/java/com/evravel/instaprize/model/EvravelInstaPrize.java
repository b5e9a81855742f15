/*
 * Plain data holder for one prize entry: five strings and the isBasarili flag. All are public and
 * also exposed through getters and setters. Firebase reads ignore unknown properties, and
 * EvravelInstaPrize$$Parcelable copies the public fields directly.
 */
package com.evravel.instaprize.model;

import com.google.firebase.database.IgnoreExtraProperties;

import org.parceler.Parcel;

@IgnoreExtraProperties
@Parcel
public class EvravelInstaPrize {
    public String asilSayi;
    public String yedekSayi;
    public String mentionSayi;
    public String instaUrl;
    /**
     * Defaults to false. It travels through a parcel as the int 1 or 0.
     */
    public boolean isBasarili;
    public String date;

    public String getAsilSayi() {
        return asilSayi;
    }

    public void setAsilSayi(String asilSayi) {
        this.asilSayi = asilSayi;
    }

    public String getYedekSayi() {
        return yedekSayi;
    }

    public void setYedekSayi(String yedekSayi) {
        this.yedekSayi = yedekSayi;
    }

    public String getMentionSayi() {
        return mentionSayi;
    }

    public void setMentionSayi(String mentionSayi) {
        this.mentionSayi = mentionSayi;
    }

    public String getInstaUrl() {
        return instaUrl;
    }

    public void setInstaUrl(String instaUrl) {
        this.instaUrl = instaUrl;
    }

    public boolean isBasarili() {
        return isBasarili;
    }

    public void setBasarili(boolean basarili) {
        isBasarili = basarili;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

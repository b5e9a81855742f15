/*
 * Holds one past draw: two lists of EvravelInstagramUser, a date string and an image code, each
 * with a getter and setter. @IgnoreExtraProperties lets Firebase reads skip unknown properties.
 * @Parcel pairs the class with EvravelInstaPastPrizes$$Parcelable, which reads and sets the
 * private fields directly.
 */
package com.evravel.instaprize.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@IgnoreExtraProperties
@Parcel
public class EvravelInstaPastPrizes {

    private List<EvravelInstagramUser> asilWinnerList;
    private List<EvravelInstagramUser> yedekWinnerList;
    private String date;
    private String imageCode;

    /**
     * Leaves every field null. EvravelInstaPastPrizes$$Parcelable.read calls it before filling
     * fields, and Firebase needs a no-argument constructor to build instances.
     */
    public EvravelInstaPastPrizes() {
    }

    public EvravelInstaPastPrizes(List<EvravelInstagramUser> asilWinnerList, List<EvravelInstagramUser> yedekWinnerList, String date, String imageCode) {
        this.asilWinnerList = asilWinnerList;
        this.yedekWinnerList = yedekWinnerList;
        this.date = date;
        this.imageCode = imageCode;
    }

    public List<EvravelInstagramUser> getAsilWinnerList() {
        return asilWinnerList;
    }

    public void setAsilWinnerList(List<EvravelInstagramUser> asilWinnerList) {
        this.asilWinnerList = asilWinnerList;
    }

    public List<EvravelInstagramUser> getYedekWinnerList() {
        return yedekWinnerList;
    }

    public void setYedekWinnerList(List<EvravelInstagramUser> yedekWinnerList) {
        this.yedekWinnerList = yedekWinnerList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("asilWinnerList", this.asilWinnerList);
        result.put("yedekWinnerList", this.yedekWinnerList);
        result.put("date", this.date);
        result.put("imageCode", this.imageCode);

        return result;
    }
}

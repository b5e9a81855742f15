/*
 * Pairs each constant with a fixed id string that getText returns. That string is the constant's
 * name in lower case, for example TEK_KULLANIM gives "tek_kullanim".
 */
package com.evravel.instaprize.billing;

public enum SkuID {
    UCRETSIZ_KULLANIM("ucretsiz_kullanim"),
    TEK_KULLANIM("tek_kullanim"),
    AYLIK_KULLANIM("aylik_kullanim"),
    UC_AYLIK_KULLANIM("uc_aylik_kullanim"),
    YILLIK_KULLANIM("yillik_kullanim");

    private String text;

    SkuID(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

/*
 * Holds app-wide values: a device type code, a push extra key with its logout value, three count
 * thresholds, and the string keys grouped under the SHARED prefix.
 */
package com.evravel.instaprize.constant;

public class Constants {

    /**
     * Unlike every other field here, this one is not final. Any code can reassign it, and later
     * reads see the new value.
     */
    public static int DEVICE_TYPE_ANDROID = 1;

    /**
     * Key under which a push id is stored; the value 75 in PUSH_DEEP_LINK_ID_LOGOUT is the id
     * compared against it for logout.
     */
    public static final String PUSH_DEEP_LINK_ID = "pushDeepLinkId";
    public static final int PUSH_DEEP_LINK_ID_LOGOUT = 75;

    // ENTERFACE CONSTANTS
    public static final int SHOW_ADMOB_RANDOM_QUESTION_COUNT = 10;
    /**
     * Thresholds kept as plain ints; nothing in this class ties them to a counter or resets one.
     */
    public static final int SHOW_ADMOB_QUESTION_COUNT = 7;
    public static final int SHOW_ADMOB_HAP_COUNT = 15;

    // SHARED CONSTANTS
    public static final String SHARED_APP_INTRO = "showAppIntro";
    /**
     * Each value in this group is a distinct string. Keeping them distinct stops two constants
     * from reading or overwriting the same entry.
     */
    public static final String SHARED_APP_RANDOM_INFO = "randomInfo";
    public static final String SHARED_APP_TOKEN = "token";
    public static final String SHARED_APP_CARD_INFO = "cardInfo";
    public static final String SHARED_APP_PUSH_TOKEN = "pushToken";
    public static final String SHARED_APP_UCRETSIZ_KULLANIM = "ucretsizKullanim";
    public static final String SHARED_APP_UCRETSIZ_KULLANIM_DATE = "ucretsizKullanimZaman";
    /**
     * Unlike every other key, this value ends with a period, so any lookup by literal string must
     * include that trailing period.
     */
    public static final String SHARED_APP_GENEL_UCRETSIZ_KULLANILDI = "ucretsizKullanimKullanildi.";
    /**
     * The UCRETSIZ, TEK, AYLIK, UC_AYLIK and YILLIK prefixes match the SkuID constant names. Most
     * of them have a DATE key beside them, and three also have KALAN_HAK_SAYISI and HAK keys.
     * Nothing in the code links these keys to SkuID.
     */
    public static final String SHARED_APP_YILLIK_KULLANIM = "yillikKullanim";
    public static final String SHARED_APP_YILLIK_KULLANIM_DATE = "yillikKullanimZaman";
    public static final String SHARED_APP_YILLIK_KALAN_HAK_SAYISI = "yillikKalanHakSayisi";
    public static final String SHARED_APP_HAK_YILLIK_KULLANIM = "yillikKullanimHak";
    public static final String SHARED_APP_UC_AYLIK_KULLANIM = "ucAylikKullanim";
    public static final String SHARED_APP_UC_AYLIK_KULLANIM_DATE = "ucAylikKullanimZaman";
    public static final String SHARED_APP_UC_AYLIK_KALAN_HAK_SAYISI = "ucAylikKalanHakSayisi";
    public static final String SHARED_APP_HAK_UC_AYLIK_KULLANIM = "ucAylikKullanimHak";
    public static final String SHARED_APP_REKLAM_KULLANIM = "reklamKullanim";
    public static final String SHARED_APP_REKLAM_KULLANIM_DATE = "reklamKullanimZaman";
    public static final String SHARED_APP_AYLIK_KULLANIM = "aylikKullanim";
    public static final String SHARED_APP_AYLIK_KULLANIM_DATE = "aylikKullanimZaman";
    public static final String SHARED_APP_AYLIK_KALAN_HAK_SAYISI = "aylikKalanHakSayisi";
    public static final String SHARED_APP_HAK_AYLIK_KULLANIM = "aylikKullanimHak";
    public static final String SHARED_APP_TEK_KULLANIM = "tekKullanim";
    public static final String SHARED_APP_TEK_KULLANIM_DATE = "tekKullanimZaman";
    public static final String SHARED_APP_RATE = "appRate";
    public static final String SHARED_APP_RATE_DATE = "appRateDate";
    /**
     * Per-user profile keys stored in the same group as the usage keys.
     */
    public static final String SHARED_APP_USER_NAME = "userName";
    public static final String SHARED_APP_USER_MAIL = "userEmail";
    public static final String SHARED_APP_USER_PHOTO = "userPhoto";

}

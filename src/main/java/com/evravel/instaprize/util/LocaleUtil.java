/*
 * Classifies the default locale's language. isTr checks for Turkish. The two extended methods map
 * English to en and every other language to a fixed second code.
 */
package com.evravel.instaprize.util;

import java.util.Locale;

public class LocaleUtil {

    public static boolean isTr() {
        final Locale locale = Locale.getDefault();
        if (locale == null) return false;

        final String lang = locale.getLanguage();
        if ("tr".equals(lang)) return true;

        return false;
    }

    public static String currentLocaleExtended() {
        String ret = "en";

        Locale locale = Locale.getDefault();
        if (locale == null) return ret;

        final String lang = locale.getLanguage();
        // Only an exact "en" stays en; any other language, tr included, becomes ar.
        if (ret.equals(lang)) {
            ret = "en";
        } else {
            ret = "ar";
        }

        return ret;
    }

    public static String currentLocaleExtended2() {
        String ret = "en";

        Locale locale = Locale.getDefault();
        if (locale == null) return ret;

        final String lang = locale.getLanguage();
        // Same test as currentLocaleExtended, with al as the non-English result.
        if (ret.equals(lang)) {
            ret = "en";
        } else {
            ret = "al";
        }

        return ret;
    }

    public static int currentLocalePosition() {
        int ret = 0;

        String currentLocaleExtended = currentLocaleExtended();

        // Position 0 is English and 1 is anything else, following currentLocaleExtended.
        if ("en".equals(currentLocaleExtended)) {
            ret = 0;
        } else {
            ret = 1;
        }

        return ret;
    }
}

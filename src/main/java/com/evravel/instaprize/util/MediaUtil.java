package com.evravel.instaprize.util;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A post's address holds its short code (https://www.instagram.com/p/CODE/); the code is the
 * post's numeric media id written in base 64 with this alphabet.
 */
public class MediaUtil {

    private static final String ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static final Pattern CODE = Pattern.compile("/(?:p|reel|tv)/([A-Za-z0-9_-]+)");

    /**
     * Returns "" when the address holds no post code.
     */
    public static String getCodeInstagram(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = CODE.matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Returns "" when the code is empty or has a character outside the alphabet.
     */
    public static String getIdFromCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return "";
        }
        BigInteger id = BigInteger.ZERO;
        BigInteger base = BigInteger.valueOf(64);
        for (char c : code.toCharArray()) {
            int digit = ALPHABET.indexOf(c);
            if (digit < 0) {
                return "";
            }
            id = id.multiply(base).add(BigInteger.valueOf(digit));
        }
        return id.toString();
    }
}

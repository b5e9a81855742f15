/*
 * Stateless format checks for e-mail, name, phone and password strings; each returns a boolean and
 * throws NullPointerException when given null.
 */
package com.evravel.instaprize.util;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtil {

    public static boolean isValidEmail(String email) {
        if (email.contains("@")) {
            return true;
        }
        return false;
    }

    public static boolean isValidUserName(String userName) {
        // Matches one or more letters of any script, dots, spaces, apostrophes or hyphens, so "Ana
        // O'Neil" passes while "ana1" and the empty string fail.
        Pattern p = Pattern.compile("^[\\p{L}\\. '-]+$");
        Matcher m = p.matcher(userName);
        return m.matches();
    }

    public static boolean isValidPhoneFormat(String phone) {

        if (phone.trim().length() > 10 || phone.trim().length() < 10) {
            return false;
        }

        return Patterns.PHONE.matcher(phone).matches();
    }

    public static boolean isValidPasswordFormat(String password) {
        // Trimmed length must exceed 5, so " abc12 " fails after trimming to five characters.
        return password.trim().length() > 5;
    }



}

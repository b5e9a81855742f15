/*
 * Formats the current or a shifted date as dd/MMM/yyyy, and reads dd/MM/yyyy strings to get the
 * day of month or the weekday name. All of it uses the default locale and time zone.
 */
package com.evravel.instaprize.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        // MMM gives the locale's short month name, so the output text varies with the device
        // language.
        SimpleDateFormat df = new SimpleDateFormat("dd/MMM/yyyy");
        String formattedDate = df.format(c.getTime());

        return formattedDate;
    }

    public static String getDateNumberFormat(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date d = sdf.parse(date);
            // getDate gives the day of month with no leading zero, so a string starting with 07/
            // yields 7. A parse failure returns null after the stack trace is printed.
            return String.valueOf(d.getDate());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getShortDay(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date d = null;
        try {
            d = sdf.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        // %ta is the short weekday name in the default locale. Returns null when parsing fails.
        return String.format("%ta", d);
    }

    public static String getStartDate(int startDay) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Adding to DAY_OF_YEAR rolls into the next month or year, and a negative startDay moves
        // back.
        c.add(Calendar.DAY_OF_YEAR, startDay);

        SimpleDateFormat df = new SimpleDateFormat("dd/MMM/yyyy");
        String formattedDate = df.format(c.getTime());

        return formattedDate;
    }

}

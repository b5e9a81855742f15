/*
 * Reads dates stored as day-month-year strings split on '-', and counts whole days from such a
 * date to today in the Europe/Istanbul zone.
 */
package com.evravel.instaprize.util;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

public class BillingUtil {
    /**
     * Index 0 is the day, 1 the month and 2 the year. Too few parts throw
     * ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
     */
    public static int getProductDate(final String productExpireDate) {
        final String[] expireDateArray = productExpireDate.split("-");
        final int day = Integer.parseInt(expireDateArray[0]);

        return day;
    }

    public static int getProductMonth(final String productExpireDate) {
        final String[] expireDateArray = productExpireDate.split("-");
        final int month = Integer.parseInt(expireDateArray[1]);

        return month;
    }

    public static int getProductYear(final String productExpireDate) {
        final String[] expireDateArray = productExpireDate.split("-");
        final int year = Integer.parseInt(expireDateArray[2]);

        return year;
    }

    public static int getCountProductBuyDate(final String productBuyDate) {
        final DateTimeZone timeZone = DateTimeZone.forID("Europe/Istanbul");
        final DateTime currentDate = DateTime.now(timeZone);

        // Built at noon, then cut to start of day, so both ends are midnight in the same zone.
        // daysBetween then counts calendar days: bought yesterday gives 1, today gives 0, and a
        // future date gives a negative number.
        final DateTime buyDate = new DateTime(getProductYear(productBuyDate), getProductMonth(productBuyDate), getProductDate(productBuyDate), 12, 0, 0, timeZone);
        final DateTime buyDateStart = buyDate.withTimeAtStartOfDay();
        return Days.daysBetween(buyDateStart, currentDate.withTimeAtStartOfDay()).getDays();
    }
}

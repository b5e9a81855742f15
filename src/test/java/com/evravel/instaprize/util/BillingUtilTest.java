/*
 * Checks day counts from a day-month-year buy date to today, across month and year boundaries and
 * for a future date, and the parsing of each date part.
 */
package com.evravel.instaprize.util;

import static org.junit.Assert.assertEquals;

import com.evravel.instaprize.AppTestCase;

import org.junit.Test;

public class BillingUtilTest extends AppTestCase {

    @Test
    public void daysAreCountedFromTheBuyDateToTodayInIstanbul() {
        assertEquals(0, BillingUtil.getCountProductBuyDate(daysAgo(0)));
        for (int days : new int[]{30, 31, 90, 91, 365, 366}) {
            assertEquals(days, BillingUtil.getCountProductBuyDate(daysAgo(days)));
        }
        assertEquals(-1, BillingUtil.getCountProductBuyDate(daysAgo(-1)));
        assertEquals(12, BillingUtil.getProductDate("12-7-2019"));
        // Parts may be given with or without a leading zero.
        assertEquals(7, BillingUtil.getProductMonth("12-07-2019"));
        assertEquals(2019, BillingUtil.getProductYear("12-7-2019"));
    }
}

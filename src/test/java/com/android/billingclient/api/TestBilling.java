package com.android.billingclient.api;

/**
 * Lets a test make the billing stand-in's purchase flows end paid. Only tests can reach it.
 */
public final class TestBilling {

    private TestBilling() {
    }

    public static void payFlows(boolean paid) {
        BillingClient.payFlows = paid;
    }
}

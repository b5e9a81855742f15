// Stand-in for the Google Play Billing 1.x client (a billing service, not rebuilt here).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Connects at once and lists the products of a file (system property instaprize.billing.products,
 * default stubs/billing-products.json). No purchase is ever paid here: every purchase flow ends as
 * cancelled by the user, and the purchase history is empty. Answers come on the main thread.
 */
public class BillingClient {

    /** Response codes. */
    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
    }

    /** Product types. */
    public @interface SkuType {
        String INAPP = "inapp";
    }

    // Package-private: only a test in this package may let a flow end paid.
    static boolean payFlows;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always connects at once and reports OK, where the library binds to the Play Store service
     * and can fail or later call onBillingServiceDisconnected, which this stub never calls.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void endConnection() {
        connected = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        String file = System.getProperty("instaprize.billing.products", "stubs/billing-products.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            for (SkuDetails details : new Gson().fromJson(reader, SkuDetails[].class)) {
                if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) {
                    found.add(details);
                }
            }
        } catch (IOException e) {
            handler.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.SERVICE_UNAVAILABLE, null));
            return;
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.OK, found));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        handler.post(() -> historyListener.onPurchaseHistoryResponse(BillingResponse.OK, new ArrayList<>()));
    }

    /**
     * No purchase screen is opened: the result goes straight to the listener, while the library
     * shows the Play purchase dialog.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return BillingResponse.SERVICE_UNAVAILABLE;
        }
        if (payFlows) {
            Purchase purchase = new Purchase(UUID.randomUUID().toString());
            handler.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase)));
        } else {
            handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
        }
        return BillingResponse.OK;
    }

    /**
     * Reports OK for any token without checking it, where the library asks Play to consume that
     * purchase.
     */
    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        handler.post(() -> consumeListener.onConsumeResponse(BillingResponse.OK, purchaseToken));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

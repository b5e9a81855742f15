// Stand-in for the Google Mobile Ads rewarded video (an ad service, not rebuilt here).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A load succeeds while the device is online and fails with a network error otherwise. Showing plays the ad at once: opened and the earned reward are reported
 * then, closed on a later step of the main thread. An ad shows once; load a new one after it.
 */
public class RewardedAd {

    /** Reported when show is called on an ad that is not loaded. */
    private static final int ERROR_CODE_NOT_READY = 1;
    /** Reported when the ad can't be loaded without a network. */
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = online;
            if (online) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY);
            return;
        }
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() { });
        new Handler(Looper.getMainLooper()).post(callback::onRewardedAdClosed);
    }
}

// Stand-in for the Google Mobile Ads rewarded video (an ad service, not rebuilt here).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Every load succeeds. Showing plays the ad at once: opened and the earned reward are reported
 * then, closed on a later step of the main thread. An ad shows once; load a new one after it.
 */
public class RewardedAd {

    /** Reported when show is called on an ad that is not loaded. */
    public static final int ERROR_CODE_NOT_READY = 1;

    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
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

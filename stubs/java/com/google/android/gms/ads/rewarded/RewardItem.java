// Stand-in for the Google Mobile Ads rewarded video (an ad service, not rebuilt here).
package com.google.android.gms.ads.rewarded;

/**
 * What watching an ad earned.
 */
public interface RewardItem {
}

/*
 * Keeps the view passed to its constructor and provides it as the past-prize view, scoped per
 * activity so one component reuses a single instance.
 */
package com.evravel.instaprize.feature.pastprize.di;

import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.pastprize.PastPrizeContract;

import dagger.Provides;

@dagger.Module
public class PastPrizeModule {

    private final PastPrizeContract.View view;

    public PastPrizeModule(PastPrizeContract.View view) {
        this.view = view;
    }


    @PerAcitivity
    @Provides
    PastPrizeContract.View providePastPrizeActivity() {
        return view;
    }

}

/*
 * Holds the view passed in when the module is built and supplies it to Dagger as the
 * ConfirmContract.View binding.
 */
package com.evravel.instaprize.feature.confirmprize.di;

import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.confirmprize.ConfirmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmModule {
    private final ConfirmContract.View view;

    public ConfirmModule(ConfirmContract.View view) {

        this.view = view;
    }

    /**
     * Within one component the first view returned is cached and reused.
     */
    @PerAcitivity
    @Provides
    ConfirmContract.View providesConfirmActivity() {
        return view;
    }
}

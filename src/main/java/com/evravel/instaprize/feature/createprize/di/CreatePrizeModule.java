/*
 * Keeps the view passed in at construction and supplies it as CreatePrizeContract.View in the
 * PerAcitivity scope, so presenters built by the component receive it.
 */
package com.evravel.instaprize.feature.createprize.di;

import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.createprize.CreatePrizeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CreatePrizeModule {


    private final CreatePrizeContract.View view;

    public CreatePrizeModule(CreatePrizeContract.View  view) {
        this.view = view;
    }

    @PerAcitivity
    @Provides
    CreatePrizeContract.View providesCreatePrizeActivity() {
        return view;
    }
}

/*
 * Hands the settings view to the fragment-scoped graph. The view passed to the constructor is
 * returned unchanged, so the module must be built with that view before the component that uses
 * it.
 */
package com.evravel.instaprize.feature.settings.di;

import com.evravel.instaprize.base.di.PerFragment;
import com.evravel.instaprize.feature.settings.SettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    private final SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    SettingContract.View providesSettingFragment(){
        return view;
    }
}

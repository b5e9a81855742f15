/*
 * Dagger component for the create-prize screen, built from CreatePrizeModule on top of
 * ApplicationComponent; inject fills an activity's injected members.
 */
package com.evravel.instaprize.feature.createprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;

import dagger.Component;

@PerAcitivity
@Component(modules = {CreatePrizeModule.class}, dependencies = ApplicationComponent.class)
public interface CreatePrizeComponent {
    CreatePrizeActivity inject (CreatePrizeActivity activity);
}

/*
 * Declares the per-activity injection graph for the past-prize screen, which depends on the
 * application component and takes its view binding from PastPrizeModule.
 */
package com.evravel.instaprize.feature.pastprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.pastprize.PastPrizeActivity;

import dagger.Component;

@PerAcitivity
@Component(
    dependencies = { ApplicationComponent.class },
    modules = { PastPrizeModule.class })
public interface PastPrizeComponent {
    PastPrizeActivity inject(PastPrizeActivity pastPrizeActivity);
}

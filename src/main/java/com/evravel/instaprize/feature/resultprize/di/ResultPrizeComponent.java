/*
 * Declares the per-activity injector for the result prize screen. It depends on the app component
 * and draws its bindings from ResultPrizeModule.
 */
package com.evravel.instaprize.feature.resultprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.resultprize.ResultPrizeActivity;

import dagger.Component;

@PerAcitivity
@Component(dependencies = ApplicationComponent.class, modules = ResultPrizeModule.class)
public interface ResultPrizeComponent {
  ResultPrizeActivity inject(ResultPrizeActivity resultPrizeActivity);
}

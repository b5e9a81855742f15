/*
 * Declares a per-activity Dagger component that draws bindings from ApplicationComponent and
 * DashboardModule and injects MainActivity.
 */
package com.evravel.instaprize.feature.dashboard.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.dashboard.MainActivity;

import dagger.Component;

@PerAcitivity
@Component(dependencies = ApplicationComponent.class, modules = DashboardModule.class)
public interface DashboardComponent {
    MainActivity inject(MainActivity activity);
}

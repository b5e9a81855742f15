/*
 * Dagger module that holds the dashboard view given to its constructor and hands that same object
 * out as DashboardContract.View in the activity scope.
 */
package com.evravel.instaprize.feature.dashboard.di;

import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.dashboard.DashboardContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DashboardModule {

    private final DashboardContract.View view;

    public DashboardModule(DashboardContract.View view) {
        this.view = view;
    }

    @Provides
    @PerAcitivity
    DashboardContract.View providesCardActivity() {
        return this.view;
    }
}

/*
 * Factory that supplies DashboardContract.View by calling the module's provider method on each
 * get. It keeps no instance of its own and returns whatever the module returns each time.
 */
package com.evravel.instaprize.feature.dashboard.di;

import com.evravel.instaprize.feature.dashboard.DashboardContract;

import dagger.internal.Factory;

public final class DashboardModule_ProvidesCardActivityFactory implements Factory<DashboardContract.View> {
  private final DashboardModule module;

  public DashboardModule_ProvidesCardActivityFactory(DashboardModule module) {  
    this.module = module;
  }

  @Override
  public DashboardContract.View get() {  
    DashboardContract.View provided = module.providesCardActivity();
    // A null view fails at once with NullPointerException, because the provider method is not
    // marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DashboardContract.View> create(DashboardModule module) {  
    return new DashboardModule_ProvidesCardActivityFactory(module);
  }
}

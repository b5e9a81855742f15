/*
 * Adapts SettingModule's provider method to the Factory interface. Each get() asks the module
 * again and rejects a null view by throwing NullPointerException with the message shown. create()
 * only wraps the given module in a new factory.
 */
package com.evravel.instaprize.feature.settings.di;

import com.evravel.instaprize.feature.settings.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvidesSettingFragmentFactory
    implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvidesSettingFragmentFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // Dagger's Preconditions.checkNotNull returns the view unchanged when it is non-null. A null
    // view fails here rather than later inside the fragment.
    return Preconditions.checkNotNull(
        module.providesSettingFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvidesSettingFragmentFactory(module);
  }
}

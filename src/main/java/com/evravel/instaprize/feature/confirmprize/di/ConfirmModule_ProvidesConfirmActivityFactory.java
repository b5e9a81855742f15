/*
 * Adapts ConfirmModule's view method to Dagger's Factory interface. It calls the module on every
 * get() and refuses a null view.
 */
package com.evravel.instaprize.feature.confirmprize.di;

import com.evravel.instaprize.feature.confirmprize.ConfirmContract;

import dagger.internal.Factory;

public final class ConfirmModule_ProvidesConfirmActivityFactory
    implements Factory<ConfirmContract.View> {
  private final ConfirmModule module;

  public ConfirmModule_ProvidesConfirmActivityFactory(ConfirmModule module) {
    this.module = module;
  }

  @Override
  public ConfirmContract.View get() {
    ConfirmContract.View provided = module.providesConfirmActivity();
    // A module built with a null view fails here, on the first get(), rather than when the module
    // is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfirmContract.View> create(ConfirmModule module) {
    return new ConfirmModule_ProvidesConfirmActivityFactory(module);
  }
}

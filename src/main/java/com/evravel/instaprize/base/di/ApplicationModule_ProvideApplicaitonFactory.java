/*
 * Supplies the App to Dagger by calling ApplicationModule.provideApplicaiton on every get call. It
 * stores only the module, so it caches nothing between calls.
 */
package com.evravel.instaprize.base.di;

import com.evravel.instaprize.app.App;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicaitonFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicaitonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicaiton();
    // A null result fails fast with NullPointerException because the module method is not marked
    // @Nullable, so callers of get never receive null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicaitonFactory(module);
  }
}

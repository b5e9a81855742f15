/*
 * Supplies a NetworkMonitor to Dagger by passing a Context from its provider to
 * ApplicationModule.provideNetworkMonitor on each get call and rejecting a null result. The module
 * and provider are only stored at construction and are used later, inside get.
 */
package com.evravel.instaprize.base.di;

import android.content.Context;

import com.evravel.instaprize.base.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkMonitorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The Context is resolved here, not in the constructor, so the factory can be created before a
    // Context is available.
    NetworkMonitor provided = module.provideNetworkMonitor(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkMonitor> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkMonitorFactory(module, contextProvider);
  }
}

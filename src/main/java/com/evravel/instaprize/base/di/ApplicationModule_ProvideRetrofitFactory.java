/*
 * Supplies a Retrofit instance to Dagger by calling ApplicationModule.provideRetrofit with a
 * NetworkMonitor taken from the injected provider on each get call. A null from the module throws
 * NullPointerException. ApplicationComponent has no method that exposes Retrofit, so it is reached
 * only through other bindings that depend on it.
 */
package com.evravel.instaprize.base.di;

import com.evravel.instaprize.base.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.module = module;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds the Retrofit again unless the provider or the module method reuses an
    // instance.
    Retrofit provided = module.provideRetrofit(networkMonitorProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(ApplicationModule module,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, networkMonitorProvider);
  }
}

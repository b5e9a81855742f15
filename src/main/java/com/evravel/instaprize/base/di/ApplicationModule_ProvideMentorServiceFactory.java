/*
 * Builds a MentorService for Dagger. On each get call it takes a NetworkMonitor from the injected
 * provider, passes it to ApplicationModule.provideMentorService and returns the result, refusing
 * null. This class keeps no instance of its own, so each call runs the module method again, and
 * any single-instance behavior must come from outside it.
 */
package com.evravel.instaprize.base.di;

import com.evravel.instaprize.base.NetworkMonitor;
import com.evravel.instaprize.rest.service.MentorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMentorServiceFactory implements Factory<MentorService> {
  private final ApplicationModule module;
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ApplicationModule_ProvideMentorServiceFactory(ApplicationModule module,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.module = module;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public MentorService get() {
    // The monitor is requested on every call, so whether calls share one NetworkMonitor depends on
    // the provider passed in.
    MentorService provided = module.provideMentorService(networkMonitorProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; nothing is registered or reused.
   */
  public static Factory<MentorService> create(ApplicationModule module,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ApplicationModule_ProvideMentorServiceFactory(module, networkMonitorProvider);
  }
}

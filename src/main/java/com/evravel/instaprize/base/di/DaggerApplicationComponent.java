/*
 * Holds the application graph built from one ApplicationModule. initialize wraps each module
 * factory in a ScopedProvider, which builds its value on the first get and returns that same
 * object afterwards. The providers are created in dependency order: the App, then the monitor that
 * takes it, then the service that takes the monitor. The inject methods leave their arguments
 * untouched.
 */
package com.evravel.instaprize.base.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.evravel.instaprize.app.App;
import com.evravel.instaprize.base.NetworkMonitor;
import com.evravel.instaprize.rest.service.MentorService;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Application graph. Every binding is a singleton, and the App itself serves as the Context.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<App> provideApplicaitonProvider;

  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<MentorService> provideMentorServiceProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicaitonProvider =
        ScopedProvider.create(ApplicationModule_ProvideApplicaitonFactory.create(builder.applicationModule));

    // To the compiler a Provider<App> is not a Provider<Context>, even though App is a Context. It
    // is therefore cast through Provider<?>, which is the unchecked cast the method's annotation
    // suppresses.
    this.provideNetworkMonitorProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideNetworkMonitorFactory.create(
                builder.applicationModule, (Provider<Context>) (Provider<?>) provideApplicaitonProvider));

    // Must come after the monitor provider, which it reads here.
    this.provideMentorServiceProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideMentorServiceFactory.create(
                builder.applicationModule, provideNetworkMonitorProvider));
  }

  @Override
  public void inject(AppCompatActivity appCompatActivity) {
    // noOp injects nothing, so the activity gets no fields from this graph.
    MembersInjectors.<AppCompatActivity>noOp().injectMembers(appCompatActivity);
  }

  @Override
  public void injectToApplication(App application) {
    MembersInjectors.<App>noOp().injectMembers(application);
  }

  @Override
  public MentorService mentorService() {
    return provideMentorServiceProvider.get();
  }

  @Override
  public App application() {
    return provideApplicaitonProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // A builder that never got a module fails here rather than inside initialize.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}

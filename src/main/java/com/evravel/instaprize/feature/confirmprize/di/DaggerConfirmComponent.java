/*
 * Implements ConfirmComponent. Builder collects a ConfirmModule and an ApplicationComponent, and
 * build() creates the component. initialize() then links the providers once: the view feeds
 * ConfirmPresenter's factory, and that factory feeds the activity's members injector. inject()
 * runs that injector. No binding is drawn from ApplicationComponent here, though build() still
 * requires it to be set.
 */
package com.evravel.instaprize.feature.confirmprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.confirmprize.ConfirmActivity;
import com.evravel.instaprize.feature.confirmprize.ConfirmActivity_MembersInjector;
import com.evravel.instaprize.feature.confirmprize.ConfirmContract;
import com.evravel.instaprize.feature.confirmprize.ConfirmPresenter;
import com.evravel.instaprize.feature.confirmprize.ConfirmPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerConfirmComponent implements ConfirmComponent {
  private Provider<ConfirmContract.View> providesConfirmActivityProvider;

  private Provider<ConfirmPresenter> confirmPresenterProvider;

  private MembersInjector<ConfirmActivity> confirmActivityMembersInjector;

  private DaggerConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider is built from the field assigned just before it, so swapping
   * steps would hand null to the next factory.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first view it gets, so every presenter from this component shares
    // one view.
    this.providesConfirmActivityProvider =
        ScopedProvider.create(ConfirmModule_ProvidesConfirmActivityFactory.create(builder.confirmModule));

    // Left unscoped, so each get() goes straight to the presenter factory instead of reusing a
    // cached presenter.
    this.confirmPresenterProvider =
        ConfirmPresenter_Factory.create(
            MembersInjectors.<ConfirmPresenter>noOp(), providesConfirmActivityProvider);

    this.confirmActivityMembersInjector =
        ConfirmActivity_MembersInjector.create(
            MembersInjectors.noOp(), confirmPresenterProvider);
  }

  @Override
  public ConfirmActivity inject(ConfirmActivity confirmActivity) {
    confirmActivityMembersInjector.injectMembers(confirmActivity);
    return confirmActivity;
  }

  public static final class Builder {
    private ConfirmModule confirmModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     */
    public ConfirmComponent build() {
      if (confirmModule == null) {
        throw new IllegalStateException("confirmModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerConfirmComponent(this);
    }

    public Builder confirmModule(ConfirmModule confirmModule) {
      if (confirmModule == null) {
        throw new NullPointerException("confirmModule");
      }
      this.confirmModule = confirmModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

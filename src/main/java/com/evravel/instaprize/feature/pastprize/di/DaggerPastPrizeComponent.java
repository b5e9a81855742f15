/*
 * Wires the past-prize screen's object graph: the module's view goes into a ScopedProvider, that
 * provider feeds the presenter factory, and the factory feeds the activity's members injector. The
 * component can only be created through Builder, which requires both the module and the
 * application component before build. The application component is checked but is not kept or used
 * by the component itself. inject fills the activity's fields and returns the same instance it was
 * given.
 */
package com.evravel.instaprize.feature.pastprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.pastprize.PastPrizeActivity;
import com.evravel.instaprize.feature.pastprize.PastPrizeActivity_MembersInjector;
import com.evravel.instaprize.feature.pastprize.PastPrizeContract;
import com.evravel.instaprize.feature.pastprize.PastPrizePresenter;
import com.evravel.instaprize.feature.pastprize.PastPrizePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPastPrizeComponent implements PastPrizeComponent {
  private Provider<PastPrizeContract.View> providePastPrizeActivityProvider;

  private Provider<PastPrizePresenter> pastPrizePresenterProvider;

  private MembersInjector<PastPrizeActivity> pastPrizeActivityMembersInjector;

  private DaggerPastPrizeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first view it obtains, so every presenter this component makes
    // receives that one view.
    this.providePastPrizeActivityProvider =
        ScopedProvider.create(
            PastPrizeModule_ProvidePastPrizeActivityFactory.create(builder.pastPrizeModule));

    // The presenter factory is not wrapped in a scope, so each get creates a new presenter.
    this.pastPrizePresenterProvider =
        PastPrizePresenter_Factory.create(
            MembersInjectors.<PastPrizePresenter>noOp(), providePastPrizeActivityProvider);

    // The no-op supertype injector means no fields declared in the activity's superclasses are
    // filled by this component.
    this.pastPrizeActivityMembersInjector =
        PastPrizeActivity_MembersInjector.create(
            MembersInjectors.noOp(), pastPrizePresenterProvider);
  }

  @Override
  public PastPrizeActivity inject(PastPrizeActivity pastPrizeActivity) {
    pastPrizeActivityMembersInjector.injectMembers(pastPrizeActivity);
    return pastPrizeActivity;
  }

  public static final class Builder {
    private PastPrizeModule pastPrizeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must be called before build; a missing one fails here with
     * IllegalStateException rather than later during injection.
     */
    public PastPrizeComponent build() {
      if (pastPrizeModule == null) {
        throw new IllegalStateException("pastPrizeModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPastPrizeComponent(this);
    }

    /**
     * A null argument is rejected immediately with NullPointerException, so build never sees a
     * null module.
     */
    public Builder pastPrizeModule(PastPrizeModule pastPrizeModule) {
      if (pastPrizeModule == null) {
        throw new NullPointerException("pastPrizeModule");
      }
      this.pastPrizeModule = pastPrizeModule;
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

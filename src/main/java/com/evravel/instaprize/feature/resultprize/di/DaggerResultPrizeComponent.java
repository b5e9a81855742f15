/*
 * Wires the result prize screen's objects. The builder collects a ResultPrizeModule and an
 * ApplicationComponent, and build creates the component. initialize then chains three providers in
 * dependency order: the view comes from the module through a scoped provider, the presenter
 * factory takes that view provider, and the activity's members injector takes the presenter
 * provider. Calling inject runs that chain to fill the activity's injected members.
 */
package com.evravel.instaprize.feature.resultprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.resultprize.ResultPrizeActivity;
import com.evravel.instaprize.feature.resultprize.ResultPrizeActivity_MembersInjector;
import com.evravel.instaprize.feature.resultprize.ResultPrizeContract;
import com.evravel.instaprize.feature.resultprize.ResultPrizePresenter;
import com.evravel.instaprize.feature.resultprize.ResultPrizePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerResultPrizeComponent implements ResultPrizeComponent {
  private Provider<ResultPrizeContract.View> provideResultPrizeActivityProvider;

  private Provider<ResultPrizePresenter> resultPrizePresenterProvider;

  private MembersInjector<ResultPrizeActivity> resultPrizeActivityMembersInjector;

  private DaggerResultPrizeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first view it obtains, so every presenter this component builds
    // gets that same view instance.
    this.provideResultPrizeActivityProvider =
        ScopedProvider.create(
            ResultPrizeModule_ProvideResultPrizeActivityFactory.create(
                builder.resultPrizeModule));

    // This must come after the view provider, which it captures. It is not wrapped in a scoped
    // provider, so nothing in this component caches the presenter.
    this.resultPrizePresenterProvider =
        ResultPrizePresenter_Factory.create(
            MembersInjectors.<ResultPrizePresenter>noOp(), provideResultPrizeActivityProvider);

    // This is assigned last because it captures the presenter provider set just above. Built any
    // earlier, it would receive a null field.
    this.resultPrizeActivityMembersInjector =
        ResultPrizeActivity_MembersInjector.create(
            MembersInjectors.noOp(), resultPrizePresenterProvider);
  }

  @Override
  public ResultPrizeActivity inject(ResultPrizeActivity activity) {
    // The same activity is returned, so a caller can chain on it.
    resultPrizeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private ResultPrizeModule resultPrizeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are required, and a missing one fails here with IllegalStateException rather than
     * later during injection.
     */
    public ResultPrizeComponent build() {
      if (resultPrizeModule == null) {
        throw new IllegalStateException("resultPrizeModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerResultPrizeComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException. Calling this again replaces the module
     * set before.
     */
    public Builder resultPrizeModule(ResultPrizeModule resultPrizeModule) {
      if (resultPrizeModule == null) {
        throw new NullPointerException("resultPrizeModule");
      }
      this.resultPrizeModule = resultPrizeModule;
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

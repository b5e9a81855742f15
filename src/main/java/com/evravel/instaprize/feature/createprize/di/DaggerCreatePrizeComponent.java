/*
 * Assembles the create-prize object graph. The builder takes a CreatePrizeModule and an
 * ApplicationComponent. The component links a scoped view provider to the presenter factory, and
 * that factory to the activity's members injector. inject then gives the activity a presenter that
 * holds the module's view.
 */
package com.evravel.instaprize.feature.createprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity_MembersInjector;
import com.evravel.instaprize.feature.createprize.CreatePrizeContract;
import com.evravel.instaprize.feature.createprize.CreatePrizePresenter;
import com.evravel.instaprize.feature.createprize.CreatePrizePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerCreatePrizeComponent implements CreatePrizeComponent {
  private Provider<CreatePrizePresenter> createPrizePresenterProvider;

  private Provider<CreatePrizeContract.View> providesCreatePrizeActivityProvider;

  private MembersInjector<CreatePrizeActivity> createPrizeActivityMembersInjector;

  private DaggerCreatePrizeComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
  
    // ScopedProvider asks the module only once, so every presenter this component builds shares
    // the same view.
    this.providesCreatePrizeActivityProvider = ScopedProvider.create(CreatePrizeModule_ProvidesCreatePrizeActivityFactory.create(builder.createPrizeModule));
  
    // This provider is not scoped, so each get builds a fresh presenter; the noOp injector means
    // no field injection runs on that presenter.
    this.createPrizePresenterProvider = CreatePrizePresenter_Factory.create(MembersInjectors.<CreatePrizePresenter>noOp(), providesCreatePrizeActivityProvider);
  
    // Each line here reads the field set by the line above, so these three assignments must stay
    // in this order.
    this.createPrizeActivityMembersInjector = CreatePrizeActivity_MembersInjector.create(MembersInjectors.noOp(), createPrizePresenterProvider);
  
  }

  @Override
  public CreatePrizeActivity inject(CreatePrizeActivity activity) {  
    createPrizeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private CreatePrizeModule createPrizeModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    public CreatePrizeComponent build() {  
      // Both checks are needed because the setters only reject null arguments, and a builder whose
      // setter was never called still holds null.
      if (createPrizeModule == null) {
        throw new IllegalStateException("createPrizeModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCreatePrizeComponent(this);
    }
  
    public Builder createPrizeModule(CreatePrizeModule createPrizeModule) {  
      if (createPrizeModule == null) {
        throw new NullPointerException("createPrizeModule");
      }
      this.createPrizeModule = createPrizeModule;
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

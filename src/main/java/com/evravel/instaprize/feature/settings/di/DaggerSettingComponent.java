/*
 * Assembles the settings screen's graph from a SettingModule. It has a scoped
 * SettingContract.View, a SettingPresenter factory that receives that view, and a members injector
 * for BaseFragment<SettingPresenter> fed by the presenter provider. injectTo applies that injector
 * to the fragment it is given. The builder demands both a module and an ApplicationComponent
 * before it builds.
 */
package com.evravel.instaprize.feature.settings.di;

import androidx.fragment.app.Fragment;

import com.evravel.instaprize.base.BaseFragment;
import com.evravel.instaprize.base.BaseFragment_MembersInjector;
import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.settings.SettingContract;
import com.evravel.instaprize.feature.settings.SettingPresenter;
import com.evravel.instaprize.feature.settings.SettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingContract.View> providesSettingFragmentProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<BaseFragment<SettingPresenter>> baseFragmentMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider keeps one view for the life of this component, so every presenter made here
    // gets the same one.
    this.providesSettingFragmentProvider =
        ScopedProvider.create(SettingModule_ProvidesSettingFragmentFactory.create(builder.settingModule));

    // Not scoped, unlike the view provider, and the noOp injector adds nothing to the presenter
    // after it is created.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), providesSettingFragmentProvider);

    // noOp covers Fragment's own members, so only what BaseFragment declares is injected.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(), settingPresenterProvider);
  }

  @Override
  public void injectTo(BaseFragment<SettingPresenter> fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException("settingModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Null is refused at the setter, naming the argument, while a setter that is never called is
      // caught in build.
      if (settingModule == null) {
        throw new NullPointerException("settingModule");
      }
      this.settingModule = settingModule;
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

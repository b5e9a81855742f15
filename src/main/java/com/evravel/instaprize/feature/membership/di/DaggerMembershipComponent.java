/*
 * Builds the membership screen's component and wires its object graph once, in the constructor.
 * initialize chains three pieces: a scoped provider of the view taken from MembershipModule, a
 * MembershipPresenter factory fed by that provider, and a members injector for MembershipActivity
 * fed by the presenter factory. inject() then runs that injector on the given activity. The
 * builder needs both the module and an ApplicationComponent before build() succeeds.
 */
package com.evravel.instaprize.feature.membership.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.membership.MembershipActivity;
import com.evravel.instaprize.feature.membership.MembershipActivity_MembersInjector;
import com.evravel.instaprize.feature.membership.MembershipContract;
import com.evravel.instaprize.feature.membership.MembershipPresenter;
import com.evravel.instaprize.feature.membership.MembershipPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMembershipComponent implements MembershipComponent {
  private Provider<MembershipContract.View> providesMembershipActivityProvider;

  private Provider<MembershipPresenter> membershipPresenterProvider;

  private MembersInjector<MembershipActivity> membershipActivityMembersInjector;

  private DaggerMembershipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider caches the first view it obtains, so every presenter built by this component
    // receives the same view instance.
    this.providesMembershipActivityProvider =
        ScopedProvider.create(
            MembershipModule_ProvidesMembershipActivityFactory.create(builder.membershipModule));

    // Not wrapped in ScopedProvider, unlike the view provider above.
    this.membershipPresenterProvider =
        MembershipPresenter_Factory.create(
            MembersInjectors.<MembershipPresenter>noOp(), providesMembershipActivityProvider);

    // Order matters here: each field is built from the one assigned just before it, so moving a
    // line up would pass a still-null provider.
    this.membershipActivityMembersInjector =
        MembershipActivity_MembersInjector.create(
            MembersInjectors.noOp(), membershipPresenterProvider);
  }

  @Override
  public MembershipActivity inject(MembershipActivity activity) {
    membershipActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private MembershipModule membershipModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks both fields here because the setters only reject null arguments, not calls that never
     * happened.
     */
    public MembershipComponent build() {
      if (membershipModule == null) {
        throw new IllegalStateException("membershipModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMembershipComponent(this);
    }

    public Builder membershipModule(MembershipModule membershipModule) {
      if (membershipModule == null) {
        throw new NullPointerException("membershipModule");
      }
      this.membershipModule = membershipModule;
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

/*
 * Builds the component the membership detail screen uses to inject its activity. The builder needs
 * both a MembershipDetailModule and an ApplicationComponent before build() succeeds, and build()
 * then passes the builder to the private constructor. inject() runs a no-op members injector, so
 * the activity comes back with its fields unchanged.
 */
package com.evravel.instaprize.feature.membership.detail.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.membership.detail.MembershipDetailActivity;

import dagger.internal.MembersInjectors;

public final class DaggerMembershipDetailComponent implements MembershipDetailComponent {
  private DaggerMembershipDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No providers are wired here, which is why inject() needs no state of its own.
   */
  private void initialize(final Builder builder) {}

  @Override
  public MembershipDetailActivity inject(MembershipDetailActivity activity) {
    MembersInjectors.<MembershipDetailActivity>noOp().injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private MembershipDetailModule membershipDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run at build time, not in the setters, so a setter that was never called fails
     * here with IllegalStateException.
     */
    public MembershipDetailComponent build() {
      if (membershipDetailModule == null) {
        throw new IllegalStateException("membershipDetailModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMembershipDetailComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() only finds an unset field
     * when this setter was never called.
     */
    public Builder membershipDetailModule(MembershipDetailModule membershipDetailModule) {
      if (membershipDetailModule == null) {
        throw new NullPointerException("membershipDetailModule");
      }
      this.membershipDetailModule = membershipDetailModule;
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

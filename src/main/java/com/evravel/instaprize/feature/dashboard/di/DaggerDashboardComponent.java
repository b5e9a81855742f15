/*
 * Builds the dashboard component. The builder requires a DashboardModule and an
 * ApplicationComponent: each setter rejects null, and build rejects a missing one. Neither object
 * is kept after build, because initialize stores nothing. inject runs a no-op members injector, so
 * MainActivity's fields are left as they were and the same instance is returned.
 */
package com.evravel.instaprize.feature.dashboard.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.dashboard.MainActivity;

import dagger.internal.MembersInjectors;

public final class DaggerDashboardComponent implements DashboardComponent {
  private DaggerDashboardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
  }

  @Override
  public MainActivity inject(MainActivity activity) {
    MembersInjectors.<MainActivity>noOp().injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private DashboardModule dashboardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The presence checks run here rather than in the setters, so a forgotten setter call only
     * surfaces when build is called, as IllegalStateException.
     */
    public DashboardComponent build() {
      if (dashboardModule == null) {
        throw new IllegalStateException("dashboardModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerDashboardComponent(this);
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      if (dashboardModule == null) {
        throw new NullPointerException("dashboardModule");
      }
      this.dashboardModule = dashboardModule;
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

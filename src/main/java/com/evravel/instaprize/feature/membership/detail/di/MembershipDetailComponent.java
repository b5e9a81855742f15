/*
 * Declares the activity-scoped component for the membership detail screen, which depends on
 * ApplicationComponent and takes its bindings from MembershipDetailModule; inject returns the same
 * activity it receives.
 */
package com.evravel.instaprize.feature.membership.detail.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.membership.detail.MembershipDetailActivity;

import dagger.Component;

@PerAcitivity
@Component(
  dependencies = {ApplicationComponent.class},
  modules = MembershipDetailModule.class
)
public interface MembershipDetailComponent {
  MembershipDetailActivity inject(MembershipDetailActivity activity);
}

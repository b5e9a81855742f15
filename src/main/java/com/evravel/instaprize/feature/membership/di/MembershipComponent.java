/*
 * Declares the activity-scoped membership component, which depends on ApplicationComponent, draws
 * its bindings from MembershipModule and injects a MembershipActivity, returning it.
 */
package com.evravel.instaprize.feature.membership.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.membership.MembershipActivity;

import dagger.Component;

@PerAcitivity
@Component(
  dependencies = {ApplicationComponent.class},
  modules = MembershipModule.class
)
public interface MembershipComponent {
  MembershipActivity inject(MembershipActivity activity);
}

/*
 * Dagger factory for MembershipDetailPresenter. Each get call pulls the view from its provider,
 * constructs a new presenter, and then runs members injection on it before returning it. The
 * static create method is how generated component code gets an instance of the factory.
 */
package com.evravel.instaprize.feature.membership.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipDetailPresenter_Factory implements Factory<MembershipDetailPresenter> {
  private final MembersInjector<MembershipDetailPresenter> membersInjector;

  private final Provider<MembershipDetailContract.View> viewProvider;

  public MembershipDetailPresenter_Factory(
      MembersInjector<MembershipDetailPresenter> membersInjector,
      Provider<MembershipDetailContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MembershipDetailPresenter get() {
    MembershipDetailPresenter instance = new MembershipDetailPresenter(viewProvider.get());
    // Members injection runs after construction, so any inherited @Inject fields are set before
    // the presenter is used.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MembershipDetailPresenter> create(
      MembersInjector<MembershipDetailPresenter> membersInjector,
      Provider<MembershipDetailContract.View> viewProvider) {
    return new MembershipDetailPresenter_Factory(membersInjector, viewProvider);
  }
}

/*
 * Dagger factory that builds a MembershipPresenter whenever one is requested. It takes the view
 * from the given provider, constructs the presenter, then runs members injection on it. Each get
 * call returns a new instance.
 */
package com.evravel.instaprize.feature.membership;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipPresenter_Factory implements Factory<MembershipPresenter> {
  private final MembersInjector<MembershipPresenter> membersInjector;

  private final Provider<MembershipContract.View> viewProvider;

  public MembershipPresenter_Factory(
      MembersInjector<MembershipPresenter> membersInjector,
      Provider<MembershipContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MembershipPresenter get() {
    MembershipPresenter instance = new MembershipPresenter(viewProvider.get());
    // Members injection runs after the constructor, so any @Inject fields or methods that the
    // presenter inherits are filled before the instance is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MembershipPresenter> create(
      MembersInjector<MembershipPresenter> membersInjector,
      Provider<MembershipContract.View> viewProvider) {
    // Static entry point that Dagger's component code uses instead of calling the constructor.
    return new MembershipPresenter_Factory(membersInjector, viewProvider);
  }
}

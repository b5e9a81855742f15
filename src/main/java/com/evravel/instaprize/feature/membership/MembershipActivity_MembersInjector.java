/*
 * Injects a MembershipActivity by running the BaseActivity injector and then assigning the
 * presenter field from its provider; create only wraps the constructor.
 */
package com.evravel.instaprize.feature.membership;

import com.evravel.instaprize.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipActivity_MembersInjector implements MembersInjector<MembershipActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MembershipPresenter> presenterProvider;

  public MembershipActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MembershipPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MembershipActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first. The provider is asked for a presenter on each injection,
    // so its scope decides whether that presenter is new.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MembershipActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MembershipPresenter> presenterProvider) {  
    return new MembershipActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}

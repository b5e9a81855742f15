/*
 * Members injector for BaseFragment: injectMembers runs the Fragment supertype's injector first,
 * then sets the presenter from the provider, calling get once per injection. A null instance is
 * rejected with NullPointerException.
 */
package com.evravel.instaprize.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends BaseActionListener> implements MembersInjector<BaseFragment<P>> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector, Provider<P> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The direct field write works because presenter is protected and this class shares its
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static <P extends BaseActionListener> MembersInjector<BaseFragment<P>> create(
      MembersInjector<Fragment> supertypeInjector, Provider<P> presenterProvider) {
    return
        new BaseFragment_MembersInjector<P>(supertypeInjector, presenterProvider);
  }
}

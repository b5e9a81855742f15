/*
 * Injects PastPrizeActivity: it rejects a null instance, runs the BaseActivity injector first,
 * then sets the presenter field from its provider. Running the supertype injector first puts the
 * base class fields in place before the subclass field. Each call asks the provider for a
 * presenter again.
 */
package com.evravel.instaprize.feature.pastprize;

import com.evravel.instaprize.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastPrizeActivity_MembersInjector implements MembersInjector<PastPrizeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PastPrizePresenter> presenterProvider;

  public PastPrizeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PastPrizePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PastPrizeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PastPrizeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PastPrizePresenter> presenterProvider) {
    return new PastPrizeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}

/*
 * Fills the presenter field of a result-prize activity. injectMembers rejects a null instance,
 * runs the BaseActivity injector first so superclass fields are handled before this class's own,
 * then takes a presenter from the provider.
 */
package com.evravel.instaprize.feature.resultprize;

import com.evravel.instaprize.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultPrizeActivity_MembersInjector
    implements MembersInjector<ResultPrizeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ResultPrizePresenter> presenterProvider;

  public ResultPrizeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ResultPrizePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResultPrizeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether this is a new or a shared presenter depends entirely on how the component scoped
    // presenterProvider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ResultPrizeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ResultPrizePresenter> presenterProvider) {
    return new ResultPrizeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}

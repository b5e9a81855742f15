/*
 * Builds a result-prize presenter on each get call. It takes a view from viewProvider, passes it
 * to the constructor, and then lets membersInjector fill any injectable members. A component that
 * uses this factory without a scope therefore gets a new presenter for every request.
 */
package com.evravel.instaprize.feature.resultprize;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultPrizePresenter_Factory implements Factory<ResultPrizePresenter> {
  private final MembersInjector<ResultPrizePresenter> membersInjector;

  private final Provider<ResultPrizeContract.View> viewProvider;

  public ResultPrizePresenter_Factory(
      MembersInjector<ResultPrizePresenter> membersInjector,
      Provider<ResultPrizeContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResultPrizePresenter get() {
    ResultPrizePresenter instance = new ResultPrizePresenter(viewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResultPrizePresenter> create(
      MembersInjector<ResultPrizePresenter> membersInjector,
      Provider<ResultPrizeContract.View> viewProvider) {
    return new ResultPrizePresenter_Factory(membersInjector, viewProvider);
  }
}

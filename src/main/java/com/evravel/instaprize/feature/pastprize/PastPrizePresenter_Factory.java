/*
 * Creates a PastPrizePresenter on each get(): it asks the view provider for the view, passes it to
 * the constructor, then runs the members injector on the new instance before returning it. Nothing
 * is cached here, so two get() calls give two presenters.
 */
package com.evravel.instaprize.feature.pastprize;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastPrizePresenter_Factory implements Factory<PastPrizePresenter> {
  private final MembersInjector<PastPrizePresenter> membersInjector;

  private final Provider<PastPrizeContract.View> viewProvider;

  public PastPrizePresenter_Factory(
      MembersInjector<PastPrizePresenter> membersInjector,
      Provider<PastPrizeContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PastPrizePresenter get() {
    PastPrizePresenter instance = new PastPrizePresenter(viewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PastPrizePresenter> create(
      MembersInjector<PastPrizePresenter> membersInjector,
      Provider<PastPrizeContract.View> viewProvider) {
    return new PastPrizePresenter_Factory(membersInjector, viewProvider);
  }
}

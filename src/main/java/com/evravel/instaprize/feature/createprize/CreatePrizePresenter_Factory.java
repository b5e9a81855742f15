/*
 * Builds a CreatePrizePresenter around the view taken from the view provider, then runs the
 * members injector on it before returning it.
 */
package com.evravel.instaprize.feature.createprize;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePrizePresenter_Factory implements Factory<CreatePrizePresenter> {
  private final MembersInjector<CreatePrizePresenter> membersInjector;
  private final Provider<CreatePrizeContract.View> viewProvider;

  public CreatePrizePresenter_Factory(MembersInjector<CreatePrizePresenter> membersInjector, Provider<CreatePrizeContract.View> viewProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreatePrizePresenter get() {  
    // Nothing is cached here: two get calls give two separate presenters, though both get whatever
    // the view provider returns.
    CreatePrizePresenter presenter = new CreatePrizePresenter(viewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CreatePrizePresenter> create(MembersInjector<CreatePrizePresenter> membersInjector, Provider<CreatePrizeContract.View> viewProvider) {  
    return new CreatePrizePresenter_Factory(membersInjector, viewProvider);
  }
}

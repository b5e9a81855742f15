/*
 * Builds ConfirmPresenter instances for Dagger: get takes the view from its provider, passes it to
 * the constructor, and then lets the members injector fill any injected members before returning
 * the presenter.
 */
package com.evravel.instaprize.feature.confirmprize;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPresenter_Factory implements Factory<ConfirmPresenter> {
  private final MembersInjector<ConfirmPresenter> membersInjector;

  private final Provider<ConfirmContract.View> viewProvider;

  public ConfirmPresenter_Factory(
      MembersInjector<ConfirmPresenter> membersInjector,
      Provider<ConfirmContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConfirmPresenter get() {
    ConfirmPresenter presenter = new ConfirmPresenter(viewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the injector and the view provider in a new factory; each get
   * call then creates a separate presenter.
   */
  public static Factory<ConfirmPresenter> create(
      MembersInjector<ConfirmPresenter> membersInjector,
      Provider<ConfirmContract.View> viewProvider) {
    return new ConfirmPresenter_Factory(membersInjector, viewProvider);
  }
}

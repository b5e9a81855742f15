/*
 * Creates settings presenters. Each get call takes a view from the provider, builds a new
 * presenter with it, then runs the members injector on that instance before returning it. Nothing
 * is cached, so repeated calls return distinct presenters.
 */
package com.evravel.instaprize.feature.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<SettingContract.View> viewProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<SettingContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = new SettingPresenter(viewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<SettingContract.View> viewProvider) {
    return new SettingPresenter_Factory(membersInjector, viewProvider);
  }
}

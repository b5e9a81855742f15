/*
 * Fills ConfirmActivity's injected field. injectMembers first runs the BaseActivity injector on
 * the same instance and then sets presenter from its provider; create builds the injector from
 * those two parts.
 */
package com.evravel.instaprize.feature.confirmprize;

import com.evravel.instaprize.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmActivity_MembersInjector implements MembersInjector<ConfirmActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ConfirmPresenter> presenterProvider;

  public ConfirmActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConfirmPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConfirmActivity instance) {
    // A null instance fails at once, before any member is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injects the superclass members first so the base activity is set up before the presenter is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ConfirmActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConfirmPresenter> presenterProvider) {
    return new ConfirmActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}

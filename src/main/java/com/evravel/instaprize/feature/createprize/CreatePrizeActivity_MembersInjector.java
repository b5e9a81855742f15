/*
 * Fills the injected fields of CreatePrizeActivity for Dagger. injectMembers first lets the
 * BaseActivity injector fill the superclass fields, then sets presenter from its provider, so a
 * subclass field never sees an uninjected base. A null instance is rejected with a
 * NullPointerException before anything runs.
 */
package com.evravel.instaprize.feature.createprize;

import com.evravel.instaprize.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePrizeActivity_MembersInjector implements MembersInjector<CreatePrizeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CreatePrizePresenter> presenterProvider;

  public CreatePrizeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CreatePrizePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreatePrizeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // presenterProvider.get() runs on every injection, so scoping decides whether activities share
    // a presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CreatePrizeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CreatePrizePresenter> presenterProvider) {
    return new CreatePrizeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}

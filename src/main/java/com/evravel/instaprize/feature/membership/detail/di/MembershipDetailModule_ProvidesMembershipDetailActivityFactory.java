/*
 * Wraps MembershipDetailModule's view method as a Factory, so callers obtain the view through
 * get(). Each get() call asks the module again and turns a null result into NullPointerException,
 * because the provider method is not marked Nullable.
 */
package com.evravel.instaprize.feature.membership.detail.di;

import com.evravel.instaprize.feature.membership.detail.MembershipDetailContract;

import dagger.internal.Factory;

public final class MembershipDetailModule_ProvidesMembershipDetailActivityFactory
    implements Factory<MembershipDetailContract.View> {
  private final MembershipDetailModule module;

  public MembershipDetailModule_ProvidesMembershipDetailActivityFactory(
      MembershipDetailModule module) {
    this.module = module;
  }

  @Override
  public MembershipDetailContract.View get() {
    MembershipDetailContract.View provided = module.providesMembershipDetailActivity();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<MembershipDetailContract.View> create(MembershipDetailModule module) {
    return new MembershipDetailModule_ProvidesMembershipDetailActivityFactory(module);
  }
}

/*
 * Adapts MembershipModule's view method to the Factory interface: get() calls the module each time
 * and throws NullPointerException if it returns null, since that method is not declared Nullable.
 * DaggerMembershipComponent wraps this factory in a ScopedProvider.
 */
package com.evravel.instaprize.feature.membership.di;

import com.evravel.instaprize.feature.membership.MembershipContract;

import dagger.internal.Factory;

public final class MembershipModule_ProvidesMembershipActivityFactory
    implements Factory<MembershipContract.View> {
  private final MembershipModule module;

  public MembershipModule_ProvidesMembershipActivityFactory(MembershipModule module) {
    this.module = module;
  }

  @Override
  public MembershipContract.View get() {
    MembershipContract.View provided = module.providesMembershipActivity();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MembershipContract.View> create(MembershipModule module) {
    return new MembershipModule_ProvidesMembershipActivityFactory(module);
  }
}

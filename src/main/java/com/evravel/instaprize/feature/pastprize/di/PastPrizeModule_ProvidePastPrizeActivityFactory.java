/*
 * Adapts the module's provider method to a Dagger Factory. Each get asks the module for its view
 * and throws NullPointerException if the module returns null, so a module built with a null view
 * fails at first use rather than at construction.
 */
package com.evravel.instaprize.feature.pastprize.di;

import com.evravel.instaprize.feature.pastprize.PastPrizeContract;

import dagger.internal.Factory;

public final class PastPrizeModule_ProvidePastPrizeActivityFactory
    implements Factory<PastPrizeContract.View> {
  private final PastPrizeModule module;

  public PastPrizeModule_ProvidePastPrizeActivityFactory(PastPrizeModule module) {
    this.module = module;
  }

  @Override
  public PastPrizeContract.View get() {
    PastPrizeContract.View provided = module.providePastPrizeActivity();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PastPrizeContract.View> create(PastPrizeModule module) {
    return new PastPrizeModule_ProvidePastPrizeActivityFactory(module);
  }
}

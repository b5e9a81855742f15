/*
 * Adapts ResultPrizeModule's provide method to a Factory. Each get call asks the module again and
 * rejects a null result with NullPointerException, so a module built with a null view fails at the
 * first lookup, not at construction.
 */
package com.evravel.instaprize.feature.resultprize.di;

import com.evravel.instaprize.feature.resultprize.ResultPrizeContract;

import dagger.internal.Factory;

public final class ResultPrizeModule_ProvideResultPrizeActivityFactory
    implements Factory<ResultPrizeContract.View> {
  private final ResultPrizeModule module;

  public ResultPrizeModule_ProvideResultPrizeActivityFactory(ResultPrizeModule module) {
    this.module = module;
  }

  @Override
  public ResultPrizeContract.View get() {
    ResultPrizeContract.View provided = module.provideResultPrizeActivity();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ResultPrizeContract.View> create(ResultPrizeModule module) {
    return new ResultPrizeModule_ProvideResultPrizeActivityFactory(module);
  }
}

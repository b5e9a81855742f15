/*
 * Holds the view it was constructed with and hands back that same object, under the per-activity
 * scope, wherever the result prize view is requested.
 */
package com.evravel.instaprize.feature.resultprize.di;

import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.resultprize.ResultPrizeContract;

import dagger.Provides;

@dagger.Module
public class ResultPrizeModule {

  private ResultPrizeContract.View view;

  public ResultPrizeModule(ResultPrizeContract.View view) {
    this.view = view;
  }

  @PerAcitivity
  @Provides
  public ResultPrizeContract.View provideResultPrizeActivity() {
    return view;
  }
}

/*
 * Adapts CreatePrizeModule's provider method to a Factory, asking the module for the view on each
 * get.
 */
package com.evravel.instaprize.feature.createprize.di;

import com.evravel.instaprize.feature.createprize.CreatePrizeContract;

import dagger.internal.Factory;

public final class CreatePrizeModule_ProvidesCreatePrizeActivityFactory implements Factory<CreatePrizeContract.View> {
  private final CreatePrizeModule module;

  public CreatePrizeModule_ProvidesCreatePrizeActivityFactory(CreatePrizeModule module) {  
    this.module = module;
  }

  @Override
  public CreatePrizeContract.View get() {  
    CreatePrizeContract.View provided = module.providesCreatePrizeActivity();
    // The provider method is not marked nullable, so a null view stops here with
    // NullPointerException and never reaches the presenter constructor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CreatePrizeContract.View> create(CreatePrizeModule module) {  
    return new CreatePrizeModule_ProvidesCreatePrizeActivityFactory(module);
  }
}

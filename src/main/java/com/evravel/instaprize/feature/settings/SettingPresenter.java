/*
 * Presenter for the settings screen. Its injectable constructor receives the settings view.
 */
package com.evravel.instaprize.feature.settings;

import com.evravel.instaprize.base.BasePresenter;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter implements SettingContract.ActionListener {

  @Inject
  public SettingPresenter(SettingContract.View view) {
  }
}

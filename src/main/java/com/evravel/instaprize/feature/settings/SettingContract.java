/*
 * Declares the settings view and action-listener types. Neither adds anything to its base
 * interface.
 */
package com.evravel.instaprize.feature.settings;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;

public interface SettingContract {

  interface View extends BaseView {

  }

  interface ActionListener extends BaseActionListener {

  }
}

/*
 * Groups the result-prize view and action-listener types; neither one adds members beyond its base
 * interface.
 */
package com.evravel.instaprize.feature.resultprize;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;

public interface ResultPrizeContract {

    interface ActionListener extends BaseActionListener {

    }

    interface View extends BaseView{

    }
}

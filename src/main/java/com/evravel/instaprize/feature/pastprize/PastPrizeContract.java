/*
 * Pairs the past prize view, which can switch to its empty text, with the action listener that
 * decides from a count whether to do so.
 */
package com.evravel.instaprize.feature.pastprize;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;

public interface PastPrizeContract {

    interface View extends BaseView {

        void showEmptyText();

    }

    interface ActionListener extends BaseActionListener {

        void controlEmptyText(int count);


    }

}

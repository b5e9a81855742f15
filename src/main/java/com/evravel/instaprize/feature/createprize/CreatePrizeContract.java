/*
 * Pairs the create-prize view, which can open the confirm page, with its presenter, which loads
 * user info, updates the package and validates a URL.
 */
package com.evravel.instaprize.feature.createprize;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;

public interface CreatePrizeContract {
    interface View extends BaseView {
        void gotoConfirmPage();
    }

    interface ActionListener extends BaseActionListener {
        void serviceGetUserInfo();

        void serviceUpdateUserPackage();

        boolean validateInput(String instaUrl);
    }
}

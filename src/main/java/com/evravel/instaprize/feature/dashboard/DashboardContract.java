/*
 * Declares the dashboard view and presenter contracts, which add no methods beyond their base
 * interfaces.
 */
package com.evravel.instaprize.feature.dashboard;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;

public interface DashboardContract {
    interface View extends BaseView {
    }

    interface ActionListener extends BaseActionListener {
    }
}

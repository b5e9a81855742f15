/*
 * Declares the membership detail screen's view and action-listener roles as empty sub-interfaces
 * of the shared base contracts.
 */
package com.evravel.instaprize.feature.membership.detail;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;

public interface MembershipDetailContract {

    interface View extends BaseView {}

    interface ActionListener extends BaseActionListener {}
}

/*
 * Declares the membership screen's view and action-listener roles as empty sub-interfaces of the
 * shared base contracts.
 */
package com.evravel.instaprize.feature.membership;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;

public interface MembershipContract {

    interface View extends BaseView {}

    interface ActionListener extends BaseActionListener {}
}

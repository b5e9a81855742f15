/*
 * Dashboard presenter that declares no members beyond those of BasePresenter.
 */
package com.evravel.instaprize.feature.dashboard;

import com.evravel.instaprize.base.BasePresenter;

public class DashboardPresenter extends BasePresenter implements DashboardContract {

}

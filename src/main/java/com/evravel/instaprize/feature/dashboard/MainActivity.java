/*
 * Dashboard screen that supplies its layout, injection and toolbar title through BaseActivity's
 * hooks, and opens CreatePrizeActivity when the create-prize button is tapped.
 */
package com.evravel.instaprize.feature.dashboard;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.dashboard.di.DaggerDashboardComponent;
import com.evravel.instaprize.feature.dashboard.di.DashboardModule;
import com.evravel.instaprize.util.ActivityUtils;

public class MainActivity extends BaseActivity implements DashboardContract.View {

    @BindView(R.id.txtInfoDashboard)
    TextView txtInfoDashboard;

    @Override
    public void init() {
        setupToolBarWithTitle("INSTAPRIZE");
    }

    @Override
    public void getInject() {
        // Passing this activity to DashboardModule lets the graph supply it wherever a dashboard
        // view is needed; the app component comes from the base class.
        DaggerDashboardComponent.builder()
                .applicationComponent(getAppComponent())
                .dashboardModule(new DashboardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    /**
     * This method is reached through the debounced listener that MainActivity_ViewBinding sets on
     * btnCreatePrize.
     */
    @OnClick(R.id.btnCreatePrize)
    public void clickCreatePrize(){
        ActivityUtils.startActivity(getActivity(), CreatePrizeActivity.class);
    }

    @Override
    public void readIntent(Intent intent) {

    }

    @Override
    public void showAlertMsg(int errorMsgId) {

    }
}

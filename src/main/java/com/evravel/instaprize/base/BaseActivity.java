/*
 * Common base for the app's activities. onCreate inflates the layout, binds views, reads the
 * launching intent and prepares a non-cancelable progress dialog, then calls getInject and init in
 * that order, so subclasses can rely on bound views and intent data. Helpers set up the toolbar in
 * several styles, show alerts and read the stored token. The dialog field is shared by
 * showLoading, hideLoading and onDestroy.
 */
package com.evravel.instaprize.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.evravel.instaprize.R;
import com.evravel.instaprize.app.App;
import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.util.ActivityUtils;
import com.evravel.instaprize.util.AlertClickHandler;
import com.evravel.instaprize.util.AlertUtil;
import com.evravel.instaprize.util.SharedPrefUtils;

public abstract class BaseActivity extends AppCompatActivity {

    public Toolbar mToolbar;
    public ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResourceId is called before every other hook, so it cannot depend on state set
        // in readIntent, getInject or init.
        setContentView(getLayoutResourceId());

        // Binding after setContentView lets the annotated fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if(intent != null) {
            // Runs before the progress dialog exists, so readIntent must not call showLoading or
            // hideLoading.
            readIntent(intent);
        }

        // Back presses do not close it; it is closed by hideLoading, by showLoading before it
        // builds a new one, or by onDestroy.
        dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);

        // Injection happens before init, so init can use injected members.
        getInject();
        init();
    }

    public abstract void getInject();

    public abstract void init();

    public abstract int getLayoutResourceId();

    public abstract void readIntent(Intent intent);


    public ApplicationComponent getAppComponent() {
        return ((App)getApplication()).getAppComponent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses the layout's toolbar as the action bar and hides the title text.
     */
    public void setupToolbarWithoutTitle() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void setupToolBarWithTitle(String title)
    {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
    }

    public void setupToolBarWithClose(String title)
    {
        mToolbar = findViewById(R.id.toolbar);
        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(title);
        ImageView btnClose = mToolbar.findViewById(R.id.btnClose);
        setSupportActionBar(mToolbar);

        // Close hands CreatePrizeActivity to ActivityUtils.startActivityClear, whichever screen
        // opened this one.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivityClear(BaseActivity.this.getActivity(),CreatePrizeActivity.class);
            }
        });
    }

    public void setupToolBarWithCloseAndGoToPage(String title, Class className)
    {
        mToolbar = findViewById(R.id.toolbar);
        TextView txtTitle = findViewById(R.id.txtTitle);
        ImageView btnClose = mToolbar.findViewById(R.id.btnClose);

        txtTitle.setText(title);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle(title);

        // Close brings the given page back to the top, as setupToolBarWithClose does for
        // CreatePrizeActivity.
        btnClose.setOnClickListener(v -> {
            ActivityUtils.startActivityClear(BaseActivity.this.getActivity(), className);
        });
    }

    /**
     * Makes the toolbar the action bar without touching its title; setupToolbar below instead
     * skips the work when the layout has no toolbar and applies the activity title.
     */
    public void setupToolBar()
    {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
    }

    public void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            // getTitle here is Activity.getTitle, the activity's label or the title last set on
            // it.
            mToolbar.setTitle(getTitle());
        }
    }

    public void addTab(TabLayout tabLayout, int titleStringId) {
        tabLayout.addTab(tabLayout.newTab().setText(getString(titleStringId)));
    }

    public void showLoading(int messageId)
    {
        // Skipped while the activity is finishing, because a dialog cannot be attached to a window
        // that is going away.
        if(!((Activity) getContext()).isFinishing()) {
            // The static ProgressDialog.show builds a new indeterminate dialog. A dialog that is
            // still showing is dismissed first, and storing the new one in the field lets
            // hideLoading dismiss it.
            dialog.dismiss();
            dialog = dialog.show(getContext(),"",getString(messageId),true);
        }
    }

    /**
     * Both click callbacks are empty, so the alert only closes and triggers no follow-up action.
     */
    public void showAlertMessage(int messageId) {
        AlertUtil.showAlert(getContext(),getString(R.string.title_alert_uyari),getString(messageId),getString(R.string.common_tamam), new AlertClickHandler()
        {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Same as the one-argument version but with a caller-chosen title resource.
     */
    public void showAlertMessage(int messageId, int titleId) {
        AlertUtil.showAlert(getContext(),getString(titleId),getString(messageId),getString(R.string.common_tamam), new AlertClickHandler()
        {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Reads the value stored under the key token through SharedPrefUtils.
     */
    public String getToken() {
        return SharedPrefUtils.getString(this.getContext(), "token");
    }

    /**
     * Dismisses whichever dialog the field holds now, which is the latest one showLoading created.
     */
    public void hideLoading()
    {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog here keeps its window from outliving the activity.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Requires one of the setup methods to have run first, since it uses mToolbar and the support
     * action bar; the navigation icon then behaves like the back key.
     */
    public void enableBackButton() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public Activity getActivity()
    {
        return this;
    }

    public Context getContext()
    {
        return this;
    }
}

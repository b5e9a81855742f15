/*
 * Screen that lists membership package details read from a bundled JSON asset. init sets up the
 * toolbar and then calls prepareData. prepareData picks the Turkish or English asset from the
 * device language, reads it to a string and parses it with Gson into a list. initView then copies
 * the first ten entries, in order, into the ten detail layouts that ButterKnife has bound. The
 * presenter contract is wired through getInject, but nothing here calls into it.
 */
package com.evravel.instaprize.feature.membership.detail;

import android.content.Intent;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.feature.membership.MembershipActivity;
import com.evravel.instaprize.feature.membership.detail.di.DaggerMembershipDetailComponent;
import com.evravel.instaprize.feature.membership.detail.di.MembershipDetailModule;
import com.evravel.instaprize.model.PackageDetail;
import com.evravel.instaprize.model.PackageDetailList;
import com.evravel.instaprize.widget.PackageDetailLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MembershipDetailActivity extends BaseActivity implements MembershipDetailContract.View {

    /**
     * These ten layouts are filled by position: detail1 shows entry 0 of the list, and so on up to
     * detail10, which shows entry 9.
     */
    @BindView(R.id.detail1) PackageDetailLayout detail1;
    @BindView(R.id.detail2) PackageDetailLayout detail2;
    @BindView(R.id.detail3) PackageDetailLayout detail3;
    @BindView(R.id.detail4) PackageDetailLayout detail4;
    @BindView(R.id.detail5) PackageDetailLayout detail5;
    @BindView(R.id.detail6) PackageDetailLayout detail6;
    @BindView(R.id.detail7) PackageDetailLayout detail7;
    @BindView(R.id.detail8) PackageDetailLayout detail8;
    @BindView(R.id.detail9) PackageDetailLayout detail9;
    @BindView(R.id.detail10) PackageDetailLayout detail10;

    /**
     * This list must hold at least ten entries by the time initView runs.
     */
    private List<PackageDetail> mPackageDetailList;

    //--------------------------------------------------------------------------------
    // region Lifecycle
    //--------------------------------------------------------------------------------

    @Override
    public void init() {
        // The close action of the toolbar leads to MembershipActivity.
        setupToolBarWithCloseAndGoToPage(getString(R.string.title_membership_detail), MembershipActivity.class);

        mPackageDetailList = new ArrayList<>();

        // The order matters: initView reads mPackageDetailList, so prepareData must replace it
        // with the parsed list first.
        prepareData();
        initView();
    }

    // endregion Lifecycle


    //--------------------------------------------------------------------------------
    // region Inflate
    //--------------------------------------------------------------------------------


    @Override
    public void getInject() {
        // Builds the screen's Dagger component from the application component and a module that
        // holds this activity as the view, then injects into this activity.
        DaggerMembershipDetailComponent.builder()
                .applicationComponent(getAppComponent())
                .membershipDetailModule(new MembershipDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showAlertMsg(int messageResId) {
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_membership_detail;
    }

    @Override
    public void readIntent(Intent intent) {
    }

    // endregion Inflate


    private void prepareData() {
        // If the asset cannot be read, data is null, Gson's fromJson returns null, and the call to
        // getPackageDetailList then throws a NullPointerException.
        String data = loadJSONFromAsset();
        Gson gson = new Gson();
        PackageDetailList packageDetailList = gson.fromJson(data, PackageDetailList.class);

        // This replaces the empty list that init created with the parsed list.
        mPackageDetailList = packageDetailList.getPackageDetailList();
    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is;
            // Turkish locale gets the Turkish asset, all others the English one
            if ("Türkçe".equalsIgnoreCase(Locale.getDefault().getDisplayLanguage())) {
                is = getContext().getAssets().open("package_detail.js");
            } else {
                is = getContext().getAssets().open("package_detail_en.js");
            }

            // The buffer is sized from available() and filled with a single read. The bytes are
            // then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // An IOException is logged with its stack trace and reported to the caller as a null
            // result.
            return null;
        }
        return json;
    }

    /**
     * The list must have at least ten entries. With nine entries, get(9) throws
     * IndexOutOfBoundsException. Any entries past the tenth are never shown.
     */
    private void initView() {
        detail1.setLabelText(mPackageDetailList.get(0).getDetail());
        detail2.setLabelText(mPackageDetailList.get(1).getDetail());
        detail3.setLabelText(mPackageDetailList.get(2).getDetail());
        detail4.setLabelText(mPackageDetailList.get(3).getDetail());
        detail5.setLabelText(mPackageDetailList.get(4).getDetail());

        detail6.setLabelText(mPackageDetailList.get(5).getDetail());
        detail7.setLabelText(mPackageDetailList.get(6).getDetail());
        detail8.setLabelText(mPackageDetailList.get(7).getDetail());
        detail9.setLabelText(mPackageDetailList.get(8).getDetail());
        detail10.setLabelText(mPackageDetailList.get(9).getDetail());
    }


}

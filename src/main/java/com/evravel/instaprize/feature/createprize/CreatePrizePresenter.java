/*
 * Presenter for the create-prize screen. The view comes through the injected constructor, and
 * validateInput reports the first URL problem back to that view as an alert.
 */
package com.evravel.instaprize.feature.createprize;

import android.util.Patterns;

import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BasePresenter;
import com.evravel.instaprize.util.StringUtils;

import dev.niekirk.com.instagram4android.Instagram4Android;

import javax.inject.Inject;

public class CreatePrizePresenter extends BasePresenter implements CreatePrizeContract.ActionListener {

    private CreatePrizeContract.View view;

    private Instagram4Android instagram;
    private int mediaCommentCount = 0;
    private int mediaLikerCount = 0;

    @Inject
    public CreatePrizePresenter (CreatePrizeContract.View view){
        this.view =view;
    }

    /**
     * Shows at most one message, then returns false. The empty check runs first, so empty input
     * gets the empty-URL message; any other text that Patterns.WEB_URL does not match as a whole
     * gets the not-valid message.
     */
    @Override
    public boolean validateInput(String instaUrl) {
        if (StringUtils.isEmpty(instaUrl)){
            view.showAlertMsg(R.string.create_prize_url_empty);
            return false;
        }

        if (!Patterns.WEB_URL.matcher(instaUrl).matches()){
            view.showAlertMsg(R.string.create_prize_url_notvalid);
            return false;
        }
        return true;
    }

    @Override
    public void serviceUpdateUserPackage() {

    }

    @Override
    public void serviceGetUserInfo(){

    }


}

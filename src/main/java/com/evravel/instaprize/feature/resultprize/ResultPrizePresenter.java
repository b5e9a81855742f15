/*
 * Keeps the view passed to its @Inject constructor, so Dagger can build the presenter from the
 * component's view binding. It declares no methods of its own.
 */
package com.evravel.instaprize.feature.resultprize;

import com.evravel.instaprize.base.BasePresenter;

import dev.niekirk.com.instagram4android.requests.payload.InstagramUser;
import dev.niekirk.com.instagram4android.requests.payload.InstagramUserSummary;

import java.util.List;

import javax.inject.Inject;

public class ResultPrizePresenter extends BasePresenter implements ResultPrizeContract.ActionListener {

    private ResultPrizeContract.View view;
    private List<InstagramUserSummary> likeInstagramUserSummary;
    private List<InstagramUser> commentInstagramUserSummary;

    @Inject
    public ResultPrizePresenter(ResultPrizeContract.View view) {
        this.view = view;
    }
}

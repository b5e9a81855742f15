/*
 * Decides whether the past prize view should show its empty text: only a count of exactly 0 calls
 * showEmptyText, while any other count, such as 5, leaves the view as it is.
 */
package com.evravel.instaprize.feature.pastprize;

import com.evravel.instaprize.base.BasePresenter;

import javax.inject.Inject;

public class PastPrizePresenter extends BasePresenter implements PastPrizeContract.ActionListener {

    private PastPrizeContract.View view;

    @Inject
    public PastPrizePresenter(PastPrizeContract.View view) {
        this.view = view;

    }


    @Override
    public void controlEmptyText(int listSize) {
        if (listSize == 0) {
            view.showEmptyText();
        }
    }
}

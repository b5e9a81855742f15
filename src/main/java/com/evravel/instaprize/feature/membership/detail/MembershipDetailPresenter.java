/*
 * Presenter for the membership detail screen, which Dagger constructs through the @Inject
 * constructor with the screen's contract view. It declares no behaviour beyond what BasePresenter
 * supplies.
 */
package com.evravel.instaprize.feature.membership.detail;

import com.evravel.instaprize.base.BasePresenter;

import javax.inject.Inject;

public class MembershipDetailPresenter extends BasePresenter implements MembershipDetailContract.ActionListener {

    //--------------------------------------------------------------------------------
    // region Variables
    //--------------------------------------------------------------------------------
    
    private MembershipDetailContract.View view;


    // endregion Variables


    //--------------------------------------------------------------------------------
    // region Public Methods
    //--------------------------------------------------------------------------------

    @Inject
    public MembershipDetailPresenter(MembershipDetailContract.View view) {
        // Keeps the view handed in by Dagger; the presenter holds no other state.
        this.view = view;
    }


    // endregion Public Methods


}

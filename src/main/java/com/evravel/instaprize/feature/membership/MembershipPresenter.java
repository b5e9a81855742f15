/*
 * Presenter for the membership screen, created by Dagger through its @Inject constructor with the
 * screen's contract view. It adds no methods of its own beyond what BasePresenter gives.
 */
package com.evravel.instaprize.feature.membership;

import com.evravel.instaprize.base.BasePresenter;

import javax.inject.Inject;

public class MembershipPresenter extends BasePresenter implements MembershipContract.ActionListener {

    //--------------------------------------------------------------------------------
    // region Variables
    //--------------------------------------------------------------------------------
    
    private MembershipContract.View view;


    // endregion Variables


    //--------------------------------------------------------------------------------
    // region Public Methods
    //--------------------------------------------------------------------------------

    @Inject
    public MembershipPresenter(MembershipContract.View view) {
        // Keeps the view that Dagger supplies; this reference is the presenter's only state.
        this.view = view;
    }


    // endregion Public Methods


}

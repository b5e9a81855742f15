/*
 * Supplies the membership detail view to the graph: the view passed to the constructor is returned
 * unchanged by a provider method scoped with PerAcitivity.
 */
package com.evravel.instaprize.feature.membership.detail.di;

import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.membership.detail.MembershipDetailContract;

import dagger.Provides;

@dagger.Module
public class MembershipDetailModule {

    private final MembershipDetailContract.View view;

    public MembershipDetailModule(MembershipDetailContract.View view) {
        this.view = view;
    }

    @PerAcitivity
    @Provides
    MembershipDetailContract.View providesMembershipDetailActivity() {
        return view;
    }
}

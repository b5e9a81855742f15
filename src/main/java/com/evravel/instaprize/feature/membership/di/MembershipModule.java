/*
 * Holds the membership view given at construction and exposes it to the graph through a
 * PerAcitivity-scoped provider method that returns that same reference.
 */
package com.evravel.instaprize.feature.membership.di;

import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.membership.MembershipContract;

import dagger.Provides;

@dagger.Module
public class MembershipModule {

    private final MembershipContract.View view;

    public MembershipModule(MembershipContract.View view) {
        this.view = view;
    }

    @PerAcitivity
    @Provides
    MembershipContract.View providesMembershipActivity() {
        return view;
    }
}

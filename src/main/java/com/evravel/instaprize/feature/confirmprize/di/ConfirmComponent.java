/*
 * Dagger component for the confirm screen, built from ConfirmModule on top of
 * ApplicationComponent.
 */
package com.evravel.instaprize.feature.confirmprize.di;

import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerAcitivity;
import com.evravel.instaprize.feature.confirmprize.ConfirmActivity;

import dagger.Component;

@PerAcitivity
@Component(dependencies = ApplicationComponent.class, modules = ConfirmModule.class)
public interface ConfirmComponent {
    /**
     * Fills the activity's injected fields and returns that same instance.
     */
    ConfirmActivity inject(ConfirmActivity confirmActivity);
}

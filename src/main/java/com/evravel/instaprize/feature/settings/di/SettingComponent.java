/*
 * Declares the fragment-scoped dependency graph for the settings screen. It takes shared bindings
 * from ApplicationComponent and the view binding from SettingModule, then injects a fragment typed
 * to SettingPresenter.
 */
package com.evravel.instaprize.feature.settings.di;

import com.evravel.instaprize.base.BaseComponent;
import com.evravel.instaprize.base.BaseFragment;
import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.PerFragment;
import com.evravel.instaprize.feature.settings.SettingPresenter;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = SettingModule.class)
public interface SettingComponent extends BaseComponent<SettingPresenter> {
    @Override
    void injectTo(BaseFragment<SettingPresenter> fragment);
}

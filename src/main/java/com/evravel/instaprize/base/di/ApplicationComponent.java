/*
 * Dagger component, scoped @Singleton and built from ApplicationModule, that injects members into
 * an AppCompatActivity and the App, and exposes the shared MentorService and App instances.
 */
package com.evravel.instaprize.base.di;

import androidx.appcompat.app.AppCompatActivity;

import com.evravel.instaprize.app.App;
import com.evravel.instaprize.rest.service.MentorService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(AppCompatActivity appCompatActivity);

    void injectToApplication(App application);

    MentorService mentorService();

    App application();
}

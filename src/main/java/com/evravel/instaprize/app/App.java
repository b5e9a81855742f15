/*
 * Sets up process-wide services at startup: multidex, the dependency-injection component,
 * Joda-Time data and a default font. Screens reach the component through getAppComponent, so
 * onCreate has to build it before any of them ask for it.
 */
package com.evravel.instaprize.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.evravel.instaprize.R;
import com.evravel.instaprize.base.di.ApplicationComponent;
import com.evravel.instaprize.base.di.ApplicationModule;
import com.evravel.instaprize.base.di.DaggerApplicationComponent;

import net.danlew.android.joda.JodaTimeAndroid;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends Application {

  /**
   * Null until initializeInjector runs in onCreate.
   */
  ApplicationComponent applicationComponent;

  @Override
  public void onCreate() {
    super.onCreate();
    MultiDex.install(this);

    initializeInjector();

    JodaTimeAndroid.init(this);

    // Text views without a font of their own fall back to the font path held in the font_regular
    // string resource.
    CalligraphyConfig.initDefault(
            new CalligraphyConfig.Builder()
                    .setDefaultFontPath(getResources().getString(R.string.font_regular))
                    .build());
  }

  private void initializeInjector() {
    applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(new ApplicationModule(this))
            .build();
    applicationComponent.injectToApplication(this);
  }

  public ApplicationComponent getAppComponent() {
    return applicationComponent;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

}

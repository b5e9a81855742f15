/*
 * Dagger module that hands out the App, a NetworkMonitor and a MentorService built by Retrofit.
 * The monitor is a lambda that queries ConnectionUtil on every call, and the OkHttp client asks it
 * before each request. The connectivity check therefore follows the device's state at call time,
 * not the state when the graph was built.
 */
package com.evravel.instaprize.base.di;

import android.content.Context;

import com.evravel.instaprize.app.App;
import com.evravel.instaprize.base.NetworkMonitor;
import com.evravel.instaprize.base.NoNetworkException;
import com.evravel.instaprize.rest.service.MentorService;
import com.evravel.instaprize.util.ConnectionUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Application-wide bindings. The REST client refuses every call with NoNetworkException while the
 * network monitor reports no connection.
 */
@Module
public class ApplicationModule {

    /**
     * Retrofit resolves the service's relative paths against this, and its builder rejects a base
     * URL whose path lacks the trailing slash.
     */
    private static final String BASE_URL = "https://www.instagram.com/";

    private final App application;

    public ApplicationModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicaiton() {
        return application;
    }

    @Provides
    @Singleton
    NetworkMonitor provideNetworkMonitor(Context context) {
        // The Context is captured once, but the connectivity query runs fresh for each isConnected
        // call.
        return () -> ConnectionUtil.isConnected(context);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(NetworkMonitor networkMonitor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    if (!networkMonitor.isConnected()) {
                        throw new NoNetworkException();
                    }
                    return chain.proceed(chain.request());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    MentorService provideMentorService(NetworkMonitor networkMonitor) {
        // Goes through provideRetrofit with the same monitor, so the service's calls get the same
        // connectivity check.
        return provideRetrofit(networkMonitor).create(MentorService.class);
    }
}

/*
 * Starts the app under Robolectric and checks that the Dagger graph is in place. It also checks
 * that the launcher intent opens MainActivity with its title and info text, and that the create
 * button starts CreatePrizeActivity.
 */
package com.evravel.instaprize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evravel.instaprize.app.App;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.dashboard.MainActivity;

import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestCase {

    @Test
    public void appStartsOnTheDashboardWhoseButtonOpensCreatePrize() {
        App application = (App) app;
        // The component must hand back the very App the test runs on.
        assertSame(application, application.getAppComponent().application());
        // Getting the service builds the monitor, Retrofit and OkHttp chain, so a broken binding
        // fails here.
        assertNotNull(application.getAppComponent().mentorService());
        // JodaTimeAndroid serves the zone data from the app's resources.
        assertEquals("Europe/Istanbul", DateTimeZone.forID("Europe/Istanbul").getID());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup drives the activity through create, start and resume, so its views are laid out.
        MainActivity dashboard = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("INSTAPRIZE", dashboard.mToolbar.getTitle().toString());
        assertEquals(app.getString(R.string.dashboard_info),
                ((TextView) dashboard.findViewById(R.id.txtInfoDashboard)).getText().toString());

        dashboard.findViewById(R.id.btnCreatePrize).performClick();
        // Robolectric records the start instead of running it, so the intent is read back from the
        // shadow.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CreatePrizeActivity.class.getName(), next.getComponent().getClassName());
    }
}

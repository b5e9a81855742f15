package com.evravel.instaprize;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.database.TestDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every test starts the app with a fresh database file seeded from stubs/ and a known device id.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final String DEVICE_ID = "test-device";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Application app;

    @Before
    public void startApp() {
        TestDatabase.useFile(new java.io.File(folder.getRoot(), "database.json"));
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /** Runs what is waiting on the main thread (database, billing and ad answers). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.evravel.instaprize;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.database.TestDatabase;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** ButterKnife ignores clicks until its re-enabling message has run, so none is left waiting. */
    @After
    public void finishMainThreadWork() {
        idle();
    }

    /** Runs what is waiting on the main thread (database, billing and ad answers). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A date the given number of days before today in Istanbul, as the app stores buy dates. */
    protected static String daysAgo(int days) {
        DateTime date = DateTime.now(DateTimeZone.forID("Europe/Istanbul")).minusDays(days);
        return date.dayOfMonth().getAsText() + "-" + date.getMonthOfYear() + "-" + date.year().getAsText();
    }

    /** The message of the dialog shown last, framework or AppCompat. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE) of the dialog shown last. */
    protected static void clickDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    /** The class name of the activity that the given one started last, or null. */
    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}

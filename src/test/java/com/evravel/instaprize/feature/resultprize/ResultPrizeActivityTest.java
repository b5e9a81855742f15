/*
 * Covers the result screen and the past results list, with TestDatabase holding results under
 * lastprize/ plus the device id. A new result arrives as intent extras with Parceler-wrapped
 * winner lists, stays hidden until 10 seconds of main-looper time pass, and is written once. The
 * past list reads those records back and reopens each with ARG_PAGE_PAST set; such a reopened
 * result shows at once and writes nothing. Sharing, profile taps and a Parceler round trip of a
 * stored result are checked as well.
 */
package com.evravel.instaprize.feature.resultprize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.evravel.instaprize.AppTestCase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.pastprize.PastPrizeActivity;
import com.evravel.instaprize.model.EvravelInstaPastPrizes;
import com.google.firebase.database.TestDatabase;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

public class ResultPrizeActivityTest extends AppTestCase {

    /**
     * Every field derives from the name, so a copy can be compared field by field; the picture URL
     * points at a resource inside the app's own package.
     */
    static EvravelInstagramUser user(String name) {
        EvravelInstagramUser user = new EvravelInstagramUser();
        user.setUsername(name);
        user.setFull_name(name.toUpperCase());
        user.setProfile_pic_id("pic-" + name);
        user.setProfile_pic_url("android.resource://com.evravel.instaprize/mipmap/ic_arrow");
        return user;
    }

    /**
     * The two asil winners, ayse and deniz, are fixed; the yedek list holds whatever is passed,
     * possibly nothing, while ARG_YEDEK_SAYI stays 1.
     */
    private static Intent newResult(EvravelInstagramUser... substitutes) {
        Intent intent = new Intent();
        intent.putExtra("ARG_ASIL_SAYI", 2);
        intent.putExtra("ARG_YEDEK_SAYI", 1);
        intent.putExtra("ARG_IMAGE_CODE", "B5xYz2Hn0Qa");
        intent.putExtra("ARG_PAGE_PAST", false);
        intent.putExtra("ARG_ASIL_USER_LIST", Parcels.wrap(new ArrayList<>(Arrays.asList(user("ayse"), user("deniz")))));
        intent.putExtra("ARG_YEDEK_USER_LIST", Parcels.wrap(new ArrayList<>(Arrays.asList(substitutes))));
        return intent;
    }

    private static ResultPrizeActivity open(Intent intent) {
        ResultPrizeActivity activity = Robolectric.buildActivity(ResultPrizeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Returns the slot's text, or null when the slot is not VISIBLE, so an unused slot reads as
     * null.
     */
    private static String slot(View screen, int slotId, int textId) {
        View slot = screen.findViewById(slotId);
        return slot.getVisibility() == View.VISIBLE ? ((TextView) slot.findViewById(textId)).getText().toString() : null;
    }

    /**
     * All results for the device sit under this one path, so the map's size counts the results
     * written.
     */
    private static Map<?, ?> storedResults() {
        return (Map<?, ?>) TestDatabase.read("lastprize/" + DEVICE_ID);
    }

    @Test
    public void aNewResultCountsDownShowsTheWinnersAndIsStoredOnce() {
        // The scroll view is GONE at first; after 10 seconds of main-looper time it and the button
        // with the btnCreatePrize id are shown.
        ResultPrizeActivity activity = open(newResult(user("ali")));
        View list = activity.findViewById(R.id.nestedScrollView);
        assertEquals(View.GONE, list.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCreatePrize).getVisibility());
        // Indexes read as the number, a dash and a space; with two asil winners the third slot
        // stays hidden, and the one yedek fills yedek1.
        assertEquals("ayse", slot(activity.findViewById(R.id.asil1), R.id.asil1, R.id.txtUserName));
        assertEquals("1- ", slot(activity.findViewById(R.id.asil1), R.id.asil1, R.id.txtUserIndex));
        assertEquals("deniz", slot(activity.findViewById(R.id.resultAsil), R.id.asil2, R.id.txtUserName));
        assertNull(slot(activity.findViewById(R.id.resultAsil), R.id.asil3, R.id.txtUserName));
        assertEquals("ali", slot(activity.findViewById(R.id.resultYedek), R.id.yedek1, R.id.txtUserName));

        // One record after the countdown shows the result is written exactly once.
        assertEquals(1, storedResults().size());
        Map<?, ?> stored = (Map<?, ?>) storedResults().values().iterator().next();
        assertEquals("B5xYz2Hn0Qa", stored.get("imageCode"));
        assertEquals(2, ((Map<?, ?>) stored.get("asilWinnerList")).size());

        // A tap on a winner opens the profile, or says that nothing can.
        activity.findViewById(R.id.asil1).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        // checkActivities(true) makes Robolectric refuse intents no activity resolves, so the
        // second tap falls back to the username alert toast; it is switched off again afterwards.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.asil1).performClick();
        assertEquals(app.getString(R.string.result_message_username_alert), ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        // Back from a new result starts the create screen.
        activity.onBackPressed();
        assertEquals(CreatePrizeActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void sharingSavesAPictureOfTheResultAndOpensTheChooser() {
        ResultPrizeActivity activity = open(newResult(user("ali")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Without the storage permission nothing is saved or shared.
        activity.findViewById(R.id.btnCreatePrize).performClick();
        // The first tap asks for WRITE_EXTERNAL_STORAGE through RxPermissions; answering denied
        // through its fragment must leave no toast and no started screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        ((RxPermissions.RequestFragment) activity.getSupportFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once granted, the tap saves a non-empty share.png in external storage, shows the saved
        // toast and opens a chooser wrapping an ACTION_SEND with EXTRA_STREAM set.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.btnCreatePrize).performClick();
        idle();

        assertEquals(app.getString(R.string.sonuc_ekran_sonuc_kaydet_mesaj), ShadowToast.getTextOfLatestToast());
        File picture = new File(Environment.getExternalStorageDirectory(), "share.png");
        assertTrue(picture.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pastResultsListTheStoredDrawsAndReopenThemWithoutAnotherWrite() {
        PastPrizeActivity past = Robolectric.setupActivity(PastPrizeActivity.class);
        idle();
        // With nothing stored yet, the empty text is visible.
        assertEquals(View.VISIBLE, past.findViewById(R.id.txtEmptyText).getVisibility());

        open(newResult(user("ali")));
        // Built through a controller so the screen can be destroyed later in this test.
        ActivityController<PastPrizeActivity> screen = Robolectric.buildActivity(PastPrizeActivity.class).setup();
        past = screen.get();
        idle();
        RecyclerView rows = past.findViewById(R.id.recyclerview);
        // Measuring and laying out gives the RecyclerView a size so it creates row views, which
        // getChildAt needs.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 480);
        View row = rows.getChildAt(0);
        // The row shows the asil and yedek counts after their labels, 2 and 1 from newResult.
        assertEquals(app.getString(R.string.past_prize_winner) + " 2",
                ((TextView) row.findViewById(R.id.txtAsilSayi)).getText().toString());
        assertEquals(app.getString(R.string.past_prize_txt_title_reserve_winner) + " 1",
                ((TextView) row.findViewById(R.id.txtYedekSayi)).getText().toString());

        row.performClick();
        Intent reopen = shadowOf(past).getNextStartedActivity();
        // A result opened from the list shows its winners without the countdown and adds no
        // record, so the count stays 1.
        assertTrue(reopen.getBooleanExtra("ARG_PAGE_PAST", false));
        ResultPrizeActivity shown = open(reopen);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals("ayse", slot(shown.findViewById(R.id.resultAsil), R.id.asil1, R.id.txtUserName));
        assertEquals(1, storedResults().size());

        // The list follows the database while it is open.
        open(newResult(user("ali")));
        // A result written while the list is open adds a row, 2 in all.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Once the screen is closed, the database no longer calls it.
        screen.destroy();
        open(newResult(user("ali")));
        // A third record is written, yet the destroyed screen's adapter still counts 2.
        assertEquals(2, rows.getAdapter().getItemCount());

        // A draw without substitutes is stored without that list, and its row opens too.
        open(newResult());
        past = Robolectric.setupActivity(PastPrizeActivity.class);
        idle();
        rows = past.findViewById(R.id.recyclerview);
        for (int i = 0; i < 4; i++) {
            rows.measure(0, 0);
            rows.layout(0, 0, 320, 4000);
            rows.getChildAt(i).performClick();
            open(shadowOf(past).getNextStartedActivity());
        }
    }

    @Test
    public void aParceledResultKeepsEveryField() {
        List<EvravelInstagramUser> asil = Arrays.asList(user("ayse"), user("deniz"));
        EvravelInstaPastPrizes prizes = new EvravelInstaPastPrizes(asil, Arrays.asList(user("ali")), "17/Dec/2026", "B5xYz2Hn0Qa");

        // setDataPosition(0) rewinds after writing so reading starts at the wrapped object; the
        // class loader lets readParcelable find the Parceler wrapper.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(prizes), 0);
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(EvravelInstaPastPrizes.class.getClassLoader());
        EvravelInstaPastPrizes copy = Parcels.unwrap(read);
        parcel.recycle();

        assertEquals("17/Dec/2026", copy.getDate());
        assertEquals("B5xYz2Hn0Qa", copy.getImageCode());
        assertEquals(2, copy.getAsilWinnerList().size());
        EvravelInstagramUser deniz = copy.getAsilWinnerList().get(1);
        // The name is read once as the public field and later through getUsername, so both forms
        // of access are checked after the copy.
        assertEquals("deniz", deniz.username);
        assertEquals("DENIZ", deniz.getFull_name());
        assertEquals("pic-deniz", deniz.getProfile_pic_id());
        assertEquals(user("deniz").getProfile_pic_url(), deniz.getProfile_pic_url());
        assertEquals("ali", copy.getYedekWinnerList().get(0).getUsername());
    }
}

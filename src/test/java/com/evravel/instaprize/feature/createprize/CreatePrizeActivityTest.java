/*
 * Drives the create-draw screen through Robolectric and checks what each outcome leaves behind:
 * the started screen and its extras, the dialog message, and the records in TestDatabase. Package
 * and reward state are set as shared preferences and the network is toggled on the
 * ConnectivityManager shadow. Because of this, where those steps fall relative to open() and
 * create() decides which branch the screen takes.
 */
package com.evravel.instaprize.feature.createprize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.evravel.instaprize.AppTestCase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.confirmprize.ConfirmActivity;
import com.evravel.instaprize.feature.membership.MembershipActivity;
import com.evravel.instaprize.util.SharedPrefUtils;
import com.google.firebase.database.TestDatabase;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CreatePrizeActivityTest extends AppTestCase {

    /**
     * A well-formed post address, used wherever the URL checks must pass so that a later branch is
     * reached.
     */
    private static final String POST = "https://www.instagram.com/p/B5xYz2Hn0Qa/";

    private CreatePrizeActivity open() {
        CreatePrizeActivity activity = Robolectric.setupActivity(CreatePrizeActivity.class);
        idle();
        return activity;
    }

    /**
     * Types the URL into the post field and presses create, the path most tests use to reach
     * validation, the package checks and saving; idle() follows so assertions see what the click
     * left behind.
     */
    private static void create(CreatePrizeActivity activity, String url) {
        ((EditText) activity.findViewById(R.id.edtInstaPost)).setText(url);
        activity.findViewById(R.id.btnCreatePrize).performClick();
        idle();
    }

    @Test
    public void aDrawWithAPackageIsStoredAndOpensTheConfirmScreen() {
        // With tekKullanim true the device holds a package, so create goes past the offer dialogs;
        // the pushToken value is expected back in the user record.
        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        SharedPrefUtils.putString(app, "pushToken", "token-1");
        CreatePrizeActivity activity = open();
        ((Spinner) activity.findViewById(R.id.inputAsilSayisi)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.inputYedekSayisi)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.inputMentionSayisi)).setSelection(1);
        // The spinners sit at positions 1, 2 and 1; the extras below expect 2 and 3 for ASIL_SAYI
        // and YEDEK_SAYI, position plus one, but 1 for MENTION_COUNT.
        idle();

        create(activity, POST);

        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        Bundle extras = confirm.getExtras();
        assertEquals(POST, extras.getString("IMAGE_PATH"));
        assertEquals(2, extras.getInt("ASIL_SAYI"));
        assertEquals(3, extras.getInt("YEDEK_SAYI"));
        assertEquals(1, extras.getInt("MENTION_COUNT"));
        // The helper name is one of three accepted values, so the test checks membership rather
        // than a single value.
        assertTrue(Arrays.asList("draw.helper.one", "draw.helper.two", "draw.helper.three")
                .contains(extras.getString("ARG_INSTAPRIZE_USER_OZU")));
        assertNotNull(extras.getString("ARG_INSTAPRIZE_USER_SOZU"));

        // Both records are keyed by DEVICE_ID; the prize sits one level deeper under a generated
        // key, so its only entry is taken as the first value, and its counts are stored as strings
        // while the extras carry ints.
        Map<?, ?> user = (Map<?, ?>) TestDatabase.read("users/" + DEVICE_ID);
        assertEquals(DEVICE_ID, user.get("deviceId"));
        assertEquals("token-1", user.get("pushToken"));
        Map<?, ?> prizes = (Map<?, ?>) TestDatabase.read("prize/" + DEVICE_ID);
        Map<?, ?> prize = (Map<?, ?>) prizes.values().iterator().next();
        assertEquals(POST, prize.get("instaUrl"));
        assertEquals("2", prize.get("asilSayi"));
        assertEquals("3", prize.get("yedekSayi"));
        assertEquals("1", prize.get("mentionSayi"));
    }

    @Test
    public void eachInputCheckShowsItsOwnMessage() {
        // A package is held so each create gets as far as input validation.
        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        CreatePrizeActivity activity = open();

        // The checks are tried in turn: a host other than POST's gives the URL-check message, and
        // text that is no URL gives the not-valid message.
        create(activity, "https://example.com/p/B5xYz2Hn0Qa/");
        assertEquals(app.getString(R.string.create_prize_url_check_meesage), dialogMessage());

        create(activity, "instagram post please");
        assertEquals(app.getString(R.string.create_prize_url_notvalid), dialogMessage());

        // The empty case goes through the presenter directly; validateInput returns false and
        // still shows the empty message.
        assertFalse(activity.presenter.validateInput(""));
        idle();
        assertEquals(app.getString(R.string.create_prize_url_empty), dialogMessage());

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // With no active network even a valid URL stops at the no-network message, and no screen
        // is started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        create(activity, POST);
        assertEquals(app.getString(R.string.create_prize_no_network), dialogMessage());
        assertNull(nextStarted(activity));
    }

    @Test
    public void withoutAPackageEveryOfferLeadsToThePackages() {
        // The ad could not load while the device was offline: the plain offer.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored right after opening, letting create
        // see a connection while the ad load did not.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CreatePrizeActivity activity = open();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        create(activity, POST);
        assertEquals(app.getString(R.string.cekilis_baslat_paket_alma_mesaj), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MembershipActivity.class.getName(), nextStarted(activity));

        // An ad is loaded and the last video is old: the video offer, whose other button buys.
        activity = open();
        create(activity, POST);
        assertEquals(app.getString(R.string.cekilis_olustur_odullu_paket), dialogMessage());
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MembershipActivity.class.getName(), nextStarted(activity));

        // The last video was 92 days ago or less: only the packages are offered.
        SharedPrefUtils.putString(app, "reklamKullanimZaman", daysAgo(92));
        // The same screen is reused; only the stored time of the last video changed since the
        // previous create.
        create(activity, POST);
        assertEquals(app.getString(R.string.cekilis_olustur_zamanlı_reklam_izleme_mesaj), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MembershipActivity.class.getName(), nextStarted(activity));

        // The packages button opens them directly.
        activity.findViewById(R.id.btnPackage).performClick();
        assertEquals(MembershipActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void aRewardedVideoGrantsOneDrawOncePerDevice() {
        // No package is held, so create shows the video offer and its positive button plays the
        // video.
        CreatePrizeActivity activity = open();
        create(activity, POST);
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        // A granted video sets reklamKullanim, writes a reward record keyed by the device id and
        // Build.MODEL, and counts as a package.
        assertTrue(SharedPrefUtils.getBoolean(app, "reklamKullanim", false));
        Map<?, ?> reward = (Map<?, ?>) TestDatabase.read("reward/" + DEVICE_ID + "-" + Build.MODEL);
        assertEquals(DEVICE_ID, reward.get("deviceId"));
        assertTrue(activity.isHaveProduct());

        // The app's data is cleared, but the device's record stays: the video grants nothing.
        app.getSharedPreferences(app.getPackageName(), 0).edit().clear().commit();
        // Clearing the preferences file named after the package removes reklamKullanim but not the
        // reward record in TestDatabase, so this time the positive button ends in the timed
        // message with no grant.
        CreatePrizeActivity again = open();
        create(again, POST);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.cekilis_olustur_zamanlı_reklam_izleme_mesaj), dialogMessage());
        assertFalse(SharedPrefUtils.getBoolean(app, "reklamKullanim", false));
        assertFalse(again.isHaveProduct());
    }

    @Test
    public void aPlanCountsOnlyWithinItsDaysAndWhileDrawsRemain() {
        CreatePrizeActivity activity = open();
        // With aylikKullanimHak and 2 remaining draws, a start 30 days back still counts and 31
        // days back does not, so the edge lies between them.
        SharedPrefUtils.putBoolean(app, "aylikKullanimHak", true);
        SharedPrefUtils.putInt(app, "aylikKalanHakSayisi", 2);
        SharedPrefUtils.putString(app, "aylikKullanimZaman", daysAgo(30));
        assertTrue(activity.isHaveProduct());

        SharedPrefUtils.putString(app, "aylikKullanimZaman", daysAgo(31));
        assertFalse(activity.isHaveProduct());

        // On the yillik plan at 100 days back, 0 remaining draws make it not count and 75 make it
        // count.
        SharedPrefUtils.putBoolean(app, "aylikKullanimHak", false);
        SharedPrefUtils.putBoolean(app, "yillikKullanimHak", true);
        SharedPrefUtils.putString(app, "yillikKullanimZaman", daysAgo(100));
        SharedPrefUtils.putInt(app, "yillikKalanHakSayisi", 0);
        assertFalse(activity.isHaveProduct());
        SharedPrefUtils.putInt(app, "yillikKalanHakSayisi", 75);
        assertTrue(activity.isHaveProduct());
    }
}

/*
 * Robolectric tests of the settings screen, opened as a user would through the prize creation
 * screen's settings button. Row clicks are judged by the intent they start, read from the
 * started-activity queue, or by the dialog or toast they leave, so the order of clicks matters.
 * Package rights are written and read through SharedPrefUtils, which lets the later tests choose
 * the draw message and check what each promo code grants.
 */
package com.evravel.instaprize.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.evravel.instaprize.AppTestCase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.membership.MembershipActivity;
import com.evravel.instaprize.feature.pastprize.PastPrizeActivity;
import com.evravel.instaprize.util.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTestCase {

    /**
     * Checks that the button starts SettingActivity, then builds a separate SettingActivity with a
     * default intent, so nothing from the creation screen's intent reaches it.
     */
    private SettingActivity open() {
        CreatePrizeActivity create = Robolectric.setupActivity(CreatePrizeActivity.class);
        create.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(create));
        return Robolectric.setupActivity(SettingActivity.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what this click
     * started, and null when the click started nothing.
     */
    private static Intent click(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensWhatItNames() {
        SettingActivity settings = open();
        assertEquals("v2.0.0.2", ((TextView) settings.findViewById(R.id.txtVersiyon)).getText().toString());
        assertEquals("ID: " + DEVICE_ID, ((TextView) settings.findViewById(R.id.txtDeviceId)).getText().toString());

        assertEquals("http://app-site.example/static/hakkimizda.html", click(settings, R.id.lytHakkimizda).getDataString());
        assertEquals("http://app-site.example/static/nasil-kullanilir.html", click(settings, R.id.lytHelp).getDataString());
        assertEquals("https://os8oi49.oneskyapp.com/collaboration/project?id=372097",
                click(settings, R.id.lytTranslateApp).getDataString());
        // Activities are not yet checked for a handler, so the first choice, the store app link,
        // is what gets started.
        assertEquals("market://details?id=com.evravel.instaprize", click(settings, R.id.lytBiziDegerlendir).getDataString());
        assertEquals(PastPrizeActivity.class.getName(), click(settings, R.id.lytPastPrize).getComponent().getClassName());
        assertEquals("http://instagram.com/_u/sample_account", click(settings, R.id.lytInstagram).getDataString());
        Intent upgrade = click(settings, R.id.lytSifreDegistir);
        assertEquals(MembershipActivity.class.getName(), upgrade.getComponent().getClassName());
        assertTrue((upgrade.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The language row must start no activity and open no new dialog: the latest dialog stays
        // the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        assertNull(click(settings, R.id.lytLanguage));
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Without a market app the web page is opened; without any app the account row says so.
        String web = "http://play.google.com/store/apps/details?id=com.evravel.instaprize";
        // Only the web store page is made resolvable; with checkActivities(true) Robolectric
        // throws for any intent nothing resolves, so the store app link fails and the screen must
        // fall back to this page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(app).checkActivities(true);
        assertEquals(web, click(settings, R.id.lytBiziDegerlendir).getDataString());
        // Nothing is registered for the account row's links, so no intent is started and a toast
        // explains why.
        assertNull(click(settings, R.id.lytInstagram));
        assertEquals(app.getString(R.string.setting_message_instagram_usernam_alert), ShadowToast.getTextOfLatestToast());
        // Turned back off so the mail chooser below is recorded without needing a resolving app.
        shadowOf(app).checkActivities(false);

        settings.findViewById(R.id.lytIletisim).performClick();
        idle();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.edtTitle)).setText("Question");
        ((EditText) contact.findViewById(R.id.edtMsg)).setText("How do I share?");
        // The chooser is read without idling, so it must be started within the OK click itself;
        // its EXTRA_INTENT holds the send intent built from the two fields.
        contact.findViewById(R.id.btnOk).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Question", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("How do I share?", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void remainingDrawsTellTheSingleUseTheCountOrOfferPackages() {
        SettingActivity settings = open();
        // With no package stored the screen reports no draws left, and the dialog's positive
        // button leads to MembershipActivity.
        click(settings, R.id.lytGiveAwayCount);
        assertEquals(app.getString(R.string.setting_kalan_cekilis_hakki_yok), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MembershipActivity.class.getName(), nextStarted(settings));

        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        click(settings, R.id.lytGiveAwayCount);
        assertEquals(app.getString(R.string.setting_tek_kullanim_msg), dialogMessage());

        // The single-use flag is still set here, so the three-month package must take precedence;
        // the message is the stored count appended to the text, e.g. the message followed by 11.
        SharedPrefUtils.putBoolean(app, "ucAylikKullanimHak", true);
        SharedPrefUtils.putInt(app, "ucAylikKalanHakSayisi", 11);
        SharedPrefUtils.putString(app, "ucAylikKullanimZaman", "1-12-2026");
        click(settings, R.id.lytGiveAwayCount);
        assertEquals(app.getString(R.string.setting_kalan_cekilis_hakki_msg) + 11, dialogMessage());
    }

    private static void useCode(SettingActivity settings, String code) {
        settings.findViewById(R.id.lytUseCode).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtTitle)).setText(code);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void aPromoCodeGrantsItsPackageAndAnyOtherTextNothing() {
        SettingActivity settings = open();
        useCode(settings, "free please");
        // Unknown text must not even create the single-use key in the package-named preference
        // file, not just leave it false.
        assertFalse(settings.getSharedPreferences(app.getPackageName(), 0).getAll().containsKey("tekKullanim"));

        // The single code is given in lower case and the others in upper case, so the screen must
        // accept both spellings.
        useCode(settings, "promo_code_single");
        assertTrue(SharedPrefUtils.getBoolean(app, "tekKullanim", false));
        assertEquals(app.getString(R.string.setting_use_code_success_single_message), ShadowToast.getTextOfLatestToast());

        useCode(settings, "PROMO_CODE_MONTH");
        assertTrue(SharedPrefUtils.getBoolean(app, "aylikKullanimHak", false));
        assertEquals(4, SharedPrefUtils.getInt(app, "aylikKalanHakSayisi"));
        assertEquals(app.getString(R.string.setting_use_code_success_month_message), ShadowToast.getTextOfLatestToast());

        useCode(settings, "PROMO_CODE_THREE_MONTH");
        assertTrue(SharedPrefUtils.getBoolean(app, "ucAylikKullanimHak", false));
        assertEquals(15, SharedPrefUtils.getInt(app, "ucAylikKalanHakSayisi"));
        // The three-month buy date is stored as today: zero days have passed since it.
        assertEquals(0, com.evravel.instaprize.util.BillingUtil.getCountProductBuyDate(
                SharedPrefUtils.getString(app, "ucAylikKullanimZaman")));
    }
}

/*
 * Checks the packages screen against the TestBilling stub and TestDatabase: the listed prices, and
 * what an unpaid, a duplicate and a paid purchase leave in shared preferences and the database. It
 * also covers the details screen with its rows, loading dialog, close button and language.
 * TestBilling.payFlows decides whether a purchase flow pays; it is static state shared across
 * tests, so it is turned off after each one.
 */
package com.evravel.instaprize.feature.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.TestBilling;
import com.evravel.instaprize.AppTestCase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.membership.detail.MembershipDetailActivity;
import com.evravel.instaprize.util.SharedPrefUtils;
import com.google.firebase.database.TestDatabase;

import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MembershipActivityTest extends AppTestCase {

    @After
    public void unpaid() {
        TestBilling.payFlows(false);
    }

    private MembershipActivity open() {
        MembershipActivity activity = Robolectric.setupActivity(MembershipActivity.class);
        idle();
        return activity;
    }

    @Test
    public void packagesShowTheirPricesAndAnUnpaidPurchaseChangesNothing() {
        MembershipActivity activity = open();
        // Each label is the price followed by the buy text; only the aylik button's colour is
        // checked, against orange_ff.
        Button monthly = activity.findViewById(R.id.txtAylikKullanim);
        assertEquals("$4.99 " + app.getString(R.string.uyelik_ekran_satin_al), monthly.getText().toString());
        assertEquals(app.getColor(R.color.orange_ff), ((ColorDrawable) monthly.getBackground()).getColor());
        assertEquals("$1.99 " + app.getString(R.string.uyelik_ekran_satin_al),
                ((Button) activity.findViewById(R.id.txtTekKullanim)).getText().toString());
        assertEquals("$24.99 " + app.getString(R.string.uyelik_ekran_satin_al),
                ((Button) activity.findViewById(R.id.txtYillikKullanim)).getText().toString());

        // Flows are unpaid here, so the click ends in the cancel toast and leaves no right and no
        // packages record.
        monthly.performClick();
        idle();
        assertEquals(app.getString(R.string.uyelik_ekrani_kullanici_odeme_iptal), ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefUtils.getBoolean(app, "aylikKullanimHak", false));
        assertNull(TestDatabase.read("packages/" + DEVICE_ID));
    }

    @Test
    public void aPackageStillHeldIsNotBoughtAgain() {
        // tekKullanim is held, so even a paying flow for the uc aylik button stops at the
        // existing-package dialog and the general toast, and ucAylikKullanimHak stays unset.
        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        TestBilling.payFlows(true);
        MembershipActivity activity = open();

        activity.findViewById(R.id.txtUcAylikKullanim).performClick();
        idle();
        assertEquals(app.getString(R.string.uye_odeme_var_olan_paket_satın_alma_mesaj), dialogMessage());
        assertEquals(app.getString(R.string.uye_odeme_genel_urun_alma_baladı), ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefUtils.getBoolean(app, "ucAylikKullanimHak", false));
    }

    @Test
    public void aPaidPurchaseIsConsumedStoredAndRecorded() {
        TestBilling.payFlows(true);
        MembershipActivity activity = open();

        // A paid aylik purchase sets aylikKullanimHak, 4 remaining draws and a start time. It also
        // writes one packages record under a generated key, whose buyDate equals that stored time.
        activity.findViewById(R.id.txtAylikKullanim).performClick();
        idle();

        assertEquals(app.getString(R.string.uye_odeme_satin_alma_basarılı), ShadowToast.getTextOfLatestToast());
        assertTrue(SharedPrefUtils.getBoolean(app, "aylikKullanimHak", false));
        assertEquals(4, SharedPrefUtils.getInt(app, "aylikKalanHakSayisi"));
        assertNotNull(SharedPrefUtils.getString(app, "aylikKullanimZaman"));
        Map<?, ?> bought = (Map<?, ?>) TestDatabase.read("packages/" + DEVICE_ID);
        Map<?, ?> record = (Map<?, ?>) bought.values().iterator().next();
        assertEquals("aylik_kullanim", record.get("packageName"));
        assertEquals("$4.99", record.get("price"));
        assertEquals(SharedPrefUtils.getString(app, "aylikKullanimZaman"), record.get("buyDate"));
        assertTrue(activity.isHaveProduct());
    }

    @Test
    public void theDetailsLinkOpensTenRowsInTheDisplayLanguage() {
        MembershipActivity activity = open();
        // The details text carries a ClickableSpan over offsets 0 to 5; calling its onClick stands
        // in for a tap.
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.txtMembershipDetail)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(0, text.getSpanStart(links[0]));
        assertEquals(5, text.getSpanEnd(links[0]));
        links[0].onClick(activity.findViewById(R.id.txtMembershipDetail));
        assertEquals(MembershipDetailActivity.class.getName(), nextStarted(activity));

        // Set up under the default locale, the rows show the English texts.
        MembershipDetailActivity details = Robolectric.setupActivity(MembershipDetailActivity.class);
        assertEquals("Draw winners among the comments of any public post.", row(details, R.id.detail1));
        assertEquals("Yearly: 75 draws within 365 days.", row(details, R.id.detail10));

        // A second loading before the first ends leaves none behind once loading ends.
        details.showLoading(R.string.yukleniyor);
        details.showLoading(R.string.yukleniyor);
        // After a single hideLoading, no dialog from either showLoading call may still be showing.
        details.hideLoading();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // Close brings the packages back.
        details.findViewById(R.id.btnClose).performClick();
        Intent packages = shadowOf(details).getNextStartedActivity();
        assertEquals(MembershipActivity.class.getName(), packages.getComponent().getClassName());
        // The intent carries FLAG_ACTIVITY_CLEAR_TOP, which closes the screens above an existing
        // packages screen instead of stacking another one.
        assertTrue((packages.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The Turkish locale is set only around this setup and restored in finally, so a failed
        // assertion cannot leave later tests in it.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            details = Robolectric.setupActivity(MembershipDetailActivity.class);
            assertEquals("Yıllık: 365 gün içinde 75 çekiliş.", row(details, R.id.detail10));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Each detail id names a row view whose own txtPackageDetail holds the row's text.
     */
    private static String row(MembershipDetailActivity details, int id) {
        return ((TextView) details.findViewById(id).findViewById(R.id.txtPackageDetail)).getText().toString();
    }
}

/*
 * Robolectric tests of ConfirmActivity, which draws names from a post's commenters. Each test
 * opens the activity with an intent carrying the post link, the asil and yedek counts, a mention
 * minimum and an account. It then drains the main looper and reads the dialogs shown, the
 * preference keys that count uses, and the ResultPrizeActivity intent with its parcelled lists.
 * The last test checks MediaUtil's link and code decoding.
 */
package com.evravel.instaprize.feature.confirmprize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.evravel.instaprize.AppTestCase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.resultprize.ResultPrizeActivity;
import com.evravel.instaprize.util.MediaUtil;
import com.evravel.instaprize.util.SharedPrefUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ConfirmActivityTest extends AppTestCase {

    /**
     * Its code decodes to 2193643609425658906, as the last test asserts, which names the stub
     * media directory copied in failedOrEmptyAnswersAreReported.
     */
    static final String POST = "https://www.instagram.com/p/B5xYz2Hn0Qa/";
    /**
     * Everyone who commented on the stub post, so any drawn name must be one of them.
     */
    private static final Set<String> COMMENTERS = new HashSet<>(Arrays.asList("ayse", "mehmet", "can", "deniz", "ali"));

    @Before
    public void runRequestsInline() {
        // Work scheduled on Schedulers.io() then runs at once on the subscribing thread, so a
        // draw's requests finish within the idle that follows.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores the default schedulers and drops the data directory override, so neither leaks
        // into later tests.
        RxJavaPlugins.reset();
        System.clearProperty("instagram.data.dir");
    }

    /**
     * Puts extras under the keys ConfirmActivity reads: the post link, the asil and yedek counts,
     * the fewest mentions a comment needs, and the account name and password.
     */
    static Intent drawIntent(String post, int asil, int yedek, int mentions, String user, String password) {
        Intent intent = new Intent();
        intent.putExtra("IMAGE_PATH", post);
        intent.putExtra("ASIL_SAYI", asil);
        intent.putExtra("YEDEK_SAYI", yedek);
        intent.putExtra("MENTION_COUNT", mentions);
        intent.putExtra("ARG_INSTAPRIZE_USER_OZU", user);
        intent.putExtra("ARG_INSTAPRIZE_USER_SOZU", password);
        return intent;
    }

    static ConfirmActivity draw(int asil, int yedek, int mentions) {
        return open(drawIntent(POST, asil, yedek, mentions, "draw.helper.two", "local-pass-2"));
    }

    private static ConfirmActivity open(Intent intent) {
        // setup runs the lifecycle to resumed, and idle then drains what the activity posted, such
        // as the answers to its requests.
        ConfirmActivity activity = Robolectric.buildActivity(ConfirmActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static List<EvravelInstagramUser> winners(Intent result, String key) {
        // The lists travel as Parceler wrappers, and unwrap returns the List inside.
        return Parcels.unwrap(result.getParcelableExtra(key));
    }

    private static Set<String> names(List<EvravelInstagramUser> users) {
        Set<String> names = new HashSet<>();
        for (EvravelInstagramUser user : users) {
            names.add(user.username);
        }
        return names;
    }

    @Test
    public void aDrawReadsEveryPageAndOpensTheResultWithDistinctWinners() {
        // Gives the draw a tekKullanim use to spend, which the later check expects to be gone.
        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        ConfirmActivity activity = draw(2, 1, 0);

        assertEquals("3 " + app.getString(R.string.like), ((TextView) activity.findViewById(R.id.txtLike)).getText().toString());
        assertEquals("6 " + app.getString(R.string.comment), ((TextView) activity.findViewById(R.id.txtComment)).getText().toString());
        // The label and the asil count are joined with no space between them.
        assertEquals(app.getString(R.string.onay_ekran_asil_kisi_sayisi) + 2,
                ((TextView) activity.findViewById(R.id.txtAsilSayi)).getText().toString());

        activity.findViewById(R.id.btnCreatePrize).performClick();
        assertEquals(app.getString(R.string.onay_ekran_cekilis_baslat_kontrol), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        // Read with true as the default, so this passes only if the key was written back as false,
        // not removed.
        assertFalse(SharedPrefUtils.getBoolean(app, "tekKullanim", true));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultPrizeActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(MediaUtil.getCodeInstagram(POST), result.getStringExtra("ARG_IMAGE_CODE"));
        // Same idea: the extra must be present and false.
        assertFalse(result.getBooleanExtra("ARG_PAGE_PAST", true));
        Set<String> asil = names(winners(result, "ARG_ASIL_USER_LIST"));
        Set<String> yedek = names(winners(result, "ARG_YEDEK_USER_LIST"));
        // These are set sizes, so two asil names and one yedek name mean that no name repeats
        // within either list.
        assertEquals(2, asil.size());
        assertEquals(1, yedek.size());
        assertTrue(COMMENTERS.containsAll(asil) && COMMENTERS.containsAll(yedek));
        // With a single yedek name, this says that name is not among the asil ones.
        assertFalse(asil.containsAll(yedek));
    }

    @Test
    public void theMentionFilterKeepsOnlyCommentsWithEnoughMentions() {
        // ayse (2 mentions, first page) and deniz (3, second page) are the only ones with two.
        ConfirmActivity activity = draw(1, 1, 2);
        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        Intent result = start(activity);
        Set<String> drawn = names(winners(result, "ARG_ASIL_USER_LIST"));
        drawn.addAll(names(winners(result, "ARG_YEDEK_USER_LIST")));
        // One asil and one yedek place for exactly two qualifying people, so both must be drawn.
        assertEquals(new HashSet<>(Arrays.asList("ayse", "deniz")), drawn);

        // Three mentions leave only deniz: too few for two winners.
        draw(2, 1, 3);
        // Two asil places plus one yedek place against one qualifying person, so the message
        // appears on opening, before any start.
        assertEquals(app.getString(R.string.cekilis_olustur_hata_filtre), dialogMessage());

        // Five mentions leave nobody: no winner, and the start button leads back to create.
        ConfirmActivity empty = draw(1, 1, 5);
        empty.findViewById(R.id.btnCreatePrize).performClick();
        assertEquals(app.getString(R.string.confirm_alert_message_winner_empty), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // With nobody qualifying, start gives the empty-winner dialog, and its positive button
        // leads back to CreatePrizeActivity.
        assertEquals(CreatePrizeActivity.class.getName(), nextStarted(empty));
    }

    @Test
    public void tooFewPeopleForTheWinnersAndSubstitutesShowTheFilterMessage() {
        // A draw that hangs spins on the main thread, which @Test(timeout) under Robolectric only
        // interrupts: this time limit stops the test JVM instead.
        Thread limit = new Thread(() -> {
            try {
                // Five minutes; halt ends the JVM with status 1 at once, without running shutdown
                // hooks.
                Thread.sleep(300000);
                System.err.println("The draw hangs in ConfirmPresenter.selectPrizeWinner");
                Runtime.getRuntime().halt(1);
            } catch (InterruptedException finished) {
                // The test ended in time.
            }
        });
        // Daemon, so a passing run never waits on it.
        limit.setDaemon(true);
        limit.start();
        try {
            // Three mentions leave deniz alone; one leaves four people, ayse with two comments.
            draw(1, 1, 3);
            assertEquals(app.getString(R.string.cekilis_olustur_hata_filtre), dialogMessage());
            // 3 + 2 = 5 places for four people.
            draw(3, 2, 1);
            assertEquals(app.getString(R.string.cekilis_olustur_hata_filtre), dialogMessage());
        } finally {
            // Wakes the sleeper into its catch, ending it without halting.
            limit.interrupt();
        }
    }

    @Test
    public void eachDrawConsumesOneUseInTheCodesOrder() {
        SharedPrefUtils.putBoolean(app, "reklamKullanim", true);
        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        SharedPrefUtils.putBoolean(app, "aylikKullanimHak", true);
        // Every kind of use is available at once, and the checks after each draw show which one it
        // spent.
        SharedPrefUtils.putInt(app, "aylikKalanHakSayisi", 1);
        SharedPrefUtils.putBoolean(app, "ucAylikKullanimHak", true);
        SharedPrefUtils.putInt(app, "ucAylikKalanHakSayisi", 15);
        ConfirmActivity activity = draw(1, 1, 0);

        start(activity);
        assertFalse(SharedPrefUtils.getBoolean(app, "reklamKullanim", true));
        // Only checks that some time value was stored.
        assertNotEquals(null, SharedPrefUtils.getString(app, "reklamKullanimZaman"));
        assertFalse(SharedPrefUtils.getBoolean(app, "tekKullanim", true));
        // After the first draw both flags read false, while aylikKalanHakSayisi is still 1.
        assertEquals(1, SharedPrefUtils.getInt(app, "aylikKalanHakSayisi"));

        start(activity);
        // The second draw takes the last aylik use and clears its flag, leaving
        // ucAylikKalanHakSayisi at 15.
        assertEquals(0, SharedPrefUtils.getInt(app, "aylikKalanHakSayisi"));
        assertFalse(SharedPrefUtils.getBoolean(app, "aylikKullanimHak", true));
        assertEquals(15, SharedPrefUtils.getInt(app, "ucAylikKalanHakSayisi"));

        start(activity);
        // Only the third draw reaches ucAylikKalanHakSayisi, taking it from 15 to 14.
        assertEquals(14, SharedPrefUtils.getInt(app, "ucAylikKalanHakSayisi"));
    }

    /** Starts the drawn result and checks that the result screen is what opens. */
    private static Intent start(ConfirmActivity activity) {
        activity.findViewById(R.id.btnCreatePrize).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // getNextStartedActivity consumes the intent it returns, so repeated starts each read
        // their own.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultPrizeActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void aWrongAccountOrAnUnreachablePostIsReported() {
        // A password the stub login rejects, which yields the login error dialog.
        open(drawIntent(POST, 1, 1, 0, "draw.helper.two", "wrong"));
        assertEquals(app.getString(R.string.create_prize_login_hata), dialogMessage());

        // A link without a post code is refused, and no request follows for it.
        open(drawIntent("https://www.instagram.com/someone/", 1, 1, 0, "draw.helper.two", "local-pass-2"));
        assertEquals(app.getString(R.string.alert_url), dialogMessage());

        ConfirmActivity activity = open(drawIntent("https://www.instagram.com/p/CPrivAte01x/", 1, 1, 0,
                "draw.helper.one", "local-pass-1"));
        String expected = app.getString(R.string.cekilis_olustur_hesap_gizlimi);
        // Runs up to 100 rounds of idle plus a 50 ms sleep, about five seconds, until the latest
        // dialog shows the private-account message. If the message never comes, the assert that
        // follows reports whatever was shown.
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || !expected.equals(dialogMessage())); i++) {
            idle();
            sleep();
        }
        assertEquals(expected, dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(CreatePrizeActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void failedOrEmptyAnswersAreReported() throws Exception {
        // The post's info has no items, and its second comments page no comment list.
        Path data = folder.getRoot().toPath().resolve("instagram");
        Path media = Files.createDirectories(data.resolve("media/2193643609425658906"));
        Files.copy(Paths.get("stubs/instagram/accounts.json"), data.resolve("accounts.json"));
        for (String answer : new String[]{"comments.json", "likers.json"}) {
            Files.copy(Paths.get("stubs/instagram/media/2193643609425658906", answer), media.resolve(answer));
        }
        // An ok status with an empty items list.
        Files.write(media.resolve("info.json"), "{\"status\": \"ok\", \"items\": []}".getBytes(StandardCharsets.UTF_8));
        // A second comments page with a status but no comments.
        Files.write(media.resolve("comments_page2.json"), "{\"status\": \"ok\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("instagram.data.dir", data.toString());
        draw(1, 0, 0);
        List<String> shown = new ArrayList<>();
        // Both errors appear, so every shown dialog is read, not just the last, and a dialog
        // without a message view adds null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            shown.add(message == null ? null : message.getText().toString());
        }
        assertTrue(shown.containsAll(Arrays.asList(app.getString(R.string.insta_image_info),
                app.getString(R.string.cekilis_olustur_genel_hata_message))));

        // No answer at all to the login.
        Files.delete(data.resolve("accounts.json"));
        draw(1, 0, 0);
        // With accounts.json gone the login gets no answer, and the general error is the last
        // dialog.
        assertEquals(app.getString(R.string.cekilis_olustur_genel_hata_message), dialogMessage());
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupt here fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPostAddressGivesItsCodeAndTheCodeItsMediaId() {
        assertEquals("B5xYz2Hn0Qa", MediaUtil.getCodeInstagram("https://www.instagram.com/p/B5xYz2Hn0Qa/?igshid=x"));
        // A profile link has no /p/, /reel/ or /tv/ segment, so the code is empty.
        assertEquals("", MediaUtil.getCodeInstagram("https://www.instagram.com/someone/"));
        // Each character is a base-64 digit given by its place in the alphabet: B is 1, and BA is
        // 1 × 64 + 0 = 64.
        assertEquals("1", MediaUtil.getIdFromCode("B"));
        assertEquals("64", MediaUtil.getIdFromCode("BA"));
        // The characters - and _ are the last two digits, 62 and 63, so the result is 62 × 64 + 63
        // = 4031.
        assertEquals(String.valueOf(62 * 64 + 63), MediaUtil.getIdFromCode("-_"));
        // Eleven base-64 digits can exceed a long, since 64^11 is 2^66, which is why the decoder
        // works in BigInteger.
        assertEquals("2193643609425658906", MediaUtil.getIdFromCode("B5xYz2Hn0Qa"));
    }
}

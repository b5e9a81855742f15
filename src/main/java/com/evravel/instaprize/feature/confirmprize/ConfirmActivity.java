/*
 * Shows the confirmation screen for a prize draw on one Instagram post and passes the drawn
 * winners on to the result screen. readIntent fills the post path, the three counts and the login
 * pair from the intent extras. init then logs in through the injected presenter, prints the counts
 * and sets up the caption toggle. The View callbacks store the main and reserve winner lists and
 * show the image, caption and like and comment counts. Pressing the create button consumes at most
 * one stored usage counter and opens ResultPrizeActivity with the stored lists, or sends the user
 * back to CreatePrizeActivity when no main winners are stored.
 */
package com.evravel.instaprize.feature.confirmprize;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.feature.confirmprize.di.ConfirmModule;
import com.evravel.instaprize.feature.confirmprize.di.DaggerConfirmComponent;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.resultprize.ResultPrizeActivity;
import com.evravel.instaprize.rest.model.RandomUser;
import com.evravel.instaprize.util.ActivityUtils;
import com.evravel.instaprize.util.AlertClickHandler;
import com.evravel.instaprize.util.AlertUtil;
import com.evravel.instaprize.util.DialogUtil;
import com.evravel.instaprize.util.MediaUtil;
import com.evravel.instaprize.util.ResponseHandler;
import com.evravel.instaprize.util.SharedPrefUtils;

import dev.niekirk.com.instagram4android.requests.payload.InstagramUser;
import dev.niekirk.com.instagram4android.requests.payload.InstagramUserSummary;

import java.io.FileNotFoundException;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcels;

public class ConfirmActivity extends BaseActivity implements ConfirmContract.View {

    /**
     * Keys that readIntent looks up in the extras bundle, so any screen that opens this one must
     * put its values under these same keys.
     */
    public static final String ARG_IMAGE_PATH = "IMAGE_PATH";
    public static final String ARG_ASIL_SAYI = "ASIL_SAYI";
    public static final String ARG_YEDEK_SAYI = "YEDEK_SAYI";
    public static final String ARG_MENTION = "MENTION_COUNT";
    public static final String ARG_HASTAG = "HASTAG";
    /**
     * These two keys carry the Instagram user name and password, which init hands to
     * loginInstagram without checking them.
     */
    public static final String ARG_INSTAPRIZE_USER_OZU = "ARG_INSTAPRIZE_USER_OZU";
    public static final String ARG_INSTAPRIZE_USER_SOZU = "ARG_INSTAPRIZE_USER_SOZU";

    /**
     * getInject sets this through the Dagger component, and it must be set before init calls
     * loginInstagram on it.
     */
    @Inject
    ConfirmPresenter presenter;

    @BindView(R.id.imgInstagramPost)
    ImageView imagePost;
    @BindView(R.id.txtPostDetail)
    TextView txtPostDetail;
    @BindView(R.id.txtLike)
    TextView txtLike;
    @BindView(R.id.txtComment)
    TextView txtComment;
    @BindView(R.id.txtAsilSayi)
    TextView txtAsilSayi;
    @BindView(R.id.txtYedekSayi)
    TextView txtYedekSayi;
    @BindView(R.id.txtMentionSayi)
    TextView txtMentionSayi;

    /**
     * The setter callbacks assign the main and reserve winner lists. clickCreatePrize checks only
     * the main list for null or empty before it wraps both lists for the result screen.
     */
    private List<EvravelInstagramUser> evravelInstagramAsilUserList;
    private List<EvravelInstagramUser> evravelInstagramYedekUserList;
    private List<RandomUser> randomUserList;
    private String imagePath;
    /**
     * init derives this from imagePath with MediaUtil.getCodeInstagram, and clickCreatePrize
     * passes it to the result screen.
     */
    private String imageCode;
    /**
     * Each count stays 0 when the intent, its bundle or that extra is missing, because readIntent
     * reads them with a default of 0.
     */
    private int asilSayi;
    private int yedekSayi;
    private int mentionSayi;
    private String instaUserName;
    private String instaPassword;
    /**
     * Starts false and becomes true only when the post image fails to load with a
     * FileNotFoundException. From then on, callConfirmPost and callPostImageUrl do nothing.
     */
    private boolean isPrivateAccount = false;
    /**
     * True while the caption is collapsed, so the first tap expands it.
     */
    private boolean isCheck = true;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_confirm;
    }

    /**
     * Reads the fields that readIntent sets, so readIntent has to run first. With no extras,
     * imagePath is null and all three labels show 0.
     */
    @Override
    public void init() {
        setupToolBarWithTitle(getString(R.string.title_cekilis_teyit));
        enableBackButton();

        imageCode = MediaUtil.getCodeInstagram(imagePath);
        // The user name and password are taken straight from the intent and are null when those
        // extras are missing.
        presenter.loginInstagram(instaUserName, instaPassword);
        // Each label is the resource text followed directly by the number, with no separator added
        // in code.
        txtAsilSayi.setText(getString(R.string.onay_ekran_asil_kisi_sayisi) + asilSayi);
        txtMentionSayi.setText(getString(R.string.onay_ekran_mention_sayi) + mentionSayi);
        txtYedekSayi.setText(getString(R.string.onay_ekran_yedek_sayi) + yedekSayi);
        initPostDetail();
    }

    /**
     * Each tap switches the caption between 20 and 2 visible lines. The first tap shows up to 20
     * lines, the second goes back to 2, and so on.
     */
    private void initPostDetail() {
        txtPostDetail.setOnClickListener(view -> {
            if (isCheck) {
                txtPostDetail.setMaxLines(20);
                isCheck = false;
            } else {
                txtPostDetail.setMaxLines(2);
                isCheck = true;
            }
        });
    }

    /**
     * When the intent or its extras bundle is null, every field keeps its current value.
     */
    @Override
    public void readIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                imagePath = bundle.getString(ARG_IMAGE_PATH);
                asilSayi = bundle.getInt(ARG_ASIL_SAYI, 0);
                yedekSayi = bundle.getInt(ARG_YEDEK_SAYI, 0);
                mentionSayi = bundle.getInt(ARG_MENTION, 0);
                instaUserName = bundle.getString(ARG_INSTAPRIZE_USER_OZU);
                instaPassword = bundle.getString(ARG_INSTAPRIZE_USER_SOZU);
            }
        }
    }

    @Override
    public void getInject() {
        DaggerConfirmComponent.builder()
                .applicationComponent(getAppComponent())
                .confirmModule(new ConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getStringResource(int id) {
        return getString(id);
    }


    @Override
    public void callConfirmPost() {
        if (!isPrivateAccount) {
            // Runs only while the image has not been flagged as private. The empty max id asks for
            // the first comments page, and the hashtag is a fixed value.
            presenter.requestConfirmPost(imagePath, "", asilSayi, yedekSayi, mentionSayi, "ETİKET");
        }


    }

    /**
     * Asks for the post image URL only while the post has not been flagged private.
     */
    @Override
    public void callPostImageUrl() {
        if (!isPrivateAccount) {
            presenter.requestPostImageUrl(imagePath);
        }
    }


    @Override
    public void setCommentLikeInstaModel(List<InstagramUser> userList, List<InstagramUserSummary> userSummaryList) {

    }

    /**
     * Loads the URL into imagePost and uses the app icon both as the placeholder and as the error
     * image.
     */
    @Override
    public void showPostImage(String url) {
        Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.instaprize)
                .error(R.mipmap.instaprize)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Only a failure whose first root cause is FileNotFoundException flags the
                        // post as private and shows the alert. Any other failure just leaves the
                        // error image in place.
                        if (e.getRootCauses() != null && e.getRootCauses().size() > 0 && e.getRootCauses().get(0) instanceof FileNotFoundException) {
                            // an unreachable post image is treated as a private account
                            hideLoading();
                            isPrivateAccount = true;
                            showPrivateAccountMessage();
                        }
                        // Returning false lets Glide go on and show the error drawable after the
                        // private check.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves the normal display of the loaded image to Glide.
                        return false;
                    }
                })
                .into(imagePost);
    }

    /**
     * With a non-empty main winner list, asks for confirmation, then updates the usage counters
     * and opens the result screen. With a null or empty list, such as before setAsilUserWinnerList
     * has been called, shows a warning whose button opens CreatePrizeActivity through
     * startActivityClear.
     */
    @OnClick(R.id.btnCreatePrize)
    public void clickCreatePrize() {

        if (evravelInstagramAsilUserList != null && evravelInstagramAsilUserList.size() > 0) {

            DialogUtil.confirm(getContext(), getString(R.string.onay_ekran_cekilis_baslat_kontrol),
                    new ResponseHandler() {
                        @Override
                        public void onSuccess(Object data) {

                            // When the reklamKullanim flag is set, it is cleared for this draw and
                            // today's date in the Europe/Istanbul zone is saved under
                            // reklamKullanimZaman.
                            boolean isAdVideoSeen = SharedPrefUtils.getBoolean(getContext(), "reklamKullanim", false);
                            if (isAdVideoSeen) {
                                SharedPrefUtils.putBoolean(getContext(), "reklamKullanim", false);

                                DateTime dt = DateTime.now(DateTimeZone.forID("Europe/Istanbul"));
                                // The text is day, month number and year joined by hyphens with no
                                // zero padding, because day and year come from getAsText and the
                                // month is a plain int.
                                String newTime = dt.dayOfMonth().getAsText() + "-"
                                        + dt.getMonthOfYear() + "-" + dt.year().getAsText();
                                SharedPrefUtils.putString(getContext(), "reklamKullanimZaman", newTime);
                            }


                            // The flags are checked in the order tekKullanim, aylikKullanimHak,
                            // ucAylikKullanimHak, yillikKullanimHak. Only the first flag that is
                            // on is looked at, so at most one counter changes per draw.
                            boolean isSingleUseOpen =  SharedPrefUtils.getBoolean(getContext(), "tekKullanim", false);
                            if(isSingleUseOpen){
                                SharedPrefUtils.putBoolean(getContext(),  "tekKullanim", false);
                            }else{
                                boolean isMonthUseOpen =  SharedPrefUtils.getBoolean(getContext(), "aylikKullanimHak", false);
                                if(isMonthUseOpen){
                                    // The counter defaults to 4 when it is not stored. Example: a
                                    // stored 1 becomes 0 and is saved, and the flag is cleared, so
                                    // the next draw moves on to ucAylikKullanimHak. A stored 0
                                    // with the flag still on changes nothing and does not move on.
                                    int countMonthUse =   SharedPrefUtils.getInt(getContext(), "aylikKalanHakSayisi", 4);
                                    if(countMonthUse != 0){
                                        countMonthUse = countMonthUse - 1;
                                        SharedPrefUtils.putInt(getContext(), "aylikKalanHakSayisi", countMonthUse);
                                        if(countMonthUse == 0){
                                            SharedPrefUtils.putBoolean(getContext(),  "aylikKullanimHak", false);
                                        }
                                    }
                                }else{
                                    boolean isFiveMonthUseOpen =  SharedPrefUtils.getBoolean(getContext(), "ucAylikKullanimHak", false);
                                    if(isFiveMonthUseOpen){
                                        // Works the same way as the branch above, with a default
                                        // of 15 when the counter is not stored.
                                        int countFiveMonthUse =   SharedPrefUtils.getInt(getContext(), "ucAylikKalanHakSayisi", 15);
                                        if(countFiveMonthUse != 0){
                                            countFiveMonthUse = countFiveMonthUse - 1;
                                            SharedPrefUtils.putInt(getContext(), "ucAylikKalanHakSayisi", countFiveMonthUse);
                                            if(countFiveMonthUse == 0){
                                                SharedPrefUtils.putBoolean(getContext(),  "ucAylikKullanimHak", false);
                                            }
                                        }
                                    }else{
                                        boolean isYearUseOpen =  SharedPrefUtils.getBoolean(getContext(), "yillikKullanimHak", false);
                                        if(isYearUseOpen){
                                            // Works the same way with a default of 75. When none
                                            // of the flags is on, nothing is consumed and the draw
                                            // still goes ahead.
                                            int countYearUse =   SharedPrefUtils.getInt(getContext(), "yillikKalanHakSayisi", 75);
                                            if(countYearUse != 0){
                                                countYearUse = countYearUse - 1;
                                                SharedPrefUtils.putInt(getContext(), "yillikKalanHakSayisi", countYearUse);
                                                if(countYearUse == 0){
                                                    SharedPrefUtils.putBoolean(getContext(),  "yillikKullanimHak", false);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Every draw opens the result screen, whichever quota it used. These
                            // keys are not the ARG_ constants above; they must match what
                            // ResultPrizeActivity reads.
                                Bundle bundle = new Bundle();
                                bundle.putInt("ARG_ASIL_SAYI", asilSayi);
                                bundle.putInt("ARG_YEDEK_SAYI", yedekSayi);
                                bundle.putInt("ARG_PARAMETRE_MENTION", mentionSayi);
                                bundle.putString("ARG_IMAGE_CODE", imageCode);
                                bundle.putBoolean("ARG_PAGE_PAST", false);
                                // The lists are wrapped with Parceler, so EvravelInstagramUser
                                // must be a type Parceler can wrap.
                                bundle.putParcelable("ARG_ASIL_USER_LIST",
                                        Parcels.wrap(evravelInstagramAsilUserList));
                                bundle.putParcelable("ARG_YEDEK_USER_LIST",
                                        Parcels.wrap(evravelInstagramYedekUserList));
                                // Runs after the counter updates, so the use has been recorded
                                // before the result screen opens.
                                ActivityUtils.startActivity(getContext(), ResultPrizeActivity.class, bundle);
                        }

                        @Override
                        public void onFailure(String message) {

                        }
                    });

        } else {
            // The dialog's button opens CreatePrizeActivity through startActivityClear instead of
            // staying on this screen.
            DialogUtil.info(ConfirmActivity.this, getString(R.string.title_alert_uyari), getString(R.string.confirm_alert_message_winner_empty), getString(R.string.confirm_alert_messaje_btn_name), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtils.startActivityClear(getActivity(), CreatePrizeActivity.class);
                }
            });
        }

    }

    /**
     * Each text is the count string, a space, and then the resource word.
     */
    @Override
    public void setCommentLikeCount(String commentCount, String likeCount) {
        txtLike.setText(likeCount + " " + getString(R.string.like));
        txtComment.setText(commentCount + " " + getString(R.string.comment));
    }

    /**
     * Keeps the caller's list reference as it is, and clickCreatePrize later wraps it with
     * Parceler.
     */
    @Override
    public void setAsilUserWinnerList(List<EvravelInstagramUser> winnerUserList) {
        evravelInstagramAsilUserList = winnerUserList;
    }

    @Override
    public void setYedekUserWinnerList(List<EvravelInstagramUser> winnerUserList) {
        evravelInstagramYedekUserList = winnerUserList;
    }

    @Override
    public void setRandomUserList(List<RandomUser> randomUserList) {
        this.randomUserList = randomUserList;
    }


    /**
     * Called by the image load listener once the post is flagged private. The positive button
     * opens CreatePrizeActivity through startActivityClear, and the negative one does nothing.
     */
    @Override
    public void showPrivateAccountMessage() {
        AlertUtil.showAlert(getContext(), getString(R.string.title_alert_uyari)
                , getString(R.string.cekilis_olustur_hesap_gizlimi),
                getString(R.string.common_tamam), new AlertClickHandler() {
                    @Override
                    public void onPositive() {
                        ActivityUtils.startActivityClear(getActivity(), CreatePrizeActivity.class);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * Confirming the dialog opens CreatePrizeActivity through startActivityClear.
     */
    @Override
    public void showGeneralErrorMessage() {
        DialogUtil.info(getContext(), getString(R.string.cekilis_olustur_genel_hata_message), new ResponseHandler() {
            @Override
            public void onSuccess(Object data) {
                ActivityUtils.startActivityClear(getActivity(), CreatePrizeActivity.class);
            }
        });
    }

    /**
     * As with the general error, confirming the dialog sends the user to CreatePrizeActivity.
     */
    @Override
    public void showCriteriaFilterListMessage() {

        DialogUtil.info(getContext(), getString(R.string.cekilis_olustur_hata_filtre), new ResponseHandler() {
            @Override
            public void onSuccess(Object data) {
                ActivityUtils.startActivityClear(getActivity(), CreatePrizeActivity.class);
            }
        });
    }

    @Override
    public void showPostDetail(String detail) {
        txtPostDetail.setText(detail);
    }

    /**
     * As with the general error, confirming the dialog sends the user to CreatePrizeActivity.
     */
    @Override
    public void showAccountPrivate() {
        DialogUtil.info(getContext(), getString(R.string.confirm_ekranı_hesap_gizli_uyari_mesaj), new ResponseHandler() {
            @Override
            public void onSuccess(Object data) {
                ActivityUtils.startActivityClear(getActivity(), CreatePrizeActivity.class);
            }
        });
    }

    /**
     * Only shows information: unlike the other error dialogs, it sets no handler to leave the
     * screen.
     */
    @Override
    public void showPostImageFailMessage() {
        DialogUtil.info(getContext(), getString(R.string.insta_image_info));
    }

    /**
     * Passes the resource id on to BaseActivity.showAlertMessage.
     */
    @Override
    public void showAlertMsg(int resourceID) {
        super.showAlertMessage(resourceID);
    }
}

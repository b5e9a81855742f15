/*
 * Shows the winners of a draw. readIntent copies counts, the tag, the image code and the main and
 * reserve winner lists out of the intent extras; init reads those fields, so they must be set
 * first. For a new draw, init hides the results behind a ten-second countdown and stores the
 * result under this device's id in the Firebase "lastprize" node; for a past draw it shows the
 * results at once. The share button asks for an in-app review, requests storage permission,
 * renders the results layout with a logo into a PNG on external storage and opens a share chooser.
 */
package com.evravel.instaprize.feature.resultprize;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.feature.resultprize.di.DaggerResultPrizeComponent;
import com.evravel.instaprize.feature.resultprize.di.ResultPrizeModule;
import com.evravel.instaprize.model.EvravelInstaPastPrizes;
import com.evravel.instaprize.rest.model.RandomUser;
import com.evravel.instaprize.util.ActivityUtils;
import com.evravel.instaprize.util.DateUtil;
import com.evravel.instaprize.util.DeviceUtil;
import com.evravel.instaprize.widget.ResultAsilLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ResultPrizeActivity extends BaseActivity implements ResultPrizeContract.View {

    /**
     * Keys for the extras that readIntent reads; callers must use these constants, because the
     * string value does not always match the constant's name.
     */
    public static final String ARG_ASIL_SAYI = "ARG_ASIL_SAYI";
    public static final String ARG_YEDEK_SAYI = "ARG_YEDEK_SAYI";
    public static final String ARG_YEDEK_USER_LIST = "ARG_YEDEK_USER_LIST";
    public static final String ARG_ASIL_USER_LIST = "ARG_ASIL_USER_LIST";
    public static final String ARG_USER_IMAGE_LIST = "ARG_USER_IMAGE_LIST";
    public static final String ARG_PARAMETRE_ETIKET = "ARG_PARAMETRE_ETIKET";
    public static final String ARG_PARAMETRE_MENTION_SAYI = "ARG_PARAMETRE_MENTION";
    public static final String ARG_IMAGE_CODE = "ARG_IMAGE_CODE";
    public static final String ARG_PAGE_PAST = "ARG_PAGE_PAST";


    @BindView(R.id.resultAsil)
    ResultAsilLayout resultAsil;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.btnCreatePrize)
    Button btnShare;
    @BindView(R.id.txtCount)
    TextView txtCount;
    @BindView(R.id.imgUserRandom)
    ImageView imgUserRandom;
    @BindView(R.id.txtUserName)
    TextView txtUserNameRandom;
    @BindView(R.id.lytImageCount)
    RelativeLayout lytImageCount;

    /**
     * Main and reserve winners, unwrapped with Parceler; each stays null when its extra is absent
     * and is passed to resultAsil unchanged.
     */
    private List<EvravelInstagramUser> asilWinnerList, yedekWinnerList;
    private List<RandomUser> randomUserList;
    /**
     * Bundle.getInt returns 0 for a missing key, so absent counts read as zero.
     */
    private int asilSayi, yedekSayi, mentionSayi;
    private String imageCode, etiket;
    /**
     * True when showing a stored past draw, which skips both the countdown and the Firebase write.
     */
    private boolean isPagePast = false;
    /**
     * Filled asynchronously by the review request in init; it stays null if that request fails or
     * has not finished when share is tapped.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;
    private FirebaseDatabase database;
    private DatabaseReference myRef;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;


    @Inject
    ResultPrizePresenter presenter;

    @Override
    public void init() {
        setupToolBarWithClose(getString(R.string.title_kazananlar));

        reviewManager = ReviewManagerFactory.create(this);

        // The review flow is requested early so reviewInfo may already be available by the time
        // the user taps share.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                reviewInfo = task.getResult();
            } else {
                // There was some problem, continue regardless of the result.
                System.out.println("Translate");
            }
        });

        // A new draw keeps the results hidden until the countdown's onFinish reveals them; a past
        // draw reveals them here immediately.
        if (!isPagePast) {
            countDown();
        } else {
            lytImageCount.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
        }

        resultAsil.setAsilData(asilWinnerList);
        resultAsil.setResultYedekLayout(yedekWinnerList);

        // Only a new draw is written, so reopening a past result does not store it a second time.
        if (!isPagePast) {
            // Write a value to firebase
            database = FirebaseDatabase.getInstance();
            myRef = database.getReference("lastprize");

            EvravelInstaPastPrizes prizes = new EvravelInstaPastPrizes();
            prizes.setAsilWinnerList(asilWinnerList);
            prizes.setYedekWinnerList(yedekWinnerList);
            prizes.setDate(DateUtil.getCurrentDate());
            prizes.setImageCode(imageCode);

            // The child key is the sum of two random ints, and int addition wraps on overflow. For
            // example, 2,000,000,000 + 1,000,000,000 gives -1,294,967,296, so keys can be
            // negative. Two draws whose sums match land on the same child, and the later setValue
            // replaces the earlier one.
            Random rand = new Random();
            int n1 = rand.nextInt();
            int n2 = rand.nextInt();

            myRef.child(DeviceUtil.getDeviceId(getContext())).child(String.valueOf(n1 + n2)).setValue(prizes);
        }

        // Loads the reward animation as a GIF into imgUserRandom, using the app icon both while it
        // loads and if loading fails.
        Glide.with(this)
                .asGif()
                .load(R.drawable.reward)
                .placeholder(R.mipmap.instaprize)
                .error(R.mipmap.instaprize)
                .into(imgUserRandom);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    /**
     * The review flow's outcome is ignored, and clickShare continues to the permission request
     * whether or not the dialog appears.
     */
    private void askForReview() {
        // The review info is only there once the request flow succeeded
        if (reviewInfo == null) {
            return;
        }
        Task<Void> flow = reviewManager.launchReviewFlow(ResultPrizeActivity.this, reviewInfo);
        flow.addOnCompleteListener(task -> {
            // The flow has finished. The API does not indicate whether the user
            // reviewed or not, or even whether the review dialog was shown. Thus, no
            // matter the result, we continue our app flow.
            System.out.println("Test");
        });
    }

    /**
     * Runs for 10,000 ms and ticks every 1,000 ms. onTick shows the seconds left within the
     * current minute; for example, 9,450 ms gives 9 seconds minus 0 minutes' worth, which is 9.
     * Within ten seconds this always equals the total seconds remaining.
     */
    private void countDown() {
        long millisInFuture = 10000; //10 seconds
        long countDownInterval = 1000; //1 second

        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {

            public void onTick(long millisUntilFinished) {

                txtCount.setText("" + String.format("%d",

                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -

                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            // Swaps the countdown layout for the results and the share button, the same state init
            // sets for a past draw.
            public void onFinish() {
                lytImageCount.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
                btnShare.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * A null intent or missing extras leaves every field at its default, and isPagePast stays
     * false. The lists are unwrapped only when their keys are present.
     */
    @Override
    public void readIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                asilSayi = bundle.getInt(ARG_ASIL_SAYI);
                yedekSayi = bundle.getInt(ARG_YEDEK_SAYI);
                mentionSayi = bundle.getInt(ARG_PARAMETRE_MENTION_SAYI);
                imageCode = bundle.getString(ARG_IMAGE_CODE);
                isPagePast = bundle.getBoolean(ARG_PAGE_PAST, false);
                if (bundle.containsKey(ARG_PARAMETRE_ETIKET)) {
                    etiket = bundle.getString(ARG_PARAMETRE_ETIKET);
                }
                if (bundle.containsKey(ARG_YEDEK_USER_LIST)) {
                    yedekWinnerList = Parcels.unwrap(bundle.getParcelable(ARG_YEDEK_USER_LIST));
                }
                if (bundle.containsKey(ARG_ASIL_USER_LIST)) {
                    asilWinnerList = Parcels.unwrap(bundle.getParcelable(ARG_ASIL_USER_LIST));
                }
                if (bundle.containsKey(ARG_USER_IMAGE_LIST)) {
                    randomUserList = Parcels.unwrap(bundle.getParcelable(ARG_USER_IMAGE_LIST));
                }
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_result_prize;
    }

    /**
     * Builds the result component with this activity as the view and fills the presenter field
     * from it.
     */
    @Override
    public void getInject() {
        DaggerResultPrizeComponent
                .builder()
                .applicationComponent(getAppComponent())
                .resultPrizeModule(new ResultPrizeModule(this))
                .build()
                .inject(this);

    }

    /**
     * Asks for a review first, then requests storage permission; RxPermissions emits true only
     * when the permission is granted.
     */
    @OnClick(R.id.btnCreatePrize)
    public void clickShare() {
        askForReview();
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Nothing is saved or shared without the storage permission.
                        if (!aBoolean) {
                            return;
                        }
                        Toast.makeText(getContext(), R.string.sonuc_ekran_sonuc_kaydet_mesaj, Toast.LENGTH_LONG).show();
                        // Posting to resultAsil runs the capture through the view's message queue
                        // on the UI thread, where drawing the view is allowed.
                        resultAsil.post(new Runnable() {
                            private Bitmap myBitmap;

                            public void run() {

                                // captureScreen returns null on any failure, and in that case
                                // nothing is saved or shared.
                                myBitmap = captureScreen(resultAsil);
                                try {
                                    if (myBitmap != null) {
                                        saveImage(myBitmap);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Draws the view at its measured size into an ARGB_8888 bitmap, stamps the app icon in the
     * bottom-right corner, then copies the result onto a white-filled bitmap so transparent areas
     * come out white. Any exception is logged and null is returned. A view measured at zero width
     * or height makes createBitmap throw, and that also ends as null.
     */
    private Bitmap captureScreen(View v) {
        Bitmap screenshot = null;
        try {

            if (v != null) {

                Bitmap viewBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(viewBitmap);

                v.draw(canvas);

                Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.icon);

                bitmap = addLogo(viewBitmap, bitmap);

                // Create a new bitmap from the original using the ARGB_8888 config.
                Bitmap convertedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

                Canvas oCanvas = new Canvas(convertedBitmap);

                // White background behind the captured content
                oCanvas.drawColor(Color.WHITE);

                oCanvas.drawBitmap(bitmap, 0, 0, null);

                screenshot = convertedBitmap;

                // Only the logo composite is recycled here, because its pixels have already been
                // copied into convertedBitmap.
                bitmap.recycle();
            }

        } catch (Exception e) {

            Log.d("ScreenShot capturing ", "Failed to capture screenshot because:" +

                    e.getMessage());

        }

        return screenshot;

    }

    /**
     * Returns a new bitmap with the base's size and config, with the overlay drawn so that its
     * bottom-right corner meets the base's. For example, a 1080x2000 base with a 192x192 logo puts
     * the logo at (888, 1808). An overlay larger than the base gets negative offsets and is
     * clipped.
     */
    public static Bitmap addLogo(Bitmap baseBitmap, Bitmap overlayBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(baseBitmap, 0, 0, null);
        canvas.drawBitmap(overlayBitmap, canvas.getWidth() - overlayBitmap.getWidth(), canvas.getHeight() - overlayBitmap.getHeight(), null);
        return bitmap;
    }

    /**
     * PNG is lossless, so the quality value of 40 is ignored. The file is always share.png at the
     * root of external storage: createNewFile leaves an existing file in place and
     * FileOutputStream truncates it, so each share overwrites the last. An IOException skips the
     * share intent and reaches the caller in run.
     */
    private void saveImage(Bitmap finalBitmap) throws IOException {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.PNG, 40, bytes);
        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "share.png");
        f.createNewFile();
        FileOutputStream fo = new FileOutputStream(f);
        fo.write(bytes.toByteArray());
        fo.close();

        initShareIntent();
    }

    /**
     * Rebuilds the same share.png path that saveImage wrote and attaches it as a file Uri
     * alongside a fixed hashtag text.
     */
    private void initShareIntent() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString() + File.separator + "share.png")));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "#instaPrize ");
        sharingIntent.setType("image/PNG");
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getActivity().startActivity(Intent.createChooser(sharingIntent, "Share..."));
    }

    /**
     * Does not call super, so back never simply closes this screen; it always starts
     * CreatePrizeActivity through ActivityUtils.startActivityClear.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.startActivityClear(getActivity(), CreatePrizeActivity.class);
    }

    /**
     * The countdown of a screen that is gone stops with it.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Empty, so alert messages sent to this view are not displayed.
     */
    @Override
    public void showAlertMsg(int messageRes) {

    }
}

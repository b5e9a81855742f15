/*
 * Runs the screen where a user sets up an Instagram giveaway: three spinners pick the main-winner,
 * backup and mention counts, and the create button checks the network, the post URL and the user's
 * entitlement before moving on. On start it reads the Firebase node "kullanici", keeps one
 * username and password from it, then loads the "smartConfig" node into a static field of
 * SmartConfigUtil. A single loading dialog spans both reads. Entitlement comes from
 * SharedPreferences flags checked in isHaveProduct; without one, a rewarded ad may be offered, and
 * earning its reward sets the "reklamKullanim" flag at most once per device id and model.
 * gotoConfirmPage writes device and giveaway records to Firebase and opens ConfirmActivity with
 * the chosen values.
 */
package com.evravel.instaprize.feature.createprize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.feature.confirmprize.ConfirmActivity;
import com.evravel.instaprize.feature.createprize.di.CreatePrizeModule;
import com.evravel.instaprize.feature.createprize.di.DaggerCreatePrizeComponent;
import com.evravel.instaprize.feature.membership.MembershipActivity;
import com.evravel.instaprize.feature.settings.SettingActivity;
import com.evravel.instaprize.model.InstaprizeUser;
import com.evravel.instaprize.model.EvravelInstaPrize;
import com.evravel.instaprize.model.EvravelUser;
import com.evravel.instaprize.model.SmartConfig;
import com.evravel.instaprize.util.ActivityUtils;
import com.evravel.instaprize.util.BillingUtil;
import com.evravel.instaprize.util.ConnectionUtil;
import com.evravel.instaprize.util.DateUtil;
import com.evravel.instaprize.util.DeviceUtil;
import com.evravel.instaprize.util.DialogUtil;
import com.evravel.instaprize.util.ResponseHandler;
import com.evravel.instaprize.util.SharedPrefUtils;
import com.evravel.instaprize.util.SmartConfigUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class CreatePrizeActivity extends BaseActivity implements CreatePrizeContract.View {
    /**
     * Several methods reassign database from FirebaseDatabase.getInstance(), and each request
     * repoints myRef, so myRef holds whichever node the latest call used.
     */
    private FirebaseDatabase database;
    private DatabaseReference myRef;
    /**
     * A RewardedAd is used for one showing, so onRewardedAdClosed replaces this field with a
     * freshly loading ad.
     */
    private RewardedAd rewardedAd;
    @BindView(R.id.inputMentionSayisi)
    Spinner spinnerMentionSayisi;
    @BindView(R.id.inputAsilSayisi)
    Spinner spinnerAsilSayisi;
    @BindView(R.id.inputYedekSayisi)
    Spinner spinnerYedekSayisi;
    @BindView(R.id.edtInstaPost)
    EditText instaPostUrl;
    @BindView(R.id.edtHastag)
    EditText kriterHastag;

    /**
     * asilSayi and yedekSayi hold the spinner position plus one, and mentionSayi holds the
     * position itself; all three stay 0 until a spinner reports a selection.
     */
    private int asilSayi = 0;
    private int yedekSayi = 0;
    private int mentionSayi = 0;
    /**
     * isHaveProduct writes these flags alongside its return value.
     */
    boolean isHaveReklamKullanim = false;
    boolean isHaveTekKullanim = false;
    boolean isHaveAylikKullanim = false;
    boolean isHaveUcAylikKullanim = false;
    boolean  isHaveYillikKullanim = false;
    /**
     * The load callback sets this to true or false, and clickCreatePrize reads it to decide
     * whether to offer the ad.
     */
    boolean isLoadedRewardVideoAd = false;
    private RewardedAdLoadCallback adLoadCallback;

    /**
     * The username and password are set in getUserList and passed to ConfirmActivity; they stay
     * null until the "kullanici" read completes.
     */
    private String instaUserName;
    private String instaPassword;
    private List<InstaprizeUser> instaprizeUserList;

    /**
     * Filled by getInject through the Dagger component.
     */
    @Inject
    CreatePrizePresenter presenter;

    @Override
    public void init() {
        // The spinners must be bound and filled before any Firebase callback or click can read
        // their counts.
        setupToolBar();
        initSpinnerAsilSayi();
        initSpinnerYedekSayi();
        initSpinnerMentionSayi();
        database = FirebaseDatabase.getInstance();
        rewardedAd = createAndLoadRewardedAd();
        instaprizeUserList = new ArrayList<>();
        // Starts the chained reads; getSmartConfig runs only after this one succeeds.
        getUserList();
    }

    /**
     * Reads the whole "kullanici" node once, appends each child to instaprizeUserList, then picks
     * one account's credentials. The list is created in init, so this must run after it.
     */
    private void getUserList(){
        showLoading(R.string.common_loading);
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("kullanici");

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        InstaprizeUser instaprizeUser = snapshot.getValue(InstaprizeUser.class);
                        instaprizeUserList.add(instaprizeUser);
                    }

                    // Pick one of the first three accounts at random
                    Random random = new Random();
                    // nextInt(6) yields 0 to 5. Values 1 and 3 choose index 1 (2 chances in 6),
                    // value 5 chooses index 2 (1 in 6), and 0, 2 and 4 choose index 0 (3 in 6).
                    int value = random.nextInt(6);
                    // The branches index up to 2, so the node must hold at least three children.
                    if(value == 1 || value == 3){
                        InstaprizeUser instaprizeUser =  instaprizeUserList.get(1);
                        instaUserName = instaprizeUser.getUserName();
                        instaPassword = instaprizeUser.getPassword();
                    } else if(value == 5){
                        InstaprizeUser instaprizeUser =  instaprizeUserList.get(2);
                        instaUserName = instaprizeUser.getUserName();
                        instaPassword = instaprizeUser.getPassword();
                    } else {
                        InstaprizeUser instaprizeUser =  instaprizeUserList.get(0);
                        instaUserName = instaprizeUser.getUserName();
                        instaPassword = instaprizeUser.getPassword();
                    }
                }
                // The loading dialog shown in getUserList is dismissed in getSmartConfig's
                // callbacks. On cancellation it is hidden here instead, and smartConfig is not
                // loaded.
                getSmartConfig();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                hideLoading();
            }
        });
    }

    /**
     * Reads "smartConfig" once and hides the loading dialog. Each child overwrites
     * SmartConfigUtil.smartConfig, so with several children the last one iterated wins, and an
     * empty node leaves the field unchanged.
     */
    private void getSmartConfig(){
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("smartConfig");

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                hideLoading();
                if (dataSnapshot != null) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        SmartConfig smartConfig = snapshot.getValue(SmartConfig.class);
                        SmartConfigUtil.smartConfig = smartConfig;
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                hideLoading();
            }
        });
    }


    /**
     * Builds an ad for the unit id in R.string.adreward and starts loading it. The result arrives
     * later through adLoadCallback, so the returned ad may not be loaded yet. Each call overwrites
     * the adLoadCallback field.
     */
    private RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this,
                getString(R.string.adreward));
        adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                isLoadedRewardVideoAd = true;
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                isLoadedRewardVideoAd = false;
                // Ad failed to load.
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedAd.loadAd(adRequest, adLoadCallback);
        return rewardedAd;
    }


    /**
     * Six entries, where the position equals the mention count, 0 to 5.
     */
    private void initSpinnerMentionSayi() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cekilis_baslat_sifir_kisi));
        list.add(getString(R.string.cekilis_baslat_bir_kisi));
        list.add(getString(R.string.cekilis_baslat_iki_kisi));
        list.add(getString(R.string.cekilis_baslat_uc_kisi));
        list.add(getString(R.string.cekilis_baslat_dort_kisi));
        list.add(getString(R.string.cekilis_baslat_bes_kisi));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMentionSayisi.setAdapter(dataAdapter);

        spinnerMentionSayisi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mentionSayi = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Six entries; adding one maps positions 0 to 5 onto backup counts 1 to 6.
     */
    private void initSpinnerYedekSayi() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cekilis_baslat_bir_yedek));
        list.add(getString(R.string.cekilis_baslat_iki_yedek));
        list.add(getString(R.string.cekilis_baslat_uc_yedek));
        list.add(getString(R.string.cekilis_baslat_dort_yedek));
        list.add(getString(R.string.cekilis_baslat_bes_yedek));
        list.add(getString(R.string.cekilis_baslat_alti_yedek));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYedekSayisi.setAdapter(dataAdapter);

        spinnerYedekSayisi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                yedekSayi = (i + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Five entries; adding one maps positions 0 to 4 onto winner counts 1 to 5.
     */
    private void initSpinnerAsilSayi() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cekilis_baslat_bir_asil));
        list.add(getString(R.string.cekilis_baslat_iki_asil));
        list.add(getString(R.string.cekilis_baslat_uc_asil));
        list.add(getString(R.string.cekilis_baslat_dort_asil));
        list.add(getString(R.string.cekilis_baslat_bes_asil));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAsilSayisi.setAdapter(dataAdapter);

        spinnerAsilSayisi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                asilSayi = (i + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_create_prize;
    }

    @Override
    public void getInject() {
        // Needs the application component from getAppComponent; inject fills presenter through
        // CreatePrizeActivity_MembersInjector.
        DaggerCreatePrizeComponent.builder()
                .applicationComponent(getAppComponent())
                .createPrizeModule(new CreatePrizeModule(this))
                .build()
                .inject(this);
    }

    /**
     * No extras are read; the screen starts from its spinner defaults.
     */
    @Override
    public void readIntent(Intent intent) {

    }

    @Override
    public void showAlertMsg(int resId) {
        super.showAlertMessage(resId);
    }

    /**
     * Checks run in order: network, URL, entitlement. Each failure shows a dialog and stops there.
     */
    @OnClick(R.id.btnCreatePrize)
    public void clickCreatePrize() {
        if (!ConnectionUtil.isConnected(getContext())) {
            DialogUtil.info(getContext(), getString(R.string.create_prize_no_network));
            return;
        }

        String instaUrl = instaPostUrl.getText().toString();
        // Only a substring test. presenter.validateInput runs later, and only for entitled users.
        if (!instaUrl.contains("instagram")) {
            DialogUtil.info(getContext(), getString(R.string.create_prize_url_check_meesage));
            return;
        }

        // Entitled users go straight to validation and the confirm page. Everyone else gets one of
        // three membership or ad dialogs, chosen by ad readiness and adVideoDateControl.
        if(isHaveProduct()){
            if (presenter.validateInput(instaPostUrl.getText().toString())) {
                gotoConfirmPage();
            }
        } else {
            if(isLoadedRewardVideoAd){
                // Offers the ad only when more than 92 days have passed since the stored ad-use
                // date. The positive button plays the ad, and the negative one opens
                // MembershipActivity.
                if(adVideoDateControl()){
                    DialogUtil.confirm(getContext(),
                            getString(R.string.cekilis_olustur_odullu_paket),
                            getString(R.string.cekilis_olustur_odullu_video_izle_btn),
                            getString(R.string.cekilis_olustur_paket_satin_al_btn),
                            new ResponseHandler() {
                                @Override
                                public void onSuccess(Object data) {
                                    // The field is checked again because it may have been replaced
                                    // by a new, still-loading ad since the dialog opened.
                                    if(rewardedAd.isLoaded()){
                                        Activity activityContext = getActivity();
                                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                                            @Override
                                            public void onRewardedAdOpened() {
                                                // Ad opened.
                                            }

                                            @Override
                                            public void onRewardedAdClosed() {
                                                // Starts loading the next ad right away. The toast
                                                // is shown when the "reklamKullanim" flag is still
                                                // false at close time.
                                                rewardedAd = createAndLoadRewardedAd();
                                                boolean isReward = SharedPrefUtils.getBoolean(getContext(), "reklamKullanim", false);
                                                // Ad closed.
                                                if (!isReward) {
                                                    Toast.makeText(getContext(),
                                                            getString(R.string.cekilis_olustur_reklam_video_izleme_info),
                                                            Toast.LENGTH_LONG).show();
                                                }
                                            }

                                            @Override
                                            public void onUserEarnedReward(RewardItem reward) {
                                                // User earned reward.
                                                requestCheckReward();
                                            }

                                            @Override
                                            public void onRewardedAdFailedToShow(int errorCode) {
                                                // Ad failed to display
                                                System.out.println(errorCode+"");
                                            }
                                        };
                                        rewardedAd.show(activityContext, adCallback);
                                    } else {
                                        // Reached when the ad became unavailable after the dialog
                                        // opened; the dialog offers only the membership screen.
                                        DialogUtil.confirm(getContext(),
                                                getString(R.string.cekilis_olustur_reklam_hakki_bitti_info),
                                                getString(R.string.cekilis_olustur_paket_satin_al_btn_video),
                                                getString(R.string.genel_iptal),
                                                new ResponseHandler() {
                                                    @Override
                                                    public void onSuccess(Object data) {
                                                        ActivityUtils.startActivity(getContext(), MembershipActivity.class);
                                                    }

                                                    @Override
                                                    public void onFailure(String errorMessage) {

                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    ActivityUtils.startActivity(getContext(), MembershipActivity.class);
                                }
                            });
                } else {
                    // Within 92 days of the stored ad-use date, no ad is offered, only the
                    // membership screen.
                    DialogUtil.confirm(getContext(),
                            getString(R.string.cekilis_olustur_zamanlı_reklam_izleme_mesaj),
                            getString(R.string.cekilis_olustur_paket_satin_al_btn_video),
                            getString(R.string.genel_iptal),
                            new ResponseHandler() {
                                @Override
                                public void onSuccess(Object data) {
                                    ActivityUtils.startActivity(getContext(), MembershipActivity.class);
                                }

                                @Override
                                public void onFailure(String errorMessage) {

                                }
                            });
                }
            } else {
                // No ad is loaded, so only the package purchase prompt is shown.
                DialogUtil.confirm(getContext(),
                        getString(R.string.cekilis_baslat_paket_alma_mesaj),
                        new ResponseHandler() {
                            @Override
                            public void onSuccess(Object data) {
                                ActivityUtils.startActivity(getContext(), MembershipActivity.class);
                            }

                            @Override
                            public void onFailure(String errorMessage) {

                            }
                        });
            }
        }

    }


    /**
     * Reads reward/<deviceId>-<model>. If a record exists, the reward was already used on this
     * device id and model, so only the membership prompt appears. Otherwise it sets the local flag
     * and writes the record.
     */
    private void requestCheckReward() {
        showLoading(R.string.common_loading);
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("reward/" + DeviceUtil.getDeviceId(getContext()) + "-" + DeviceUtil.getDeviceModel(getContext()));

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null) {
                    EvravelUser user = dataSnapshot.getValue(EvravelUser.class);
                    hideLoading();
                    if (user != null) {
                        DialogUtil.confirm(getContext(),
                                getString(R.string.cekilis_olustur_zamanlı_reklam_izleme_mesaj),
                                getString(R.string.cekilis_olustur_paket_satin_al_btn_video),
                                getString(R.string.genel_iptal),
                                new ResponseHandler() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        ActivityUtils.startActivity(getContext(), MembershipActivity.class);
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {

                                    }
                                });
                    } else {
                        // The flag is set before the record is written, so the next tap passes
                        // isHaveProduct even if the write has not finished.
                        SharedPrefUtils.putBoolean(getContext(), "reklamKullanim", true);
                        requestSaveReward();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                hideLoading();
            }
        });
    }

    /**
     * Writes under the same key that requestCheckReward reads, so a later check on this device
     * finds it. It uses the database field set there, and the write's outcome is not observed. A
     * missing push token is stored as the default string "Push Token".
     */
    private void requestSaveReward() {
        myRef = database.getReference("reward");
        EvravelUser evravelUser = new EvravelUser();
        evravelUser.setAppVersion(DeviceUtil.getAppVersion(getContext()));
        evravelUser.setDeviceBrand(DeviceUtil.getDeviceBrand(getContext()));
        evravelUser.setDeviceId(DeviceUtil.getDeviceId(getContext()));
        evravelUser.setDeviceModel(DeviceUtil.getDeviceModel(getContext()));
        evravelUser.setOsVersion(DeviceUtil.getOsVersion(getContext()));
        evravelUser.setPushToken(SharedPrefUtils.getString(getContext(), "pushToken", "Push Token"));
        myRef.child(DeviceUtil.getDeviceId(getContext()) + "-" + DeviceUtil.getDeviceModel(getContext())).setValue(evravelUser);
    }

    @OnClick(R.id.btnPackage)
    public void clickPackage(){
        ActivityUtils.startActivity(this, MembershipActivity.class);
    }

    @OnClick(R.id.btnSetting)
    public void clickSetting(){
        ActivityUtils.startActivity(this, SettingActivity.class);
    }


    /**
     * Writes three things in order: the device record at users/<deviceId>, which overwrites any
     * earlier one; a giveaway record under prize/<deviceId>; and then the ConfirmActivity launch.
     * The writes are not awaited, so the next screen opens whatever their outcome.
     */
    @Override
    public void gotoConfirmPage() {
        myRef = database.getReference("users");
        EvravelUser evravelUser = new EvravelUser();
        evravelUser.setAppVersion(DeviceUtil.getAppVersion(getContext()));
        evravelUser.setDeviceBrand(DeviceUtil.getDeviceBrand(getContext()));
        evravelUser.setDeviceId(DeviceUtil.getDeviceId(getContext()));
        evravelUser.setDeviceModel(DeviceUtil.getDeviceModel(getContext()));
        evravelUser.setOsVersion(DeviceUtil.getOsVersion(getContext()));
        evravelUser.setPushToken(SharedPrefUtils.getString(getContext(), "pushToken", "Push Token"));
        myRef.child(DeviceUtil.getDeviceId(getContext())).setValue(evravelUser);

        myRef = database.getReference("prize");
        EvravelInstaPrize instaPrize = new EvravelInstaPrize();
        instaPrize.setAsilSayi(String.valueOf(asilSayi));
        instaPrize.setYedekSayi(String.valueOf(yedekSayi));
        // A new giveaway always starts as not successful.
        instaPrize.setBasarili(false);
        instaPrize.setMentionSayi(String.valueOf(mentionSayi));
        instaPrize.setInstaUrl(instaPostUrl.getText().toString());
        instaPrize.setDate(DateUtil.getCurrentDate());
        Random rnd = new Random();
        int number1 = rnd.nextInt();
        int number2 = rnd.nextInt();
        // The child key is the sum of two random ints, which wraps on overflow. For example,
        // 2000000000 + 1000000000 gives -1294967296, so keys can be negative.
        myRef.child(DeviceUtil.getDeviceId(getContext())).child(String.valueOf(number1+number2)).setValue(instaPrize);

        // The keys below are the contract with ConfirmActivity. "IMAGE_PATH" carries the post URL,
        // and the last two carry the chosen account's credentials.
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_PATH", instaPostUrl.getText().toString());
        bundle.putInt("ASIL_SAYI", asilSayi);
        bundle.putInt("YEDEK_SAYI", yedekSayi);
        bundle.putInt("MENTION_COUNT", mentionSayi);
        bundle.putString("ARG_INSTAPRIZE_USER_OZU", instaUserName);
        bundle.putString("ARG_INSTAPRIZE_USER_SOZU", instaPassword);

        ActivityUtils.startActivity(this, ConfirmActivity.class, bundle);
    }

    /**
     * Checks the plan flags in a fixed order, and the first flag found decides the result, even
     * when that plan has expired and a later one would pass. For example, with aylikKullanim set
     * and 40 days since purchase, it returns false without checking the yearly flags. Each "Hak"
     * variant also needs a remaining count in range.
     */
    public boolean isHaveProduct(){
        if(SharedPrefUtils.getBoolean(this,"reklamKullanim", false)){
            isHaveReklamKullanim = true;
            return isHaveReklamKullanim;
        } else if(SharedPrefUtils.getBoolean(this,"tekKullanim",false)){
            isHaveTekKullanim = true;
            return isHaveTekKullanim;
        } else if(SharedPrefUtils.getBoolean(this,"aylikKullanim",false)){
            int countDay = 30;
            // The day count comes from BillingUtil for the stored purchase-date string; a monthly
            // plan passes up to and including day 30.
            int countProductBuyDate = BillingUtil.getCountProductBuyDate(SharedPrefUtils.getString(this, "aylikKullanimZaman"));
            if(countProductBuyDate <= countDay){
                isHaveAylikKullanim = true;
                return isHaveAylikKullanim;
            } else {
                isHaveAylikKullanim = false;
                return isHaveAylikKullanim;
            }
        } else if(SharedPrefUtils.getBoolean(this,"aylikKullanimHak",false)){
            int countDay = 30;
            int countProductBuyDate = BillingUtil.getCountProductBuyDate(SharedPrefUtils.getString(this, "aylikKullanimZaman"));
            int remainingRights = SharedPrefUtils.getInt(this, "aylikKalanHakSayisi");
            // A count of 0 fails, as does any value above 4. For example, 3 rights at day 10
            // passes, and 5 rights fails.
            if(countProductBuyDate <= countDay && remainingRights > 0 && remainingRights <= 4){
                isHaveAylikKullanim = true;
                return isHaveAylikKullanim;
            } else {
                isHaveAylikKullanim = false;
                return isHaveAylikKullanim;
            }
        } else if(SharedPrefUtils.getBoolean(this,"ucAylikKullanim",false)){
            int countDay = 90;
            int countProductBuyDate = BillingUtil.getCountProductBuyDate(SharedPrefUtils.getString(this, "ucAylikKullanimZaman"));
            if(countProductBuyDate <= countDay){
                isHaveUcAylikKullanim = true;
                return isHaveUcAylikKullanim;
            } else {
                isHaveUcAylikKullanim = false;
                return isHaveUcAylikKullanim;
            }
        } else if(SharedPrefUtils.getBoolean(this,"ucAylikKullanimHak",false)){
            int countDay = 90;
            int countProductBuyDate = BillingUtil.getCountProductBuyDate(SharedPrefUtils.getString(this, "ucAylikKullanimZaman"));
            int remainingRights = SharedPrefUtils.getInt(this, "ucAylikKalanHakSayisi");
            // Same rule as the monthly one with a 90-day limit and 1 to 15 rights.
            if(countProductBuyDate <= countDay && remainingRights > 0 && remainingRights <= 15){
                isHaveUcAylikKullanim = true;
                return isHaveUcAylikKullanim;
            } else {
                isHaveUcAylikKullanim = false;
                return isHaveUcAylikKullanim;
            }
        } else if(SharedPrefUtils.getBoolean(this,"yillikKullanim",false)){
            int countDay = 365;
            int countProductBuyDate = BillingUtil.getCountProductBuyDate(SharedPrefUtils.getString(this, "yillikKullanimZaman"));
            if(countProductBuyDate <= countDay){
                isHaveYillikKullanim = true;
                return isHaveYillikKullanim;
            } else {
                isHaveYillikKullanim = false;
                return isHaveYillikKullanim;
            }
        } else if(SharedPrefUtils.getBoolean(this,"yillikKullanimHak",false)){
            int countDay = 365;
            int countProductBuyDate = BillingUtil.getCountProductBuyDate(SharedPrefUtils.getString(this, "yillikKullanimZaman"));
            int remainingRights = SharedPrefUtils.getInt(this, "yillikKalanHakSayisi");
            // Same rule with a 365-day limit and 1 to 75 rights.
            if(countProductBuyDate <= countDay && remainingRights > 0 && remainingRights <= 75){
                isHaveYillikKullanim = true;
                return isHaveYillikKullanim;
            } else {
                isHaveYillikKullanim = false;
                return isHaveYillikKullanim;
            }
        }
        // Reached only when none of the seven flags is set.
        return false;
    }

    /**
     * Reads the "ucretsizKullanim" flag, which defaults to false when it is absent.
     */
    public boolean isHaveFreeProduct(){
        boolean isHaveFree = SharedPrefUtils.getBoolean(this,"ucretsizKullanim", false);
        return isHaveFree;
    }

    /**
     * Returns true only when more than 92 days have passed since the stored "reklamKullanimZaman"
     * date. For example, 93 gives true and 92 gives false. When the key is absent, the fixed
     * default string is counted from instead.
     */
    private boolean adVideoDateControl(){
        int day = 92;
        int countProductBuyDate = BillingUtil.getCountProductBuyDate(SharedPrefUtils.getString(this, "reklamKullanimZaman", "12-07-2019"));
        if(countProductBuyDate > day){
            return true;
        } else {
            return false;
        }
    }
}

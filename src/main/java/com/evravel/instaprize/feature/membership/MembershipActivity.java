/*
 * Shows four in-app packages sold through the Google Play Billing Library, fills their buttons
 * with store prices, and sells one only when the stored entitlement flags show no active package.
 * Once the billing connection reports OK, purchase history and product details are queried
 * asynchronously, and the product callback builds inList and redraws the buttons. A click stores
 * the chosen id in buySkuId and launches the purchase flow. onPurchasesUpdated then consumes each
 * returned purchase, records package, use count and buy date in shared preferences, and writes a
 * package record to Firebase under the device id.
 */
package com.evravel.instaprize.feature.membership;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.billing.SkuID;
import com.evravel.instaprize.billing.SkuRowData;
import com.evravel.instaprize.feature.membership.detail.MembershipDetailActivity;
import com.evravel.instaprize.feature.membership.di.DaggerMembershipComponent;
import com.evravel.instaprize.feature.membership.di.MembershipModule;
import com.evravel.instaprize.model.EvravelPackage;
import com.evravel.instaprize.util.ActivityUtils;
import com.evravel.instaprize.util.BillingUtil;
import com.evravel.instaprize.util.DeviceUtil;
import com.evravel.instaprize.util.DialogUtil;
import com.evravel.instaprize.util.SharedPrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Registered as the billing client's purchases listener in init, so the results of
 * launchBillingFlow calls arrive in onPurchasesUpdated on this instance.
 */
public class MembershipActivity extends BaseActivity implements MembershipContract.View, PurchasesUpdatedListener {

    private static final String TAG = "MembershipActivity";
    @Inject
    MembershipPresenter presenter;

    private BillingClient mBillingClient;
    private FirebaseDatabase database;
    private DatabaseReference myRef;
    private List<String> skuList;
    /**
     * Filled from the purchase history response and read only by getProductPurchase.
     */
    private List<Purchase> userPurchaseHistory;
    /**
     * Store details for the products Play returned. It is replaced by a new empty list each time
     * the product query starts, so getProduct finds nothing until the response is delivered.
     */
    private List<SkuRowData> inList;
    /**
     * Captured once in init in the Istanbul time zone. Every purchase recorded while this screen
     * is open is stamped with this date, not with the time of the consume.
     */
    DateTime nowDate;

    /**
     * Store rows for each package, refreshed by setProduct and null until Play returns that
     * product. onPurchasesUpdated reads the matching row's price.
     */
    private SkuRowData tekKullanimSkuRowData, aylikKullanimSkuRowData, ucAylikKullanimSkuRowData,
            yillikKullanimSkuRowData, ucretsizKullanimSkuRowData;

    @BindView(R.id.txtTekKullanim)
    Button txtTekKullanim;

    @BindView(R.id.txtAylikKullanim)
    Button txtAylikKullanim;

    @BindView(R.id.txtUcAylikKullanim)
    Button txtUcAylikKullanim;

    @BindView(R.id.txtYillikKullanim)
    Button txtYillikKullanim;

    @BindView(R.id.txtMembershipDetail)
    TextView txtMembershipDetail;

    private boolean ucretsizKullanimHakkiVarmi = true;

     /**
      * Set as a side effect of isHaveProduct. Only the field for the branch that decides is
      * updated; the others keep their earlier values.
      */
     boolean isHaveTekKullanim = false;
     boolean isHaveAylikKullanim = false;
     boolean isHaveUcAylikKullanim = false;
     boolean isYillikKullanim = false;


    /**
     * Product id of the flow last launched by buyProduct. onPurchasesUpdated compares it with the
     * SkuID texts to choose which entitlement to store. It lives only in this instance, so while
     * it is null no branch matches and the Firebase record carries only the buy date.
     */
    private String buySkuId;

    @Override
    public void init() {
        setupToolBarWithTitle(getString(R.string.title_paketler));
        enableBackButton();

        nowDate = DateTime.now(DateTimeZone.forID("Europe/Istanbul"));

        database = FirebaseDatabase.getInstance();

        userPurchaseHistory = new ArrayList<>();

        // Fixed-size list of the four ids sent in the product query; the click handlers pass these
        // same strings to buyProduct.
        skuList = Arrays.asList(
                "tek_kullanim",
                "aylik_kullanim",
                "uc_aylik_kullanim",
                "yillik_kullanim");

        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();

        // Queries run only from the setup callback and only on OK. Any other code shows a toast
        // and leaves the buttons with whatever text they already had.
        mBillingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK)
                {
                    getPurchaseHistoryFromGooglePlayService();
                    getProductListFromGooglePlayService();
                    // inList was just replaced with an empty list by the product query. This call
                    // therefore leaves the buttons unchanged unless the product response has
                    // already been delivered; the product callback calls setProduct again.
                    setProduct();
                }
                else
                    Toast.makeText(MembershipActivity.this, R.string.uye_odeme_sistemi_hata_mesaj, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only a toast is shown; nothing here reconnects the client.
                Toast.makeText(MembershipActivity.this, R.string.uye_odeme_sistemi_gecerli_degil_mesaj, Toast.LENGTH_LONG).show();
            }
        });

        initClickPackageDetail();
    }


    /**
     * Makes part of the detail text a tappable, underlined, bold link that opens
     * MembershipDetailActivity. The range is characters 51 to 62 when the display language is
     * Turkish and 0 to 5 otherwise. Each language's string resource must therefore be long enough,
     * or setSpan throws IndexOutOfBoundsException.
     */
    private void initClickPackageDetail() {
        SpannableString ss = new SpannableString(getString(R.string.membership_detail_aciklama));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ActivityUtils.startActivity(getActivity(), MembershipDetailActivity.class);
            }
        };

        // The language name comes out in the default display locale, so it is compared with the
        // Turkish self-name. Any other name falls back to the first range.
        String currentLanguage = Locale.getDefault().getDisplayLanguage();
        int start = 0, end = 5;

        if ("Türkçe".equalsIgnoreCase(currentLanguage)) {
            start = 51;
            end = 62;
        }


        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ss.setSpan(new UnderlineSpan(), start, end, 0);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);


        txtMembershipDetail.setText(ss);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        txtMembershipDetail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Case-insensitive linear search of inList by product id that returns null when Play did not
     * return that id. It needs inList to exist, which holds only once
     * getProductListFromGooglePlayService has started.
     */
    private SkuRowData getProduct(String skuId) {
        for (SkuRowData productSkuRowData : inList) {
            if (productSkuRowData.getSku().equalsIgnoreCase(skuId)) {
                return productSkuRowData;
            }
        }
        return null;
    }

    private Purchase getProductPurchase(String skuId) {
        for (Purchase productPurchase : userPurchaseHistory) {
            return productPurchase;
        }
        return null;
    }

    /**
     * Looks up each of the four packages. For each one found, the button shows the store price, a
     * space and the buy label, in white on orange; a package missing from inList leaves its button
     * untouched. Calling it again after more rows arrive redraws only the buttons whose rows are
     * found.
     */
    private void setProduct() {
        tekKullanimSkuRowData = getProduct(SkuID.TEK_KULLANIM.getText());
        aylikKullanimSkuRowData = getProduct(SkuID.AYLIK_KULLANIM.getText());
        ucAylikKullanimSkuRowData = getProduct(SkuID.UC_AYLIK_KULLANIM.getText());
        yillikKullanimSkuRowData = getProduct(SkuID.YILLIK_KULLANIM.getText());

        if (tekKullanimSkuRowData != null) {
            txtTekKullanim.setText(tekKullanimSkuRowData.getPrice() + " " + getString(R.string.uyelik_ekran_satin_al));
            txtTekKullanim.setBackgroundColor(getResources().getColor(R.color.orange_ff));
            txtTekKullanim.setTextColor(getResources().getColor(R.color.white));
        }

        if (aylikKullanimSkuRowData != null) {
            txtAylikKullanim.setText(aylikKullanimSkuRowData.getPrice() + " " + getString(R.string.uyelik_ekran_satin_al));
            txtAylikKullanim.setBackgroundColor(getResources().getColor(R.color.orange_ff));
            txtAylikKullanim.setTextColor(getResources().getColor(R.color.white));
        }

        if (ucAylikKullanimSkuRowData != null) {
            txtUcAylikKullanim.setText(ucAylikKullanimSkuRowData.getPrice() + " " + getString(R.string.uyelik_ekran_satin_al));
            txtUcAylikKullanim.setBackgroundColor(getResources().getColor(R.color.orange_ff));
            txtUcAylikKullanim.setTextColor(getResources().getColor(R.color.white));
        }

        if (yillikKullanimSkuRowData != null) {
            txtYillikKullanim.setText(yillikKullanimSkuRowData.getPrice() + " " + getString(R.string.uyelik_ekran_satin_al));
            txtYillikKullanim.setBackgroundColor(getResources().getColor(R.color.orange_ff));
            txtYillikKullanim.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void readIntent(Intent intent) {

    }

    @Override
    public void getInject() {
        // Builds the membership component from the app component and a module bound to this
        // activity as the view, then fills the injected presenter field.
        DaggerMembershipComponent.builder()

                .applicationComponent(getAppComponent())
                .membershipModule(new MembershipModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_membership;
    }

    @Override
    public void showAlertMsg(int msgId) {

    }

    /**
     * Starts a fresh product list, shows a loader and asks Play for details of the four in-app
     * ids. The callback hides the loader for every response code. On OK with a list, it appends
     * one SkuRowData per returned product and redraws the buttons after each one.
     */
    private void getProductListFromGooglePlayService() {
        inList = new ArrayList<>();

        final SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build();

        showLoading(R.string.yukleniyor);
        mBillingClient.querySkuDetailsAsync(params,

                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {

                        hideLoading();
                        // A failure code or a null list leaves inList empty, so no button shows a
                        // price.
                        if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null)
                        {

                            for (SkuDetails skuDetails : skuDetailsList)
                            {
                                Log.i(TAG, "Found sku: " + skuDetails);

                                inList.add(new SkuRowData(skuDetails.getSku(), skuDetails.getTitle(), skuDetails.getPrice(),
                                        skuDetails.getDescription(), skuDetails.getType()));

                                setProduct();

                                // Logs the first row's price on every iteration, not the price of
                                // the current row.
                                Log.i(TAG, "LISTE dolu -- " + inList.get(0).getPrice());
                            }
                            // Reached only on an OK response whose list was empty.
                            if(inList.size()==0){
                                Log.i(TAG, "LISTE BOS");
                            }

                        }
                    }
                });
    }

    /**
     * Appends the user's in-app purchase history to userPurchaseHistory on an OK, non-null
     * response; other responses are ignored without a message.
     */
    private void getPurchaseHistoryFromGooglePlayService() {
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList) {
                        if (responseCode == BillingClient.BillingResponse.OK && purchasesList != null)
                        {
                            userPurchaseHistory.addAll(purchasesList);

                            for (Purchase purchase : purchasesList) {
                            }
                        }
                    }
                });
    }

    /**
     * Refuses to start a purchase while isHaveProduct reports an active package, and shows an info
     * dialog instead. Otherwise it records productId in buySkuId before launching, because
     * onPurchasesUpdated picks the entitlement from buySkuId, not from the returned purchases.
     */
    private void buyProduct(String productId)
    {
        //Kullanıcı herhangi bir paket almışsa onu bitirip sonra paket alsın.
        if (this.isHaveProduct())
        {
            DialogUtil.info(getContext(), getString(R.string.uye_odeme_var_olan_paket_satın_alma_mesaj));
        }
        else
        {
            buySkuId = productId;

            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSku(productId)
                    .setType(BillingClient.SkuType.INAPP)

                    .build();
            mBillingClient.launchBillingFlow(this, flowParams);
        }
    }

    /**
     * On OK with purchases, it consumes each purchase so the in-app product can be bought again,
     * and stores the entitlement only after a successful consume; a failed consume shows nothing.
     * A user cancel and every other code each get their own toast.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {

        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            final EvravelPackage evravelPackage = new EvravelPackage();

            for (Purchase purchase : purchases) {
                mBillingClient.consumeAsync(purchase.getPurchaseToken(),
                        new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(int responseCode, String purchaseToken) {
                                if (responseCode == BillingClient.BillingResponse.OK)
                                {
                                    Toast.makeText(getContext(), R.string.uye_odeme_satin_alma_basarılı, Toast.LENGTH_SHORT).show();

                                    // Buy date as day-month-year, with day and year as Joda text
                                    // and the month as a plain number. For example, day 7 of month
                                    // 3 gives "7-3-" followed by the year. The same string goes
                                    // into preferences and into the Firebase record.
                                    String text = nowDate.dayOfMonth().getAsText() + "-" + nowDate.getMonthOfYear() + "-" + nowDate.year().getAsText();
                                    evravelPackage.setBuyDate(text);

                                    // Single use stores only a flag and the date. The monthly,
                                    // three-month and yearly packages also store starting use
                                    // counts of 4, 15 and 75, which isHaveProduct later treats as
                                    // upper bounds.
                                    if (SkuID.TEK_KULLANIM.getText().equalsIgnoreCase(buySkuId)) {
                                        SharedPrefUtils.putBoolean(getContext(), "tekKullanim", true);
                                        SharedPrefUtils.putString(getContext(), "tekKullanimZaman", text);

                                        evravelPackage.setPackageName(SkuID.TEK_KULLANIM.getText());
                                        evravelPackage.setPrice(tekKullanimSkuRowData.getPrice());
                                    }
                                    else if(SkuID.AYLIK_KULLANIM.getText().equalsIgnoreCase(buySkuId)) {
                                        SharedPrefUtils.putBoolean(getContext(), "aylikKullanimHak", true);
                                        SharedPrefUtils.putInt(getContext(), "aylikKalanHakSayisi", 4);
                                        SharedPrefUtils.putString(getContext(), "aylikKullanimZaman", text);

                                        evravelPackage.setPackageName(SkuID.AYLIK_KULLANIM.getText());
                                        evravelPackage.setPrice(aylikKullanimSkuRowData.getPrice());
                                    }
                                    else if (SkuID.UC_AYLIK_KULLANIM.getText().equalsIgnoreCase(buySkuId))
                                    {
                                        SharedPrefUtils.putBoolean(getContext(), "ucAylikKullanimHak", true);
                                        SharedPrefUtils.putInt(getContext(), "ucAylikKalanHakSayisi", 15);
                                        SharedPrefUtils.putString(getContext(), "ucAylikKullanimZaman", text);

                                        evravelPackage.setPackageName(SkuID.UC_AYLIK_KULLANIM.getText());
                                        evravelPackage.setPrice(ucAylikKullanimSkuRowData.getPrice());
                                    }
                                    else if (SkuID.YILLIK_KULLANIM.getText().equalsIgnoreCase(buySkuId)) {
                                        SharedPrefUtils.putBoolean(getContext(), "yillikKullanimHak", true);
                                        SharedPrefUtils.putInt(getContext(), "yillikKalanHakSayisi", 75);
                                        SharedPrefUtils.putString(getContext(), "yillikKullanimZaman", text);

                                        evravelPackage.setPackageName(SkuID.YILLIK_KULLANIM.getText());
                                        evravelPackage.setPrice(yillikKullanimSkuRowData.getPrice());
                                    }

                                    // Writes the package under packages, then the device id, then
                                    // a key that is the sum of two random ints. int addition wraps
                                    // on overflow, so the key can be negative: 2000000000 +
                                    // 2000000000 gives -294967296.
                                    myRef = database.getReference("packages");
                                    Random rand = new Random();
                                    int first = rand.nextInt();
                                    int second = rand.nextInt();
                                    myRef.child(DeviceUtil.getDeviceId(getContext())).child(String.valueOf(first + second)).setValue(evravelPackage);
                                }
                            }
                        });
            }

        }
        else if (responseCode == BillingClient.BillingResponse.USER_CANCELED)
        {
            // USER_CANCELED gets its own message. Any other non-OK code, or OK with a null list,
            // falls through to the generic one.
            Toast.makeText(getContext(), R.string.uyelik_ekrani_kullanici_odeme_iptal, Toast.LENGTH_SHORT).show();
        }
        else
            Toast.makeText(getContext(), R.string.genel_sorun_var, Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the billing connection opened in init.
        mBillingClient.endConnection();
    }


    @OnClick({R.id.txtTekKullanim, R.id.imgTekKullanim})
    @Optional
    public void clickTekKullanim() {
        Toast.makeText(this.getContext(), R.string.uye_odeme_genel_urun_alma_baladı, Toast.LENGTH_SHORT).show();
        this.buyProduct("tek_kullanim");
    }

    @OnClick({R.id.txtAylikKullanim, R.id.imgAylikKullanim})
    @Optional
    public void clickAylikKullanim()
    {
        Toast.makeText(this.getContext(), R.string.uye_odeme_genel_urun_alma_baladı, Toast.LENGTH_SHORT).show();
        this.buyProduct("aylik_kullanim");
    }

    @OnClick({R.id.txtUcAylikKullanim, R.id.imgUcAylikKullanim})
    @Optional
    public void clickUcAylikKullanim() {
        Toast.makeText(this.getContext(), R.string.uye_odeme_genel_urun_alma_baladı, Toast.LENGTH_SHORT).show();
        this.buyProduct("uc_aylik_kullanim");
    }


    @OnClick({R.id.txtYillikKullanim, R.id.imgYillikKullanim})
    @Optional
    public void clickYillikKullanim(){
        Toast.makeText(this.getContext(), R.string.uye_odeme_genel_urun_alma_baladı, Toast.LENGTH_SHORT).show();
        this.buyProduct("yillik_kullanim");
    }




    //burada kullanıcının herhangi bir paketi var mı, varsa hangisi var ve sürlerir mı bakarız!
    public boolean isHaveProduct() {
        {
            // Flags are checked in a fixed order and the first true flag decides, so an expired
            // earlier package returns false without later ones being examined. The single-use flag
            // counts as active with no date or count check. Time branches compare BillingUtil's
            // figure for the stored date with 30, 90 or 365; count branches also need the count
            // above 0 and at most 4, 15 or 75. Example: aylikKullanimHak set, figure 12, count 2
            // gives true; count 0 gives false.
            if (SharedPrefUtils.getBoolean(this, "tekKullanim", false))
            {
                isHaveTekKullanim = true;
                return isHaveTekKullanim;
            }
            else if (SharedPrefUtils.getBoolean(this, "aylikKullanim", false))
            {
                String aylikKullanimZaman = SharedPrefUtils.getString(this, "aylikKullanimZaman");
                int day = BillingUtil.getCountProductBuyDate(aylikKullanimZaman);

                if (day <= 30)
                {
                    isHaveAylikKullanim = true;
                    return isHaveAylikKullanim;
                }
                else {
                    isHaveAylikKullanim = false;
                    return isHaveAylikKullanim;
                }
            }
            else if (SharedPrefUtils.getBoolean(this, "aylikKullanimHak", false))
            {
                String aylikKullanimZaman = SharedPrefUtils.getString(this, "aylikKullanimZaman");
                int day = BillingUtil.getCountProductBuyDate(aylikKullanimZaman);
                int kalanHakSayisi = SharedPrefUtils.getInt(this, "aylikKalanHakSayisi");

                if (day <= 30 && kalanHakSayisi > 0 && kalanHakSayisi <= 4)
                {
                    isHaveAylikKullanim = true;
                    return isHaveAylikKullanim;
                }
                else {
                    isHaveAylikKullanim = false;
                    return isHaveAylikKullanim;
                }
            }
            else if (SharedPrefUtils.getBoolean(this, "ucAylikKullanim", false))
            {
                String ucAylikKullanimZaman = SharedPrefUtils.getString(this, "ucAylikKullanimZaman");
                int day = BillingUtil.getCountProductBuyDate(ucAylikKullanimZaman);

                if (day <= 90)
                {
                    isHaveUcAylikKullanim = true;
                    return isHaveUcAylikKullanim;
                }
                else {
                    isHaveUcAylikKullanim = false;
                    return isHaveUcAylikKullanim;
                }
            }
            else if (SharedPrefUtils.getBoolean(this, "ucAylikKullanimHak", false)) {

                String ucAylikKullanimZaman = SharedPrefUtils.getString(this, "ucAylikKullanimZaman");
                int day = BillingUtil.getCountProductBuyDate(ucAylikKullanimZaman);
                int ucAylikkalanHakSayisi = SharedPrefUtils.getInt(this, "ucAylikKalanHakSayisi");
                if (day <= 90 && ucAylikkalanHakSayisi > 0 && ucAylikkalanHakSayisi <= 15)
                {
                    isHaveUcAylikKullanim = true;
                    return isHaveUcAylikKullanim;
                }
                else
                {
                    isHaveUcAylikKullanim = false;
                    return isHaveUcAylikKullanim;
                }
            }
            else if(SharedPrefUtils.getBoolean(this, "yillikKullanim", false))
            {
                String yillikKullanimZaman = SharedPrefUtils.getString(this, "yillikKullanimZaman");
                int day = BillingUtil.getCountProductBuyDate(yillikKullanimZaman);

                if (day <= 365)
                {
                    isYillikKullanim = true;
                    return isYillikKullanim;
                }
                else {
                    isYillikKullanim = false;
                    return isYillikKullanim;
                }
            }
            else if (SharedPrefUtils.getBoolean(this, "yillikKullanimHak", false)) {

                String yillikKullanimZaman = SharedPrefUtils.getString(this, "yillikKullanimZaman");
                int day = BillingUtil.getCountProductBuyDate(yillikKullanimZaman);
                int yillikKalanHakSayisi = SharedPrefUtils.getInt(this, "yillikKalanHakSayisi");
                if (day <= 365 && yillikKalanHakSayisi > 0 && yillikKalanHakSayisi <= 75)
                {
                    isYillikKullanim = true;
                    return isYillikKullanim;
                }
                else
                {
                    isYillikKullanim = false;
                    return isYillikKullanim;
                }
            }
        }
        // Reached only when none of the checked flags is set.
        return false;
    }

    public boolean isHaveFreeProduct()
    {
        // Reads the free-use flag, which is false when the key was never written.
        return SharedPrefUtils.getBoolean(this, "ucretsizKullanim", false);
    }

}

/*
 * Drives the settings screen. It fills BaseActivity's hooks for layout, injection, intent reading
 * and setup; init fills the version and device-id labels, and each tappable row, wired through
 * butterknife, runs one handler. Most handlers open other screens or outside apps through intents.
 * Two of them share plan state in SharedPrefUtils under string keys: clickUserPromotionCode writes
 * it from a matching code and clickGiveAwayCount reads it back. Key names must match between them,
 * and the order in which clickGiveAwayCount tests the flags decides which count is shown.
 */
package com.evravel.instaprize.feature.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BaseActivity;
import com.evravel.instaprize.feature.membership.MembershipActivity;
import com.evravel.instaprize.feature.pastprize.PastPrizeActivity;
import com.evravel.instaprize.feature.settings.di.DaggerSettingComponent;
import com.evravel.instaprize.feature.settings.di.SettingModule;
import com.evravel.instaprize.util.ActivityUtils;
import com.evravel.instaprize.util.BillingUtil;
import com.evravel.instaprize.util.DeviceUtil;
import com.evravel.instaprize.util.DialogUtil;
import com.evravel.instaprize.util.ResponseHandler;
import com.evravel.instaprize.util.SharedPrefUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SettingActivity extends BaseActivity implements SettingContract.View {

  /**
   * Both labels are set by SettingActivity_ViewBinding and cleared by its unbind.
   */
  @BindView(R.id.txtVersiyon)
  TextView txtVersionCode;
  @BindView(R.id.txtDeviceId)
  TextView txtDeviceId;

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_setting;
  }

  @Override
  public void getInject() {
    // The builder gets the app component and a module that wraps this activity as the settings
    // view.
    DaggerSettingComponent.builder()
        .applicationComponent(getAppComponent())
        .settingModule(new SettingModule(this))
        .build();
  }

  @Override
  public void readIntent(Intent intent) {

  }

  @Override
  public void init() {
    setupToolBarWithTitle(getString(R.string.title_ayarlar));
    enableBackButton();
    txtVersionCode.setText("v2.0.0.2");
    // The label shows the fixed "ID: " prefix followed by whatever DeviceUtil returns for this
    // context.
    txtDeviceId.setText("ID: " + DeviceUtil.getDeviceId(getContext()));


  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @OnClick(R.id.lytGiveAwayCount)
  public void clickGiveAwayCount() {
    // 999 means no subscription with a remaining count is active
    int hakKalan = 999;
    boolean tekKullanim = false;

    // The flags are tested in a fixed order: aylikKullanimHak, ucAylikKullanimHak,
    // yillikKullanimHak, then tekKullanim. The first true one wins, so when both aylikKullanimHak
    // and ucAylikKullanimHak are true the count comes from aylikKalanHakSayisi.
    if (SharedPrefUtils.getBoolean(SettingActivity.this, "aylikKullanimHak", false)) {
      String isoDate = SharedPrefUtils.getString(SettingActivity.this, "aylikKullanimZaman");
      BillingUtil.getCountProductBuyDate(isoDate);
      hakKalan = SharedPrefUtils.getInt(SettingActivity.this, "aylikKalanHakSayisi");
    } else if (SharedPrefUtils.getBoolean(SettingActivity.this, "ucAylikKullanimHak", false)) {
      String isoDate = SharedPrefUtils.getString(SettingActivity.this, "ucAylikKullanimZaman");
      BillingUtil.getCountProductBuyDate(isoDate);
      hakKalan = SharedPrefUtils.getInt(SettingActivity.this, "ucAylikKalanHakSayisi");
    } else if (SharedPrefUtils.getBoolean(SettingActivity.this, "yillikKullanimHak", false)) {
      String isoDate = SharedPrefUtils.getString(SettingActivity.this, "yillikKullanimZaman");
      BillingUtil.getCountProductBuyDate(isoDate);
      hakKalan = SharedPrefUtils.getInt(SettingActivity.this, "yillikKalanHakSayisi");
    } else if (SharedPrefUtils.getBoolean(SettingActivity.this, "tekKullanim", false)) {
      tekKullanim = true;
    }

    // tekKullanim decides the branch only when none of the three plan flags is true. For example,
    // aylikKullanimHak true with aylikKalanHakSayisi at 4 shows the message text followed by 4.
    // With no flag set, hakKalan stays 999 and the user is offered the membership screen. A stored
    // count of exactly 999 also leads to that offer.
    if (!tekKullanim) {
      if (hakKalan != 999) {
        DialogUtil.info(getContext(), getString(R.string.setting_kalan_cekilis_hakki_msg) + hakKalan);
      } else {
        // Only onSuccess is overridden here, so the membership screen opens only from that
        // callback.
        DialogUtil.confirm(getContext(), getString(R.string.setting_kalan_cekilis_hakki_yok), new ResponseHandler(){
          @Override
          public void onSuccess(Object data) {
            ActivityUtils.startActivity(getActivity(), MembershipActivity.class);
          }
        });

      }
    } else {
      DialogUtil.info(getContext(), getString(R.string.setting_tek_kullanim_msg));
    }
  }

  @OnClick(R.id.lytHakkimizda)
  public void clickHakkimizda() {
    goToUrl("http://app-site.example/static/hakkimizda.html");
  }

  @OnClick(R.id.lytBiziDegerlendir)
  public void clickBiziDegerlendir() {
    // The market scheme targets the store app directly. If no activity handles it,
    // startActivityForResult throws ActivityNotFoundException and the catch retries with the
    // store's web page. Both attempts use request code 1.
    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
    try {
      getActivity().startActivityForResult(myAppLinkToMarket, 1);
    } catch (ActivityNotFoundException e) {
      getActivity().startActivityForResult( new Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())), 1);
    }
  }

  @OnClick(R.id.lytPastPrize)
  public void clickPastPrize() {
    ActivityUtils.startActivity(getContext(), PastPrizeActivity.class);
  }

  @OnClick(R.id.lytLanguage)
  public void clickChangeLanguage() {
  }

  @OnClick(R.id.lytTranslateApp)
  public void clickTranslate() {
    goToUrl("https://os8oi49.oneskyapp.com/collaboration/project?id=372097");
  }

  @OnClick(R.id.lytIletisim)
  public void clickIletisim() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = getActivity().getLayoutInflater();
    // The layout is inflated with a null parent, so its root layout parameters from XML are not
    // applied.
    final View dialogView = inflater.inflate(R.layout.custom_dialog, null);
    final EditText mSubjectTile = dialogView.findViewById(R.id.edtTitle);
    final EditText mMessage = dialogView.findViewById(R.id.edtMsg);
    final Button mCancel = dialogView.findViewById(R.id.btnCancel);
    final Button mOk = dialogView.findViewById(R.id.btnOk);


    dialogBuilder.setView(dialogView);



    final AlertDialog alertDialog = dialogBuilder.create();

    alertDialog.show();
    mCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.dismiss();
      }
    });

    mOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The fields are read after dismiss. The EditText views still hold their text, so this
        // order loses no input.
        alertDialog.dismiss();
        String sTitle = mSubjectTile.getText().toString();
        String sMsg = mMessage.getText().toString();

        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@app-support.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, sTitle);
        emailIntent.putExtra(Intent.EXTRA_TEXT, sMsg);

        // The message/rfc822 type limits the chooser to apps that handle e-mail. An empty subject
        // or body is still sent, as empty extras.
        emailIntent.setType("message/rfc822");

        // createChooser always shows a picker, titled from the string resource, even when a
        // default app exists.
        getContext().startActivity(Intent.createChooser(emailIntent, getString(R.string.ayarlar_ekran_email_app_ac)));
      }
    });
  }

  @OnClick(R.id.lytUseCode)
  public void clickUserPromotionCode() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = getActivity().getLayoutInflater();
    // In the use-code layout, edtTitle is the single field that takes the code.
    final View dialogView = inflater.inflate(R.layout.custom_dialog_use_code, null);
    final EditText mSubjectTile = dialogView.findViewById(R.id.edtTitle);
    final Button mCancel = dialogView.findViewById(R.id.btnCancel);
    final Button mOk = dialogView.findViewById(R.id.btnOk);


    dialogBuilder.setView(dialogView);



    final AlertDialog alertDialog = dialogBuilder.create();

    alertDialog.show();
    mCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.dismiss();
      }
    });

    mOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.dismiss();

        // The time zone is fixed, so the stored date does not follow the device's zone. The string
        // is the day-of-month text, a dash, the unpadded month number, a dash, then the year; day
        // 5 of month 3 starts "5-3-".
        DateTime todayDate = DateTime.now(DateTimeZone.forID("Europe/Istanbul"));
        String month = todayDate.dayOfMonth().getAsText() + "-" + todayDate.getMonthOfYear() + "-" + todayDate.year().getAsText();
        if (mSubjectTile.getText() != null) {
          // Matching ignores case, so "promo_code_month" also matches. Each match writes only its
          // own keys and leaves the other flags untouched. Text that matches none of the three
          // codes changes nothing and shows no message.
          if (mSubjectTile.getText().toString().toUpperCase().equalsIgnoreCase("PROMO_CODE_MONTH")) {
          SharedPrefUtils.putBoolean(SettingActivity.this.getContext(), "aylikKullanimHak", true);
          // The count of 4 stored here is the number clickGiveAwayCount later shows for
          // aylikKullanimHak.
          SharedPrefUtils.putInt(SettingActivity.this.getContext(), "aylikKalanHakSayisi", 4);
          SharedPrefUtils.putString(SettingActivity.this.getContext(), "aylikKullanimZaman", month);
          Toast.makeText(SettingActivity.this.getContext(), getString(R.string.setting_use_code_success_month_message), Toast.LENGTH_LONG).show();
        } else if (mSubjectTile.getText().toString().toUpperCase().equalsIgnoreCase("PROMO_CODE_SINGLE")) {
          // clickGiveAwayCount reports tekKullanim only when none of the three plan flags is true.
          // The date under tekKullanimZaman is not read anywhere in this file.
          SharedPrefUtils.putBoolean(SettingActivity.this.getContext(), "tekKullanim", true);
          SharedPrefUtils.putString(SettingActivity.this.getContext(), "tekKullanimZaman", month);
          Toast.makeText(SettingActivity.this.getContext(), getString(R.string.setting_use_code_success_single_message), Toast.LENGTH_LONG).show();
        } else if (mSubjectTile.getText().toString().toUpperCase().equalsIgnoreCase("PROMO_CODE_THREE_MONTH")) {
          SharedPrefUtils.putBoolean(SettingActivity.this.getContext(), "ucAylikKullanimHak", true);
          // The count of 15 stored here is what clickGiveAwayCount reads when ucAylikKullanimHak
          // is the first true flag.
          SharedPrefUtils.putInt(SettingActivity.this.getContext(), "ucAylikKalanHakSayisi", 15);
          SharedPrefUtils.putString(SettingActivity.this.getContext(), "ucAylikKullanimZaman", month);
          Toast.makeText(SettingActivity.this.getContext(), getString(R.string.setting_use_code_success_single_message), Toast.LENGTH_LONG).show();
        }
        }

      }
    });
  }

  @OnClick(R.id.lytHelp)
  public void clickHelp() {
    goToUrl("http://app-site.example/static/nasil-kullanilir.html");
  }

  @OnClick(R.id.lytInstagram)
  public void clickInstragram() {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    try {
      // getPackageInfo throws NameNotFoundException when the package is absent. In that case the
      // catch sets the same URI without a target package, so any handler, such as a browser, can
      // open it.
      PackageInfo info = getActivity().getPackageManager().getPackageInfo("com.instagram.android", 0);

      if (info != null) {
        intent.setData(Uri.parse("http://instagram.com/_u/sample_account"));
        // Setting the package sends the intent only to that installed app.
        intent.setPackage("com.instagram.android");
      }
    } catch (PackageManager.NameNotFoundException e) {
      intent.setData(Uri.parse("http://instagram.com/_u/sample_account"));
    }
    try {
      // If nothing can handle the intent, a toast is shown in place of an uncaught exception.
      getContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getContext(), R.string.setting_message_instagram_usernam_alert, Toast.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.lytSifreDegistir)
  public void clikHesapYukselt() {
    ActivityUtils.startActivityClear(getActivity(), MembershipActivity.class);
  }

  @Override
  public void showAlertMsg(int actionMsg) {
    // Forwards to the base class's alert helper with the same message resource.
    super.showAlertMessage(actionMsg);
  }

  /**
   * Opens the URL through whatever app handles ACTION_VIEW for it. The about, translate and help
   * rows use it.
   */
  private void goToUrl(String url) {
    Uri uriUrl = Uri.parse(url);
    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
    startActivity(launchBrowser);
  }


}

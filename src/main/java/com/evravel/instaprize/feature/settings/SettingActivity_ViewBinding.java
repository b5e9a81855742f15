/*
 * Connects SettingActivity to its inflated layout. The constructor looks up two labels and eleven
 * tappable rows by id, keeps each row, and gives it a debouncing click listener that calls the
 * matching activity handler. unbind reverses this by clearing the activity's fields, each kept
 * row's listener and the kept references. Views are found under the given root; the one-argument
 * constructor uses the activity window's decor view, so the layout must already be set when
 * binding runs.
 */
package com.evravel.instaprize.feature.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and unbind uses that to detect a second call.
   */
  private SettingActivity target;

  /**
   * Each of these eleven fields holds one clickable row so that unbind can detach its listener
   * later.
   */
  private View view2131296424;

  private View view2131296425;

  private View view2131296423;

  private View view2131296431;

  private View view2131296434;

  private View view2131296427;

  private View view2131296430;

  private View view2131296436;

  private View view2131296426;

  private View view2131296429;

  private View view2131296432;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not a TextView. The quoted text names the field in that message.
    target.txtVersionCode = Utils.findRequiredViewAsType(source, R.id.txtVersiyon, "field 'txtVersionCode'", TextView.class);
    target.txtDeviceId = Utils.findRequiredViewAsType(source, R.id.txtDeviceId, "field 'txtDeviceId'", TextView.class);
    // The local variable is reused for every row. unbind relies on the field assignment that
    // follows, not on this local.
    view = Utils.findRequiredView(source, R.id.lytGiveAwayCount, "method 'clickGiveAwayCount'");
    view2131296424 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGiveAwayCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytHakkimizda, "method 'clickHakkimizda'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHakkimizda();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytBiziDegerlendir, "method 'clickBiziDegerlendir'");
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBiziDegerlendir();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytPastPrize, "method 'clickPastPrize'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPastPrize();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytTranslateApp, "method 'clickTranslate'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTranslate();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytIletisim, "method 'clickIletisim'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickIletisim();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytLanguage, "method 'clickChangeLanguage'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChangeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytUseCode, "method 'clickUserPromotionCode'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserPromotionCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytHelp, "method 'clickHelp'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytInstagram, "method 'clickInstragram'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInstragram();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytSifreDegistir, "method 'clikHesapYukselt'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clikHesapYukselt();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Reading target and then nulling it makes a second unbind fail at once instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVersionCode = null;
    target.txtDeviceId = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}

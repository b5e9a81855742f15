/*
 * Binds the create-prize screen's widgets to fields of CreatePrizeActivity and its three buttons
 * to the matching click methods. unbind undoes this. The constructor finds each view by id under
 * one root view and casts it to the field's type. It keeps each button in a field so unbind can
 * later detach that button's listener. Unbinding a second time throws.
 */
package com.evravel.instaprize.feature.createprize;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class CreatePrizeActivity_ViewBinding implements Unbinder {
  private CreatePrizeActivity target;

  private View view2131296311;

  private View view2131296313;

  private View view2131296314;

  /**
   * The window's decor view is the root, so every id is searched across the whole activity window.
   */
  public CreatePrizeActivity_ViewBinding(CreatePrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePrizeActivity_ViewBinding(final CreatePrizeActivity target, View source) {
    this.target = target;

    View view;
    // If this view cannot be found or used as an EditText, the error message names the field
    // through the description string.
    target.instaPostUrl = Utils.findRequiredViewAsType(source, R.id.edtInstaPost, "field 'instaPostUrl'", EditText.class);
    target.kriterHastag = Utils.findRequiredViewAsType(source, R.id.edtHastag, "field 'kriterHastag'", EditText.class);
    target.spinnerAsilSayisi = Utils.findRequiredViewAsType(source, R.id.inputAsilSayisi, "field 'spinnerAsilSayisi'", Spinner.class);
    target.spinnerMentionSayisi = Utils.findRequiredViewAsType(source, R.id.inputMentionSayisi, "field 'spinnerMentionSayisi'", Spinner.class);
    target.spinnerYedekSayisi = Utils.findRequiredViewAsType(source, R.id.inputYedekSayisi, "field 'spinnerYedekSayisi'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnCreatePrize, "method 'clickCreatePrize'");
    view2131296311 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls clickCreatePrize only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreatePrize();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPackage, "method 'clickPackage'");
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPackage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "method 'clickSetting'");
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePrizeActivity target = this.target;
    // target is cleared before anything else, so a repeated call fails at this check and does not
    // touch the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instaPostUrl = null;
    target.kriterHastag = null;
    target.spinnerAsilSayisi = null;
    target.spinnerMentionSayisi = null;
    target.spinnerYedekSayisi = null;

    // The listener is removed because the anonymous listener holds the activity, and the button
    // would otherwise keep the activity reachable.
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
  }
}

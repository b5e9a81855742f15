/*
 * Assigns ResultAsilLayout's six rows and its nested ResultYedekLayout from a source view by id,
 * and clears them on unbind.
 */
package com.evravel.instaprize.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class ResultAsilLayout_ViewBinding implements Unbinder {
  private ResultAsilLayout target;

  /**
   * The one-argument form uses the layout as its own source, which fits views that inflated their
   * children into themselves.
   */
  public ResultAsilLayout_ViewBinding(ResultAsilLayout target) {
    this(target, target);
  }

  public ResultAsilLayout_ViewBinding(ResultAsilLayout target, View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, throws at this point, so
    // the inflated layout must contain all seven ids.
    target.asil1 = Utils.findRequiredViewAsType(source, R.id.asil1, "field 'asil1'", ResultItemLayout.class);
    target.asil2 = Utils.findRequiredViewAsType(source, R.id.asil2, "field 'asil2'", ResultItemLayout.class);
    target.asil3 = Utils.findRequiredViewAsType(source, R.id.asil3, "field 'asil3'", ResultItemLayout.class);
    target.asil4 = Utils.findRequiredViewAsType(source, R.id.asil4, "field 'asil4'", ResultItemLayout.class);
    target.asil5 = Utils.findRequiredViewAsType(source, R.id.asil5, "field 'asil5'", ResultItemLayout.class);
    target.asil6 = Utils.findRequiredViewAsType(source, R.id.asil6, "field 'asil6'", ResultItemLayout.class);
    target.resultYedekLayout = Utils.findRequiredViewAsType(source, R.id.resultYedek, "field 'resultYedekLayout'", ResultYedekLayout.class);
  }

  @Override
  public void unbind() {
    ResultAsilLayout target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asil1 = null;
    target.asil2 = null;
    target.asil3 = null;
    target.asil4 = null;
    target.asil5 = null;
    target.asil6 = null;
    target.resultYedekLayout = null;
  }
}

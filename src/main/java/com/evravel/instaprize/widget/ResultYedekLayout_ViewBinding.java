/*
 * Binds ResultYedekLayout's six rows from a source view by id and releases them in unbind.
 */
package com.evravel.instaprize.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class ResultYedekLayout_ViewBinding implements Unbinder {
  private ResultYedekLayout target;

  /**
   * Uses the layout as both target and source, matching a view whose rows were inflated into
   * itself.
   */
  public ResultYedekLayout_ViewBinding(ResultYedekLayout target) {
    this(target, target);
  }

  public ResultYedekLayout_ViewBinding(ResultYedekLayout target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a ResultItemLayout throws here.
    target.yedek1 = Utils.findRequiredViewAsType(source, R.id.yedek1, "field 'yedek1'", ResultItemLayout.class);
    target.yedek2 = Utils.findRequiredViewAsType(source, R.id.yedek2, "field 'yedek2'", ResultItemLayout.class);
    target.yedek3 = Utils.findRequiredViewAsType(source, R.id.yedek3, "field 'yedek3'", ResultItemLayout.class);
    target.yedek4 = Utils.findRequiredViewAsType(source, R.id.yedek4, "field 'yedek4'", ResultItemLayout.class);
    target.yedek5 = Utils.findRequiredViewAsType(source, R.id.yedek5, "field 'yedek5'", ResultItemLayout.class);
    target.yedek6 = Utils.findRequiredViewAsType(source, R.id.yedek6, "field 'yedek6'", ResultItemLayout.class);
  }

  @Override
  public void unbind() {
    ResultYedekLayout target = this.target;
    // Once target is null a further unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yedek1 = null;
    target.yedek2 = null;
    target.yedek3 = null;
    target.yedek4 = null;
    target.yedek5 = null;
    target.yedek6 = null;
  }
}

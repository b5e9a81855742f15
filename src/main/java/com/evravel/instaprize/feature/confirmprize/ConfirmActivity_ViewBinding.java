/*
 * Connects ConfirmActivity's layout views to its fields. The constructor looks up each required
 * view by id, assigns it to the matching field and sends clicks on the create button to
 * clickCreatePrize. unbind undoes this by nulling the fields and the click listener, and it works
 * only once per binding object.
 */
package com.evravel.instaprize.feature.confirmprize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity target;

  private View btnCreatePrizeView;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set when
   * this runs.
   */
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the error message names the field.
    target.imagePost = Utils.findRequiredViewAsType(source, R.id.imgInstagramPost, "field 'imagePost'", ImageView.class);
    target.txtPostDetail = Utils.findRequiredViewAsType(source, R.id.txtPostDetail, "field 'txtPostDetail'", TextView.class);
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txtLike, "field 'txtLike'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
    target.txtAsilSayi = Utils.findRequiredViewAsType(source, R.id.txtAsilSayi, "field 'txtAsilSayi'", TextView.class);
    target.txtYedekSayi = Utils.findRequiredViewAsType(source, R.id.txtYedekSayi, "field 'txtYedekSayi'", TextView.class);
    target.txtMentionSayi = Utils.findRequiredViewAsType(source, R.id.txtMentionSayi, "field 'txtMentionSayi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCreatePrize, "method 'clickCreatePrize'");
    btnCreatePrizeView = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so a fast double tap calls clickCreatePrize only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreatePrize();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePost = null;
    target.txtPostDetail = null;
    target.txtLike = null;
    target.txtComment = null;
    target.txtAsilSayi = null;
    target.txtYedekSayi = null;
    target.txtMentionSayi = null;

    btnCreatePrizeView.setOnClickListener(null);
    btnCreatePrizeView = null;
  }
}

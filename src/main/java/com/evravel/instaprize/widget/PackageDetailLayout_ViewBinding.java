/*
 * Fills PackageDetailLayout's img and txtPackageDetail fields from a source view by id, and unbind
 * clears them again.
 */
package com.evravel.instaprize.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class PackageDetailLayout_ViewBinding implements Unbinder {
  private PackageDetailLayout target;

  public PackageDetailLayout_ViewBinding(PackageDetailLayout target) {
    this(target, target);
  }

  public PackageDetailLayout_ViewBinding(PackageDetailLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtPackageDetail = Utils.findRequiredViewAsType(source, R.id.txtPackageDetail, "field 'txtPackageDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageDetailLayout target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtPackageDetail = null;
  }
}

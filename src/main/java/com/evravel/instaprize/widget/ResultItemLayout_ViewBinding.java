/*
 * Sets and clears ResultItemLayout's profile image, user name and index views, looked up by id in
 * a source view.
 */
package com.evravel.instaprize.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class ResultItemLayout_ViewBinding implements Unbinder {
  private ResultItemLayout target;

  public ResultItemLayout_ViewBinding(ResultItemLayout target) {
    this(target, target);
  }

  public ResultItemLayout_ViewBinding(ResultItemLayout target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source or names a view of a different
    // class.
    target.imgUserProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgUserProfile'", ImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUsername'", TextView.class);
    target.txtUserIndex = Utils.findRequiredViewAsType(source, R.id.txtUserIndex, "field 'txtUserIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultItemLayout target = this.target;
    // Clearing target first makes any repeated unbind throw; nulling the fields drops the layout's
    // references to its children.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserProfile = null;
    target.txtUsername = null;
    target.txtUserIndex = null;
  }
}

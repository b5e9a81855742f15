/*
 * Binds the dashboard's info text view to MainActivity and routes clicks on its create-prize
 * button to clickCreatePrize. unbind releases both, and a second unbind throws.
 */
package com.evravel.instaprize.feature.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131296311;

  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.txtInfoDashboard = Utils.findRequiredViewAsType(source, R.id.txtInfoDashboard, "field 'txtInfoDashboard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCreatePrize, "method 'clickCreatePrize'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreatePrize();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInfoDashboard = null;

    // Removing the listener drops its reference to the activity, and nulling the field lets the
    // binding stop holding the button.
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}

/*
 * Binds the activity's list and empty text views by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType fails when an id is
 * missing or has the wrong type, naming the field in its message.
 */
package com.evravel.instaprize.feature.pastprize;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class PastPrizeActivity_ViewBinding implements Unbinder {
  private PastPrizeActivity target;

  public PastPrizeActivity_ViewBinding(PastPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastPrizeActivity_ViewBinding(PastPrizeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.txtEmptyText = Utils.findRequiredViewAsType(source, R.id.txtEmptyText, "field 'txtEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    PastPrizeActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtEmptyText = null;
  }
}

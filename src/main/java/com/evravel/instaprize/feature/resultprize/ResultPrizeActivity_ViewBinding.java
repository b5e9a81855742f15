/*
 * Connects the result activity's annotated fields to views in its layout and routes clicks on the
 * create-prize button to clickShare. The one-argument constructor searches the window's decor
 * view. Each lookup throws if the id is missing or the view has the wrong type. unbind nulls the
 * fields and detaches the click listener, and it works only once.
 */
package com.evravel.instaprize.feature.resultprize;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;
import com.evravel.instaprize.widget.ResultAsilLayout;

public class ResultPrizeActivity_ViewBinding implements Unbinder {
    private ResultPrizeActivity target;

    private View view7f090037;

    public ResultPrizeActivity_ViewBinding(ResultPrizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResultPrizeActivity_ViewBinding(final ResultPrizeActivity target, View source) {
        this.target = target;

        View view;
        target.resultAsil = Utils.findRequiredViewAsType(source, R.id.resultAsil, "field 'resultAsil'", ResultAsilLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // One view serves both as the btnShare field and as the click source; it is kept in
        // view7f090037 so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btnCreatePrize, "field 'btnShare' and method 'clickShare'");
        target.btnShare = Utils.castView(view, R.id.btnCreatePrize, "field 'btnShare'", Button.class);
        view7f090037 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not
        // start two share flows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickShare();
            }
        });
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
        target.imgUserRandom = Utils.findRequiredViewAsType(source, R.id.imgUserRandom, "field 'imgUserRandom'", ImageView.class);
        target.txtUserNameRandom = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserNameRandom'", TextView.class);
        target.lytImageCount = Utils.findRequiredViewAsType(source, R.id.lytImageCount, "field 'lytImageCount'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ResultPrizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw IllegalStateException instead of
        // nulling the fields again.
        this.target = null;

        target.resultAsil = null;
        target.nestedScrollView = null;
        target.btnShare = null;
        target.txtCount = null;
        target.imgUserRandom = null;
        target.txtUserNameRandom = null;
        target.lytImageCount = null;

        view7f090037.setOnClickListener(null);
        view7f090037 = null;
    }
}

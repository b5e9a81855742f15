/*
 * One result row holding a profile image, a user name and an index label inside a RelativeLayout.
 * init inflates the row, binds its views and applies XML attributes; callers then fill it through
 * setLabelText, setUserIndex and setUserProfile.
 */
package com.evravel.instaprize.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravel.instaprize.R;

public class ResultItemLayout extends RelativeLayout {

    @BindView(R.id.imgProfile)
    ImageView imgUserProfile;
    @BindView(R.id.txtUserName)
    TextView txtUsername;
    @BindView(R.id.txtUserIndex)
    TextView txtUserIndex;

    public ResultItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ResultItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ResultItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Binding must follow inflation, since the bound views are the children just added to this
        // layout.
        View root = inflate(context, R.layout.widget_result_item, this);
        ButterKnife.bind(this, root);

        if (attrs != null) {
            // The itemLabel attribute sets the initial name text.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ResultItemLayout, 0, 0);

            if (arr != null) {

                if (arr.hasValue(R.styleable.ResultItemLayout_itemLabel)) {
                    String hint = arr.getString(R.styleable.ResultItemLayout_itemLabel);
                    setLabelText(hint);
                }

                if (arr.hasValue(R.styleable.ResultItemLayout_itemPhoto)) {
                    arr.getDrawable(R.styleable.ResultItemLayout_itemPhoto);
                }

                // A TypedArray must be recycled after reading and not used afterwards.
                arr.recycle();
            }
        }


    }

    public void setUserIndex(String userIndex) {
        txtUserIndex.setText(userIndex);
    }

    /**
     * Glide loads the URL in the background, shows the ic_arrow mipmap until the picture arrives,
     * and ties the request to this view's context.
     */
    public void setUserProfile(String imgUrl) {
        Glide.with(getContext()).load(imgUrl).placeholder(R.mipmap.ic_arrow).into(imgUserProfile);
    }

    public void setLabelText(String name) {
        txtUsername.setText(name);
    }

}

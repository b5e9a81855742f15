/*
 * Compound view that inflates a detail row into itself, binds its image and text children with
 * ButterKnife, and shows one line of text set from XML or through setDetail or setLabelText. Every
 * constructor funnels into init, so inflation and binding are done before any setter can be
 * called.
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

import com.evravel.instaprize.R;

public class PackageDetailLayout extends RelativeLayout {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txtPackageDetail)
    TextView txtPackageDetail;


    public PackageDetailLayout(Context context) {
        super(context);
        init(context, null);
    }

    public PackageDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PackageDetailLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // inflate attaches the row to this layout and returns it, so root is the layout itself;
        // binding must follow inflation because the fields are looked up among the new children.
        View root = inflate(context, R.layout.widget_package_detail_item, this);
        ButterKnife.bind(this, root);

        if (attrs != null) {
            // Reads the ResultItemLayout styleable, and its itemLabel becomes the initial detail text.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ResultItemLayout, 0, 0);

            if (arr != null) {

                if (arr.hasValue(R.styleable.ResultItemLayout_itemLabel)) {
                    String hint = arr.getString(R.styleable.ResultItemLayout_itemLabel);
                    setLabelText(hint);
                }

                if (arr.hasValue(R.styleable.ResultItemLayout_itemPhoto)) {
                    arr.getDrawable(R.styleable.ResultItemLayout_itemPhoto);
                }

                // The TypedArray must be recycled once read and not touched afterwards.
                arr.recycle();
            }
        }


    }

    /**
     * setDetail and setLabelText write the same text view, so whichever runs later wins.
     */
    public void setDetail(String detail) {
        txtPackageDetail.setText(detail);
    }



    public void setLabelText(String labelText) {
        txtPackageDetail.setText(labelText);
    }

    public void setImg(String imgUrl) {
    }

}

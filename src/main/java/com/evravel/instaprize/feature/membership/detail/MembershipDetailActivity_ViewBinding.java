/*
 * Binds the ten PackageDetailLayout fields of MembershipDetailActivity to their views, and clears
 * them again in unbind. The layouts get no listeners, so only the target reference is kept for
 * unbinding.
 */
package com.evravel.instaprize.feature.membership.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;
import com.evravel.instaprize.widget.PackageDetailLayout;

public class MembershipDetailActivity_ViewBinding implements Unbinder {
    private MembershipDetailActivity target;

    public MembershipDetailActivity_ViewBinding(MembershipDetailActivity target) {
        // Without an explicit root, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MembershipDetailActivity_ViewBinding(MembershipDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a PackageDetailLayout, so a
        // layout missing any of the ten slots fails as soon as it is bound.
        target.detail1 = Utils.findRequiredViewAsType(source, R.id.detail1, "field 'detail1'", PackageDetailLayout.class);
        target.detail2 = Utils.findRequiredViewAsType(source, R.id.detail2, "field 'detail2'", PackageDetailLayout.class);
        target.detail3 = Utils.findRequiredViewAsType(source, R.id.detail3, "field 'detail3'", PackageDetailLayout.class);
        target.detail4 = Utils.findRequiredViewAsType(source, R.id.detail4, "field 'detail4'", PackageDetailLayout.class);
        target.detail5 = Utils.findRequiredViewAsType(source, R.id.detail5, "field 'detail5'", PackageDetailLayout.class);
        target.detail6 = Utils.findRequiredViewAsType(source, R.id.detail6, "field 'detail6'", PackageDetailLayout.class);
        target.detail7 = Utils.findRequiredViewAsType(source, R.id.detail7, "field 'detail7'", PackageDetailLayout.class);
        target.detail8 = Utils.findRequiredViewAsType(source, R.id.detail8, "field 'detail8'", PackageDetailLayout.class);
        target.detail9 = Utils.findRequiredViewAsType(source, R.id.detail9, "field 'detail9'", PackageDetailLayout.class);
        target.detail10 = Utils.findRequiredViewAsType(source, R.id.detail10, "field 'detail10'", PackageDetailLayout.class);
    }

    @Override
    public void unbind() {
        MembershipDetailActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; any later use of them
        // throws a NullPointerException.
        target.detail1 = null;
        target.detail2 = null;
        target.detail3 = null;
        target.detail4 = null;
        target.detail5 = null;
        target.detail6 = null;
        target.detail7 = null;
        target.detail8 = null;
        target.detail9 = null;
        target.detail10 = null;
    }
}

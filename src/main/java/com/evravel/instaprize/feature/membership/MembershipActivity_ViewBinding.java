/*
 * Binds the membership screen's views to MembershipActivity and routes their clicks to its
 * handlers, then undoes all of it in unbind. The constructor fills the activity's four plan
 * buttons and its detail text view. It attaches a click handler to each button and to each
 * optional layout container that is present. Each button and its matching container call the same
 * handler on the activity. The views that received listeners are kept in private fields, so unbind
 * can detach exactly those listeners and drop the references. unbind may only run once per
 * binding.
 */
package com.evravel.instaprize.feature.membership;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravel.instaprize.R;

public class MembershipActivity_ViewBinding implements Unbinder {
    private MembershipActivity target;

    /**
     * Each of these fields keeps a view that got a click listener, so unbind can clear it. The
     * first four are always set; the last four stay null when their layout is absent.
     */
    private View view7f09012d;
    private View view7f09011f;
    private View view7f090130;
    private View view7f090136;
    private View view7f0900b1;
    private View view7f0900a6;
    private View view7f0900b3;
    private View view7f0900b5;

    public MembershipActivity_ViewBinding(MembershipActivity target) {
        // With no explicit root, the activity's window decor view is the tree that every lookup
        // searches.
        this(target, target.getWindow().getDecorView());
    }

    public MembershipActivity_ViewBinding(final MembershipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws at once if the layout has no such view, so a missing button
        // fails at bind time rather than at the first click.
        view = Utils.findRequiredView(source, R.id.txtTekKullanim, "field 'txtTekKullanim'");
        // castView also checks the type, so the view must be a Button for the field assignment to
        // succeed.
        target.txtTekKullanim = Utils.castView(view, R.id.txtTekKullanim, "field 'txtTekKullanim'", Button.class);
        view7f09012d = view;
        // ButterKnife's debouncing listener ignores a second click that arrives while one is still
        // being handled, so a quick double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTekKullanim();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAylikKullanim, "field 'txtAylikKullanim'");
        target.txtAylikKullanim = Utils.castView(view, R.id.txtAylikKullanim, "field 'txtAylikKullanim'", Button.class);
        view7f09011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAylikKullanim();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtUcAylikKullanim, "field 'txtUcAylikKullanim'");
        target.txtUcAylikKullanim = Utils.castView(view, R.id.txtUcAylikKullanim, "field 'txtUcAylikKullanim'", Button.class);
        view7f090130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickUcAylikKullanim();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtYillikKullanim, "field 'txtYillikKullanim'");
        target.txtYillikKullanim = Utils.castView(view, R.id.txtYillikKullanim, "field 'txtYillikKullanim'", Button.class);
        view7f090136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickYillikKullanim();
            }
        });
        // The detail text view only gets a field and no listener, so nothing for it is kept for
        // unbind.
        target.txtMembershipDetail = Utils.findRequiredViewAsType(source, R.id.txtMembershipDetail, "field 'txtMembershipDetail'", TextView.class);
        // The lyt containers are optional: plain findViewById returns null when a layout lacks
        // them, so a listener is attached only when the view exists. Tapping the container does
        // the same as tapping its button.
        view = source.findViewById(R.id.lytTekKullanim);
        if (view != null) {
            view7f0900b1 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickTekKullanim();
                }
            });
        }
        view = source.findViewById(R.id.lytAylikKullanim);
        if (view != null) {
            view7f0900a6 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickAylikKullanim();
                }
            });
        }
        view = source.findViewById(R.id.lytUcAylikKullanim);
        if (view != null) {
            view7f0900b3 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickUcAylikKullanim();
                }
            });
        }
        view = source.findViewById(R.id.lytYillikKullanim);
        if (view != null) {
            view7f0900b5 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.clickYillikKullanim();
                }
            });
        }
    }

    @Override
    public void unbind() {
        MembershipActivity target = this.target;
        // A second unbind call throws, because the first one cleared target; callers must pair one
        // unbind with each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTekKullanim = null;
        target.txtAylikKullanim = null;
        target.txtUcAylikKullanim = null;
        target.txtYillikKullanim = null;
        target.txtMembershipDetail = null;

        // The required views were set in the constructor, so they need no null check here, unlike
        // the optional containers below.
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f09011f.setOnClickListener(null);
        view7f09011f = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f090136.setOnClickListener(null);
        view7f090136 = null;
        if (view7f0900b1 != null) {
            view7f0900b1.setOnClickListener(null);
            view7f0900b1 = null;
        }
        if (view7f0900a6 != null) {
            view7f0900a6.setOnClickListener(null);
            view7f0900a6 = null;
        }
        if (view7f0900b3 != null) {
            view7f0900b3.setOnClickListener(null);
            view7f0900b3 = null;
        }
        if (view7f0900b5 != null) {
            view7f0900b5.setOnClickListener(null);
            view7f0900b5 = null;
        }
    }
}

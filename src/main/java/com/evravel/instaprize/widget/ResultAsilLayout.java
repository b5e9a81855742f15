/*
 * Shows up to six users as numbered rows, each a ResultItemLayout, plus a nested ResultYedekLayout
 * for a second list. setAsilData walks its list and fills the matching row with name, "n- " index,
 * profile picture and a click handler, while setResultYedekLayout hands another list straight to
 * the nested layout. Clicking a row calls gotoInstaPage, which opens the user's profile in the
 * Instagram app when it is installed and otherwise sends a generic view intent. Rows are only made
 * visible here, never hidden.
 */
package com.evravel.instaprize.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.confirmprize.EvravelInstagramUser;

import java.util.List;

public class ResultAsilLayout extends RelativeLayout {

    /**
     * These six fixed rows cap how many users setAsilData can show.
     */
    @BindView(R.id.asil1)
    ResultItemLayout asil1;
    @BindView(R.id.asil2)
    ResultItemLayout asil2;
    @BindView(R.id.asil3)
    ResultItemLayout asil3;
    @BindView(R.id.asil4)
    ResultItemLayout asil4;
    @BindView(R.id.asil5)
    ResultItemLayout asil5;
    @BindView(R.id.asil6)
    ResultItemLayout asil6;
    @BindView(R.id.resultYedek)
    ResultYedekLayout resultYedekLayout;

    /**
     * Last list given to setAsilData; it is only read inside that method's loop.
     */
    private List<EvravelInstagramUser> userSummaryList;


    public ResultAsilLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ResultAsilLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ResultAsilLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Inflation attaches the rows to this layout and must come before binding, which finds
        // them among its children by id.
        View root = inflate(context, R.layout.widget_result_asil, this);
        ButterKnife.bind(this, root);


    }

    public void setAsilData(List<EvravelInstagramUser> userSummaryList) {
        this.userSummaryList = userSummaryList;
        // A null or empty list changes nothing. Index i fills row i+1, so eight users fill rows 1
        // to 6 with users 0 to 5 and leave users 6 and 7 unshown. A shorter list on a later call
        // leaves rows filled earlier showing their old users.
        if (userSummaryList != null && userSummaryList.size() > 0) {
            for (int i = 0; i < this.userSummaryList.size(); i++) {
                EvravelInstagramUser userSummary = this.userSummaryList.get(i);
                if (i + 1 == 1) {
                    setAsil1(userSummary);
                } else if (i + 1 == 2) {
                    setAsil2(userSummary);
                } else if (i + 1 == 3) {
                    setAsil3(userSummary);
                } else if (i + 1 == 4) {
                    setAsil4(userSummary);
                } else if (i + 1 == 5) {
                    setAsil5(userSummary);
                } else if (i + 1 == 6) {
                    setAsil6(userSummary);
                }

            }
        }
    }

    /**
     * Forwards the list unchanged to the nested layout, which applies the same six-row rule.
     */
    public void setResultYedekLayout(List<EvravelInstagramUser> userSummaries) {
        this.resultYedekLayout.setYedekData(userSummaries);
    }

    /**
     * setAsil1 to setAsil6 differ only in target row and index number: each makes the row visible,
     * sets the name, the "1- " style prefix and the picture URL, and replaces any earlier click
     * listener.
     */
    private void setAsil1(EvravelInstagramUser userSummary) {
        asil1.setVisibility(View.VISIBLE);
        asil1.setLabelText(userSummary.getUsername());
        asil1.setUserIndex(1 + "- ");
        asil1.setUserProfile(userSummary.getProfile_pic_url());
        asil1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this user and reads its username field at click time.
                gotoInstaPage(userSummary.username);
            }
        });
    }

    private void setAsil2(EvravelInstagramUser userSummary) {
        asil2.setVisibility(View.VISIBLE);
        asil2.setLabelText(userSummary.getUsername());
        asil2.setUserIndex(2 + "- ");
        asil2.setUserProfile(userSummary.getProfile_pic_url());
        asil2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });
    }

    private void setAsil3(EvravelInstagramUser userSummary) {
        asil3.setVisibility(View.VISIBLE);
        asil3.setLabelText(userSummary.getUsername());
        asil3.setUserIndex(3 + "- ");
        asil3.setUserProfile(userSummary.getProfile_pic_url());
        asil3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });

    }

    private void setAsil4(EvravelInstagramUser userSummary) {
        asil4.setVisibility(View.VISIBLE);
        asil4.setLabelText(userSummary.getUsername());
        asil4.setUserIndex(4 + "- ");
        asil4.setUserProfile(userSummary.getProfile_pic_url());
        asil4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });

    }

    private void setAsil5(EvravelInstagramUser userSummary) {
        asil5.setVisibility(View.VISIBLE);
        asil5.setLabelText(userSummary.getUsername());
        asil5.setUserIndex(5 + "- ");
        asil5.setUserProfile(userSummary.getProfile_pic_url());
        asil5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });
    }

    private void setAsil6(EvravelInstagramUser userSummary) {
        asil6.setVisibility(View.VISIBLE);
        asil6.setLabelText(userSummary.getUsername());
        asil6.setUserIndex(6 + "- ");
        asil6.setUserProfile(userSummary.getProfile_pic_url());
        asil6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });
    }


    private void gotoInstaPage(String userName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // selects the fallback branch.
            PackageInfo info = getContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                // With the app present, the profile URL built from userName is pinned to that
                // package so the app itself opens it.
                intent.setData(Uri.parse("http://instagram.com/_u/" + userName));
                intent.setPackage("com.instagram.android");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without the app the intent gets a fixed profile URL and no package, so any handler
            // for such URLs may open it.
            intent.setData(Uri.parse("http://instagram.com/_u/instaAcount"));
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, a long toast with the username alert text is
            // shown instead of a crash.
            Toast.makeText(getContext(), getContext().getString(R.string.result_message_username_alert), Toast.LENGTH_LONG).show();

        }
    }
}

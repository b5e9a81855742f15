/*
 * Shows up to six users as numbered rows, each a ResultItemLayout, and opens a user's profile when
 * its row is clicked. setYedekData places list entry i in row i+1 with name, "n- " index, picture
 * and click listener, and gotoInstaPage chooses between the Instagram app and a generic view
 * intent. Rows are only made visible, never hidden. ResultAsilLayout passes its second list here
 * through setYedekData.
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

public class ResultYedekLayout extends RelativeLayout {

    /**
     * These six rows cap how many users setYedekData can display.
     */
    @BindView(R.id.yedek1)
    ResultItemLayout yedek1;
    @BindView(R.id.yedek2)
    ResultItemLayout yedek2;
    @BindView(R.id.yedek3)
    ResultItemLayout yedek3;
    @BindView(R.id.yedek4)
    ResultItemLayout yedek4;
    @BindView(R.id.yedek5)
    ResultItemLayout yedek5;
    @BindView(R.id.yedek6)
    ResultItemLayout yedek6;

    /**
     * Holds the last list passed to setYedekData; package-private and read only in that method's
     * loop.
     */
    List<EvravelInstagramUser> userSummaryList;


    public ResultYedekLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ResultYedekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ResultYedekLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Inflating into this layout must precede binding, because the bound rows are looked up
        // among the new children.
        View root = inflate(context, R.layout.widget_result_yedek, this);
        ButterKnife.bind(this, root);


    }

    public void setYedekData(List<EvravelInstagramUser> userSummaryList) {
        this.userSummaryList = userSummaryList;
        // Null or empty lists leave every row as it was. With three users, rows 1 to 3 get index
        // text "1- " to "3- " and rows 4 to 6 are untouched; entries past the sixth are skipped.
        if (userSummaryList != null && userSummaryList.size() > 0) {
            for (int i = 0; i < this.userSummaryList.size(); i++) {
                EvravelInstagramUser userSummary = this.userSummaryList.get(i);
                if (i + 1 == 1) {
                    setYedek1(userSummary);
                } else if (i + 1 == 2) {
                    setYedek2(userSummary);
                } else if (i + 1 == 3) {
                    setYedek3(userSummary);
                } else if (i + 1 == 4) {
                    setYedek4(userSummary);
                } else if (i + 1 == 5) {
                    setYedek5(userSummary);
                } else if (i + 1 == 6) {
                    setYedek6(userSummary);
                }

            }
        }
    }

    /**
     * setYedek1 to setYedek6 repeat the same steps for their own row and number: make it visible,
     * set name, prefix and picture URL, and replace any previous click listener.
     */
    private void setYedek1(EvravelInstagramUser userSummary) {
        yedek1.setVisibility(View.VISIBLE);
        yedek1.setLabelText(userSummary.getUsername());
        yedek1.setUserIndex(1 + "- ");
        yedek1.setUserProfile(userSummary.getProfile_pic_url());
        yedek1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured user's username field is read at click time, not when the row is
                // filled.
                gotoInstaPage(userSummary.username);
            }
        });
    }

    private void setYedek2(EvravelInstagramUser userSummary) {
        yedek2.setVisibility(View.VISIBLE);
        yedek2.setLabelText(userSummary.getUsername());
        yedek2.setUserIndex(2 + "- ");
        yedek2.setUserProfile(userSummary.getProfile_pic_url());
        yedek2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });
    }

    private void setYedek3(EvravelInstagramUser userSummary) {
        yedek3.setVisibility(View.VISIBLE);
        yedek3.setLabelText(userSummary.getUsername());
        yedek3.setUserIndex(3 + "- ");
        yedek3.setUserProfile(userSummary.getProfile_pic_url());
        yedek3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });

    }

    private void setYedek4(EvravelInstagramUser userSummary) {
        yedek4.setVisibility(View.VISIBLE);
        yedek4.setLabelText(userSummary.getUsername());
        yedek4.setUserIndex(4 + "- ");
        yedek4.setUserProfile(userSummary.getProfile_pic_url());
        yedek4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });

    }

    private void setYedek5(EvravelInstagramUser userSummary) {
        yedek5.setVisibility(View.VISIBLE);
        yedek5.setLabelText(userSummary.getUsername());
        yedek5.setUserIndex(5 + "- ");
        yedek5.setUserProfile(userSummary.getProfile_pic_url());
        yedek5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });
    }

    private void setYedek6(EvravelInstagramUser userSummary) {
        yedek6.setVisibility(View.VISIBLE);
        yedek6.setLabelText(userSummary.getUsername());
        yedek6.setUserIndex(6 + "- ");
        yedek6.setUserProfile(userSummary.getProfile_pic_url());
        yedek6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInstaPage(userSummary.username);
            }
        });
    }

    /**
     * Chooses the intent target by probing for the Instagram package, then starts it from this
     * view's context.
     */
    private void gotoInstaPage(String userName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // A missing package raises NameNotFoundException, which routes to the fallback branch.
            PackageInfo info = getContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
            if (info != null) {
                // When installed, the user's profile URL is limited to that app's package.
                intent.setData(Uri.parse("http://instagram.com/_u/" + userName));
                intent.setPackage("com.instagram.android");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The fallback keeps a fixed profile URL and sets no package, so any app that views
            // such URLs can take it.
            intent.setData(Uri.parse("http://instagram.com/_u/instaAcount"));
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When nothing can handle the intent, a long toast shows the username alert string
            // instead.
            Toast.makeText(getContext(), getContext().getString(R.string.result_message_username_alert), Toast.LENGTH_LONG).show();

        }
    }
}

/*
 * Defines the two sides of the confirmation screen. View holds the callbacks ConfirmActivity
 * implements to show the post, counts, winner lists and error dialogs. ActionListener holds the
 * requests the screen makes for login, post data and the image URL.
 */
package com.evravel.instaprize.feature.confirmprize;

import com.evravel.instaprize.base.BaseActionListener;
import com.evravel.instaprize.base.BaseView;
import com.evravel.instaprize.rest.model.RandomUser;

import dev.niekirk.com.instagram4android.requests.payload.InstagramUser;
import dev.niekirk.com.instagram4android.requests.payload.InstagramUserSummary;

import java.util.List;

public interface ConfirmContract {

    /**
     * In ConfirmActivity, callConfirmPost and callPostImageUrl forward to the presenter only while
     * the post has not been flagged private.
     */
    interface View extends BaseView {
        String getStringResource(int res);
        void callConfirmPost();
        void callPostImageUrl();
        void setCommentLikeInstaModel(List<InstagramUser> userList, List<InstagramUserSummary> userSummaryList);
        void showPostImage(String url);
        void setCommentLikeCount(String commentCount, String likeCount);
        void setAsilUserWinnerList(List<EvravelInstagramUser> instagramUserWinnerList);
        void setYedekUserWinnerList(List<EvravelInstagramUser> instagramUserWinnerList);
        void setRandomUserList(List<RandomUser> randomUserList);
        void showPrivateAccountMessage();
        void showGeneralErrorMessage();
        void showCriteriaFilterListMessage();
        void showPostDetail(String postDetail);
        void showAccountPrivate();
        void showPostImageFailMessage();

    }


    /**
     * ConfirmActivity passes the user name and password exactly as read from the intent, so either
     * one may be null.
     */
    interface ActionListener extends BaseActionListener{
        void loginInstagram(String username, String password);
        /**
         * ConfirmActivity always passes an empty max_id, which asks for the first comments page,
         * and a fixed hashtag.
         */
        void requestConfirmPost(String image_url, String max_id, int asil_sayi, int yedek_sayi, int mention_count, String hashtag);
        /**
         * Takes the counts and hashtag but no post reference.
         */
        void selectPrizeWinner(int asil_sayi, int yedek_sayi, int mention_count, String hashtag);
        /**
         * ConfirmActivity passes the image path it received from the intent, not the code it
         * derives from that path.
         */
        void requestPostImageUrl(String url);
    }
}

/*
 * Runs a giveaway draw for one Instagram post. It logs in with the user's credentials, loads the
 * post image, and fetches the comments page by page together with the likers. It then filters
 * comments by mention count and hashtag (adding a like check when a hashtag is set) and randomly
 * picks main and backup winners for the view. loginInstagram must run first, because it creates
 * the Instagram4Android client that the later requests use. Requests run on the io scheduler and
 * results are handled on the Android main thread, where the paging chain and the final draw change
 * the presenter's lists and counters. requestConfirmPost starts with comments and likers zipped
 * together, requestHasMoreComment follows next_max_id, and both finish with
 * convertUserListCommentLikeData and then selectPrizeWinner.
 */
package com.evravel.instaprize.feature.confirmprize;

import com.fasterxml.jackson.core.JsonParseException;
import com.evravel.instaprize.R;
import com.evravel.instaprize.base.BasePresenter;
import com.evravel.instaprize.rest.model.RandomUser;
import com.evravel.instaprize.util.MediaUtil;
import com.evravel.instaprize.util.SmartConfigUtil;
import com.evravel.instaprize.util.StringUtils;

import dev.niekirk.com.instagram4android.Instagram4Android;
import dev.niekirk.com.instagram4android.requests.InstagramGetMediaCommentsRequest;
import dev.niekirk.com.instagram4android.requests.InstagramGetMediaLikersRequest;
import dev.niekirk.com.instagram4android.requests.InstagramGetRequest;
import dev.niekirk.com.instagram4android.requests.payload.InstagramComment;
import dev.niekirk.com.instagram4android.requests.payload.InstagramFeedResult;
import dev.niekirk.com.instagram4android.requests.payload.InstagramGetMediaCommentsResult;
import dev.niekirk.com.instagram4android.requests.payload.InstagramGetMediaLikersResult;
import dev.niekirk.com.instagram4android.requests.payload.InstagramLoginResult;
import dev.niekirk.com.instagram4android.requests.payload.InstagramUser;
import dev.niekirk.com.instagram4android.requests.payload.InstagramUserSummary;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Presents the instagram search information to the interested views. Any data needed to fulfill the
 * request from the view should be handled by this class
 */
public class ConfirmPresenter extends BasePresenter implements ConfirmContract.ActionListener {

    /**
     * Receives every UI call made by this presenter: loading, alerts, counts, the post image and
     * the winner lists.
     */
    private ConfirmContract.View view;
    /**
     * Created by loginInstagram and reused by the comment, liker and feed requests; it is null
     * until a login has been started.
     */
    private Instagram4Android instagram;
    /**
     * Collects the comments of the first page and of every follow-up page; it is only appended to,
     * so comments accumulate across pages and calls.
     */
    List<InstagramComment> mCommentInstaList = new ArrayList<>();
    /**
     * Authors of qualifying comments, one entry per qualifying comment, so one user can appear
     * several times; convertUserListCommentLikeData rebuilds it, and selectPrizeWinner consumes it
     * during each draw and then restores it.
     */
    List<InstagramUser> commentInstagramUserSummary;
    /**
     * Likers response kept from the zipped request, used by the filter's like check once paging
     * ends.
     */
    private InstagramGetMediaLikersResult likersResult;
    /**
     * Liker summaries copied from the likers response by convertUserListCommentLikeData.
     */
    List<InstagramUserSummary> likeInstagramUserSummary;
    /**
     * Comment count reported by the latest comments page; it is shown with the liker count once
     * paging ends.
     */
    private int mediaCommentCount = 0;
    private int mediaLikerCount = 0;
    /**
     * Running total of comments received from follow-up pages only (the first page is not added);
     * paging stops once it reaches 500.
     */
    private int prizeUserCount;

    @Inject
    public ConfirmPresenter(ConfirmContract.View view) {
        this.view = view;
    }

    /**
     * Pairs one comments page with one likers response, so Observable.zip can hand both to the
     * observer as a single item.
     */
    class Composition {
        InstagramGetMediaCommentsResult mediaCommentsResult;
        InstagramGetMediaLikersResult mediaLikersResult;

        public Composition(InstagramGetMediaCommentsResult mediaCommentsResult, InstagramGetMediaLikersResult mediaLikersResult) {
            this.mediaCommentsResult = mediaCommentsResult;
            this.mediaLikersResult = mediaLikersResult;
        }
    }

    @Override
    public void loginInstagram(String userName, String password) {
        // On success the loading indicator stays visible; it is hidden here only on a failed
        // status or an error.
        view.showLoading(R.string.create_prize_get_post_loading);

        // Replaces any earlier client, so every later request runs under this account.
        instagram = Instagram4Android.builder().username(userName).password(password).build();

        attemptLogin(instagram)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResult -> {
                    // Success is decided by comparing the returned status text with the
                    // login_success string resource, so a status that differs in any character
                    // counts as a failed login.
                    if (loginResult.getStatus().equals(view.getStringResource(R.string.login_success))) {
                        view.callConfirmPost();
                        view.callPostImageUrl();
                    } else {
                        view.showAlertMsg(R.string.create_prize_login_hata);
                        view.hideLoading();
                    }
                }, error -> {
                    view.hideLoading();
                    view.showGeneralErrorMessage();
                });

    }

    @Override
    public void requestPostImageUrl(String url) {
        // The URL is reduced to a shortcode and then to a media id through MediaUtil; a URL
        // without a shortcode shows the alert and sends no request.
        String codeInstagram = MediaUtil.getCodeInstagram(url);
        if (StringUtils.isEmpty(codeInstagram)) {
            view.showAlertMsg(R.string.alert_url);
            return;
        }
        requestFeedItem(MediaUtil.getIdFromCode(codeInstagram));
    }

    /**
     * From informations and filtering methods conditions invoke the select winnner user
     */
    @Override
    public void requestConfirmPost(String url, String maxId, int asilSayi, int yedekSayi, int
            mentionSayi, String hastag) {

        // Same URL check as requestPostImageUrl; nothing is fetched without a shortcode.
        String codeInstagram = MediaUtil.getCodeInstagram(url);
        if (StringUtils.isEmpty(codeInstagram)) {
            view.showAlertMsg(R.string.alert_url);
            return;
        }

        String mediaId = MediaUtil.getIdFromCode(codeInstagram);

        DisposableObserver<Composition> compositionObserver = new DisposableObserver<Composition>() {
            @Override
            public void onNext(Composition composition) {
                // When the likers result is null, mediaLikerCount and likersResult keep whatever
                // values they held before.
                if (composition.mediaLikersResult != null) {
                    mediaLikerCount = composition.mediaLikersResult.getUser_count();
                    likersResult = composition.mediaLikersResult;
                }

                // The page is dropped, with only the loading hidden, when the caption is not
                // edited and the status is anything other than ok (ignoring case); in every other
                // case the page is used.
                if (!composition.mediaCommentsResult.isCaption_is_edited() && !composition.mediaCommentsResult.getStatus().equalsIgnoreCase("ok")) {
                    view.hideLoading();
                } else {
                    mediaCommentCount = composition.mediaCommentsResult.getComment_count();
                    try {
                        // The comment list can be missing from the result
                        mCommentInstaList.addAll(composition.mediaCommentsResult.getComments());
                    } catch (NullPointerException e){
                        view.hideLoading();
                        view.showGeneralErrorMessage();
                        return;
                    }

                    // While more comments exist, paging continues through requestHasMoreComment
                    // with next_max_id, and that method finishes the draw itself.
                    if (composition.mediaCommentsResult.isHas_more_comments()) {
                        requestHasMoreComment(composition.mediaCommentsResult.getNext_max_id(), mediaId, asilSayi, yedekSayi, mentionSayi, hastag);
                    } else {
                        view.hideLoading();
                        view.setCommentLikeCount(String.valueOf(mediaCommentCount), String.valueOf(mediaLikerCount));
                        // Filtering must run before selectPrizeWinner, because selectPrizeWinner
                        // reads the list that this call rebuilds.
                        convertUserListCommentLikeData(mCommentInstaList, likersResult, mentionSayi, hastag);
                        // Random.nextInt throws IllegalArgumentException when it is called on an
                        // emptied candidate list, which happens when fewer distinct users passed
                        // the filters than the main winners plus the substitutes asked for.
                        try {
                            selectPrizeWinner(asilSayi, yedekSayi, mentionSayi, hastag);
                        } catch (IllegalArgumentException e) {
                            view.showCriteriaFilterListMessage();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error from either zipped source ends here, so the loading is hidden and no
                // message is shown.
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                System.out.println("Deneme");
            }
        };

        // zip waits until both the comments page and the likers response have emitted, then builds
        // one Composition; if either source fails, the error goes to onError.
        Observable.zip(
                mediaCommentRequest(instagram, mediaId, maxId),
                mediaLikersRequest(instagram, mediaId),
                (mediaCommentsResult, mediaLikersResult) -> new Composition(mediaCommentsResult, mediaLikersResult))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(compositionObserver);

    }

    private void requestFeedItem(String mediaId) {
        feedItem(mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedItem -> {
                    // Only the first feed item is used; a null or empty item list shows the
                    // failure message.
                    if (feedItem.getItems() != null && !feedItem.getItems().isEmpty() && feedItem.getItems().get(0) != null) {
                        // For a carousel post the first carousel entry's first image candidate is
                        // shown, otherwise the item's own first candidate.
                        if (feedItem.getItems().get(0).getCarousel_media() != null) {
                            view.showPostImage(feedItem.getItems().get(0).getCarousel_media().get(0).getImage_versions2().getCandidates().get(0).getUrl());
                        } else {
                            view.showPostImage(feedItem.getItems().get(0).getImage_versions2().getCandidates().get(0).getUrl());
                        }
                    } else {
                        view.showPostImageFailMessage();
                    }
                }, error -> view.showPostImageFailMessage());
    }

    /**
     * When media has more comments youu have to show user more comment for use next_max_id
     * has parameter values to call InstagramGetMediaCommentsRequest again with new maxId
     */
    private void requestHasMoreComment(String mMaxId, String mediaId, int asilSayi, int yedekSayi, int mentionSayi, String hastag) {
        // Each call fetches one page with the given max id; on success it either schedules the
        // next page or runs the same finishing steps as requestConfirmPost, so the draw happens
        // once, after the last page.
        mediaCommentRequest(instagram, mediaId, mMaxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaCommentsResult -> {

                    if (!mediaCommentsResult.isCaption_is_edited() && !mediaCommentsResult.getStatus().equalsIgnoreCase("ok")) {
                        view.hideLoading();
                    } else {
                        // Overwritten on each page, so the view receives the value from the last
                        // page fetched.
                        mediaCommentCount = mediaCommentsResult.getComment_count();
                        mCommentInstaList.addAll(mediaCommentsResult.getComments());
                        prizeUserCount = prizeUserCount + mediaCommentsResult.getComments().size();
                        // For example, follow-up pages of 200, 200 and 150 comments bring the
                        // total to 200, 400 and 550; after the third page paging stops even if
                        // more comments remain, and the draw uses what was collected.
                        if (prizeUserCount < 500 && mediaCommentsResult.isHas_more_comments()) {
                            requestHasMoreComment(mediaCommentsResult.getNext_max_id(), mediaId, asilSayi, yedekSayi, mentionSayi, hastag);
                        } else {
                            view.hideLoading();
                            view.setCommentLikeCount(String.valueOf(mediaCommentCount), String.valueOf(mediaLikerCount));
                            convertUserListCommentLikeData(mCommentInstaList, likersResult, mentionSayi, hastag);
                            try {
                                selectPrizeWinner(asilSayi, yedekSayi, mentionSayi, hastag);
                            } catch (IllegalArgumentException e) {
                                view.showCriteriaFilterListMessage();
                            }
                        }
                    }
                }, error -> {
                    // A failed page, or one without its comment list, ends the draw with the
                    // general error, as a first page without comments does.
                    view.hideLoading();
                    view.showGeneralErrorMessage();
                });
    }

    /**
     * Fetches only the likers, then finishes the draw over the given comments in the same order as
     * the other paths: hide loading, show counts, filter, select.
     */
    private void callLikeRequest(List<InstagramComment> commentList, String mediaId, int asilSayi, int yedekSayi, int mentionSayi, String hastag) {
        mediaLikersRequest(instagram, mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaLikersResult -> {

                    mediaLikerCount = mediaLikersResult.getUser_count();
                    likersResult = mediaLikersResult;

                    view.hideLoading();
                    view.setCommentLikeCount(String.valueOf(mediaCommentCount), String.valueOf(mediaLikerCount));
                    convertUserListCommentLikeData(commentList, likersResult, mentionSayi, hastag);
                    selectPrizeWinner(asilSayi, yedekSayi, mentionSayi, hastag);
                });
    }

    /**
     * GetMediaCommentsRequest object has Instagram post users informations. But for prize winner
     * User decide every user has been posts attend the criteria. Conditions control
     */
    @Override
    public void selectPrizeWinner(int asilSayi, int yedekSayi, int mentionSayi, String hastag) {
        List<InstagramUser> mCommentArrayList = new ArrayList<>();
        List<InstagramUser> mAsilKullaniciArrayList = new ArrayList<>();
        List<InstagramUser> mYedekKullaniciArrayList = new ArrayList<>();
        // Both draws remove entries from the shared list, so this snapshot is used to restore it
        // after each draw.
        mCommentArrayList.addAll(commentInstagramUserSummary);
        Random rand = new Random();

        // Asil() Kullanici seçimi
        if (commentInstagramUserSummary != null && commentInstagramUserSummary.size() > 0) {
            // Draws asilSayi distinct users. Each pick is removed, and so is an entry of a user
            // already picked by pk before the next pick, because one user can appear once per
            // qualifying comment.
            for (int i = 0; i < asilSayi; i++) {
                int elementIndex;
                do {
                    elementIndex = rand.nextInt(commentInstagramUserSummary.size());
                } while (controlSelectWinner(commentInstagramUserSummary.get(elementIndex),
                        mAsilKullaniciArrayList) && commentInstagramUserSummary.remove(elementIndex) != null);
                // For example, with the list [A, B, A] and asilSayi 2, picking A adds it and
                // removes it, leaving [B, A]; if the next pick lands on A, controlSelectWinner
                // returns true, that A is removed and the draw repeats on [B], which yields B.
                mAsilKullaniciArrayList.add(commentInstagramUserSummary.get(elementIndex));
                commentInstagramUserSummary.remove(elementIndex);
            }
        }
        // Restores the full qualifying list, so the backup draw can pick from every entry except
        // those matching a main winner.
        commentInstagramUserSummary.clear();
        commentInstagramUserSummary.addAll(mCommentArrayList);

        // Yedek Kullanici seçimi
        if (commentInstagramUserSummary != null && commentInstagramUserSummary.size() > 0) {
            // A backup pick must differ by pk from every main winner and from every earlier backup
            // winner; an entry that does not leaves the list before the next pick.
            for (int i = 0; i < yedekSayi; i++) {
                int elementIndex;
                do {

                    // For example, with main winner A and the restored list [A, B, C], a pick of A
                    // is removed and drawn again; B is accepted and removed, which leaves C as the
                    // only candidate for a second backup.
                    elementIndex = rand.nextInt(commentInstagramUserSummary.size());
                } while (!controlSelectYedekKullaniciAsilListe
                        (mAsilKullaniciArrayList, mYedekKullaniciArrayList, elementIndex)
                        && commentInstagramUserSummary.remove(elementIndex) != null);
                mYedekKullaniciArrayList.add(commentInstagramUserSummary.get(elementIndex));
                commentInstagramUserSummary.remove(elementIndex);
            }
        }

        // The entries that the backup draw left in the list, capped at 39, become the RandomUser
        // list shown with the winners; each one carries only the username and the profile picture
        // URL.
        List<RandomUser> commentUserInfo = new ArrayList<>();
        for (InstagramUser commentUserSummary : commentInstagramUserSummary) {
            if (commentUserInfo.size() >= 39) {
                break;
            }
            RandomUser userInfo = new RandomUser();
            userInfo.setUserName(commentUserSummary.getUsername());
            userInfo.setUserProfileUrl(commentUserSummary.getProfile_pic_url());
            commentUserInfo.add(userInfo);
        }

        view.setRandomUserList(commentUserInfo);

        // Restored again, so a later call starts from the full qualifying list.
        commentInstagramUserSummary.clear();
        commentInstagramUserSummary.addAll(mCommentArrayList);

        // Winners are copied into EvravelInstagramUser objects with username, full name and
        // profile picture fields for the view.
        List<EvravelInstagramUser> mAsilList = new ArrayList<>();
        for (InstagramUser instagramUserSummary : mAsilKullaniciArrayList) {
            EvravelInstagramUser evravelInstagramUser = new EvravelInstagramUser();
            evravelInstagramUser.setUsername(instagramUserSummary.getUsername());
            evravelInstagramUser.setFull_name(instagramUserSummary.getFull_name());
            evravelInstagramUser.setProfile_pic_id(instagramUserSummary.getProfile_pic_id());
            evravelInstagramUser.setProfile_pic_url(instagramUserSummary.getProfile_pic_url());
            mAsilList.add(evravelInstagramUser);
        }

        List<EvravelInstagramUser> mYedekList = new ArrayList<>();
        for (InstagramUser instagramUserSummary : mYedekKullaniciArrayList) {
            EvravelInstagramUser evravelInstagramUser = new EvravelInstagramUser();
            evravelInstagramUser.setUsername(instagramUserSummary.getUsername());
            evravelInstagramUser.setFull_name(instagramUserSummary.getFull_name());
            evravelInstagramUser.setProfile_pic_id(instagramUserSummary.getProfile_pic_id());
            evravelInstagramUser.setProfile_pic_url(instagramUserSummary.getProfile_pic_url());
            mYedekList.add(evravelInstagramUser);
        }

        // Main and backup winners go to the view after the random user list.
        view.setAsilUserWinnerList(mAsilList);
        view.setYedekUserWinnerList(mYedekList);
    }

    /**
     * Returns true only when the entry at elementIndex in the shared list matches no main winner
     * and no backup winner by pk; the main winners are checked first.
     */
    private boolean controlSelectYedekKullaniciAsilListe(List<InstagramUser> asilKullaniciArrayList
            , List<InstagramUser> yedekKullaniciArrayList, int elementIndex) {
        for (InstagramUser instagramUserSummary : asilKullaniciArrayList) {
            if (instagramUserSummary.getPk() == commentInstagramUserSummary.get(elementIndex).getPk()) {
                return false;
            }
        }
        return controlSelectYedekKullaniciYedekListe(yedekKullaniciArrayList, elementIndex);
    }

    private boolean controlSelectYedekKullaniciYedekListe(List<InstagramUser> yedekKullaniciArrayList, int elementIndex) {
        for (InstagramUser instagramUserSummary : yedekKullaniciArrayList) {
            if (instagramUserSummary.getPk() == commentInstagramUserSummary.get(elementIndex).getPk()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when the user's pk is already among the winners, which makes the caller drop
     * that entry and draw again.
     */
    private boolean controlSelectWinner(InstagramUser instagramUserSummary,
                                        List<InstagramUser> mAsilKullaniciArrayList) {
        for (InstagramUser summary : mAsilKullaniciArrayList) {
            if (summary.getPk() == instagramUserSummary.getPk()) {
                return true;
            }
        }
        return false;
    }

    /**
     * GetMediaCommentsRequest object has Instagram post users informations
     */
    public void convertUserListCommentLikeData(List<InstagramComment> commentList,
                                               InstagramGetMediaLikersResult mediaLikersResult,
                                               int mentionSayi,
                                               String hastag) {
        // Both lists are replaced on each call, so earlier filter results are discarded; a null
        // comment list leaves the comment list empty.
        commentInstagramUserSummary = new ArrayList<>();
        likeInstagramUserSummary = new ArrayList<>();

        if (commentList != null) {
            for (InstagramComment commentSummary : commentList) {
                // The author is added once per qualifying comment; duplicate authors are resolved
                // later by pk in selectPrizeWinner.
                if (controlCriteriaForPrize(commentSummary, mediaLikersResult, mentionSayi, hastag)) {
                    commentInstagramUserSummary.add(commentSummary.getUser());
                }
            }
        }

        if (mediaLikersResult != null && mediaLikersResult.getUsers() != null) {
            likeInstagramUserSummary.addAll(mediaLikersResult.getUsers());
        }
    }

    private boolean controlCriteriaForPrize(InstagramComment commentSummary,
                                            InstagramGetMediaLikersResult mediaLikersResult,
									        int mentionSayi,
									        String hastag) {

        // A hastag equal to ETİKET (ignoring case) means no hashtag filter. Otherwise the text
        // must contain hastag exactly as typed, and the commenter must be among the likers. For
        // example, mentionSayi 2 with ETİKET accepts "@a @b" and rejects "@a".
        String commentText = commentSummary.getText();

        // Hem etiket sayısı hemde hastag girişi bulunmamaktadır ise filtre uygulanmaz
        if (mentionSayi == 0 && hastag.equalsIgnoreCase("ETİKET")) {
            // With neither filter set, every comment qualifies without a like check.
            return true;
        } else if (mentionSayi > 0 && hastag.equalsIgnoreCase("ETİKET")) {
            // Sadece etiket sayısının kontrolü
            return getCommentMentionCount(commentText) >= mentionSayi;
        } else if (mentionSayi == 0 && !hastag.equalsIgnoreCase("ETİKET")) {
            // Sadece hastag kontrolü
            return commentText.contains(hastag) && userLikeAndCommentControl(mediaLikersResult, commentSummary);
        } else if (mentionSayi > 0 && !hastag.equalsIgnoreCase("ETİKET")) {
            // Sadece hastag kontrolü ve atılan yorumlardaki etiket sayı
            return getCommentMentionCount(commentText) >= mentionSayi && commentText.contains(hastag)
                    && userLikeAndCommentControl(mediaLikersResult, commentSummary);
        }

        // Reached only when mentionSayi is negative, so such a value rejects every comment.
        return false;
    }

    private Observable<InstagramLoginResult> attemptLogin(Instagram4Android instagram) {
        return Observable.create(emitter -> {
            // When SmartConfigUtil holds a config with isTypeSmartConfig set, the client is set up
            // with that config's port, host, username and password; otherwise the plain setup is
            // used.
            if (SmartConfigUtil.getSmartConfig() != null && SmartConfigUtil.getSmartConfig().isTypeSmartConfig()) {
                instagram.setupSmart(SmartConfigUtil.getSmartConfig().getSmartPort(),
                        SmartConfigUtil.getSmartConfig().getSmartHost(),
                        SmartConfigUtil.getSmartConfig().getSmartUsername(),
                        SmartConfigUtil.getSmartConfig().getSmartPassword());
            } else {
                instagram.setup();
            }

            try {
                InstagramLoginResult loginResult = instagram.login();
                emitter.onNext(loginResult);
            } catch (JsonParseException e) {
                // A JsonParseException starts a fresh attempt that sets up the client again and
                // runs on the same thread, and its result or error is passed to this emitter. This
                // repeats for as long as login keeps throwing that exception; any other exception
                // reaches the subscriber's error handler.
                attemptLogin(instagram).subscribe(emitter::onNext, emitter::onError);
            }
        });
    }
    /**
     * Emits exactly one comments page for the given max id and never completes; an exception from
     * sendRequest goes to onError.
     */
    private Observable<InstagramGetMediaCommentsResult> mediaCommentRequest(Instagram4Android instagram, String mediaId, String mMaxId) {
        return Observable.create(new ObservableOnSubscribe<InstagramGetMediaCommentsResult>() {
            @Override
            public void subscribe(ObservableEmitter<InstagramGetMediaCommentsResult> e) throws Exception {
                InstagramGetMediaCommentsResult getMediaCommentsResult = instagram.sendRequest(new InstagramGetMediaCommentsRequest(mediaId, mMaxId));
                e.onNext(getMediaCommentsResult);
            }
        });
    }

    /**
     * Fetches the media info for one id through a custom GET request parsed into
     * InstagramFeedResult; it emits one value and does not complete.
     */
    private Observable<InstagramFeedResult> feedItem(String mediaId) {
        return Observable.create(new ObservableOnSubscribe<InstagramFeedResult>() {
            @Override
            public void subscribe(ObservableEmitter<InstagramFeedResult> e) throws Exception {
                InstagramFeedResult feedResult = instagram.sendRequest(new InstagramGetRequest<InstagramFeedResult>() {
                    @Override
                    public String getUrl() {
                        return "media/" + mediaId + "/info/?ig_sig_key_version=4";
                    }

                    @Override
                    public InstagramFeedResult parseResult(int resultCode, String content) {
                        return parseJson(resultCode, content, InstagramFeedResult.class);
                    }
                });
                e.onNext(feedResult);
            }
        });
    }

    private Observable<InstagramGetMediaLikersResult> mediaLikersRequest(Instagram4Android instagram, String mediaId) {
        return Observable.create(new ObservableOnSubscribe<InstagramGetMediaLikersResult>() {
            @Override
            public void subscribe(ObservableEmitter<InstagramGetMediaLikersResult> e) throws Exception {
                // mediaId must parse as a long; otherwise Long.valueOf throws, and the error
                // reaches the subscriber.
                InstagramGetMediaLikersResult getMediaLikersResult = instagram.sendRequest(new InstagramGetMediaLikersRequest(Long.valueOf(mediaId)));
                e.onNext(getMediaLikersResult);
            }
        });
    }

    /**
     * Counts the @ mentions in the comment text
     */
    private int getCommentMentionCount(String commentText) {
        if (StringUtils.isEmpty(commentText)) {
            return 0;
        }

        int mentionCount = 0;
        // Each match consumes text up to and including one @, so the count equals the number of @
        // characters; for example, "hi @a @b" matches "hi @" and "a @", which gives 2.
        Pattern pattern = Pattern.compile("[^@]*@");
        Matcher matcher = pattern.matcher(commentText);
        while (matcher.find()) {
            mentionCount++;
        }

        return mentionCount;
    }

    private boolean userLikeAndCommentControl(InstagramGetMediaLikersResult likersResult,
                                              InstagramComment summary) {
        // Compares the commenter's username with each liker's username, ignoring case; only the
        // likers present in likersResult are checked.
        String userName = summary.getUser().getUsername();
        for (InstagramUserSummary userSummary : likersResult.getUsers()) {
            if (userSummary.getUsername().equalsIgnoreCase(userName)) {
                return true;
            }
        }
        return false;
    }
}

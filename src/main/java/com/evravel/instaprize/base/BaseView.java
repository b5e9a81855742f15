/*
 * Screen operations a presenter calls, each taking a string resource id.
 */
package com.evravel.instaprize.base;

public interface BaseView {

    void showAlertMsg(int resId);

    void showLoading(int resId);

    void hideLoading();

}

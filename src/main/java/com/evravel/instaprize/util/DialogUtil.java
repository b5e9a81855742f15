/*
 * Shows platform android.app.AlertDialogs with button labels from the app's string resources or
 * from the caller. Results go through ResponseHandler: the positive button calls onSuccess(null)
 * and the negative button calls onFailure(null), each after dismissing. A null handler only
 * dismisses. Every overload except the first info is non-cancelable, so the user has to press a
 * button.
 */
package com.evravel.instaprize.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.evravel.instaprize.R;

public class DialogUtil {

    /**
     * Title-less message with one button labelled from R.string.common_tamam that only dismisses.
     * The dialog is cancelable and gives no callback.
     */
    public static void info(final Context context, final String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.common_tamam), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * When StringUtils.isEmpty reports positiveText empty, it falls back to the common_tamam
     * string. The caller's listener is attached as it is, and the dialog closes after it runs.
     */
    public static void info(final Context context, final String title, final String message, String positiveText
            , final DialogInterface.OnClickListener onClickListener) {

        if (StringUtils.isEmpty(positiveText)) {
            positiveText = context.getString(R.string.common_tamam);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, onClickListener);

        builder.show();
    }

    /**
     * Two-button confirmation with labels from common_yes and common_no.
     */
    public static void confirm(final Context context, final String message, final ResponseHandler responseHandler) {
        new AlertDialog.Builder(context)
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.common_yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                if(responseHandler != null)
                    responseHandler.onSuccess(null);
                    }
                })
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.common_no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if (responseHandler != null)
                            responseHandler.onFailure(null);
                    }
                }).show();
    }

    /**
     * Same as the resource-labelled confirm, but the caller supplies the button texts.
     */
    public static void confirm(final Context context, final String message, String positiveButton, String negativeButton, final ResponseHandler responseHandler) {
        new AlertDialog.Builder(context)
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if(responseHandler != null)
                            responseHandler.onSuccess(null);
                    }
                }).setCancelable(false).setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if(responseHandler != null)
                            responseHandler.onFailure(null);
                    }

                })
                .show();
    }

    /**
     * Single-button notice that reports the press through onSuccess(null).
     */
    public static void info(Context context, final String message, final ResponseHandler responseHandler) {
        new AlertDialog.Builder(context)
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.common_tamam), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                if(responseHandler != null)
                    responseHandler.onSuccess(null);
            }
        }).setCancelable(false)
                .show();
    }
}

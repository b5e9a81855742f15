/*
 * Builds and immediately shows androidx AlertDialogs with a title, a message and one, two or three
 * buttons, plus a one-button variant with an icon. Only the first two overloads report clicks,
 * through an AlertClickHandler. The other overloads attach listeners with empty bodies, so their
 * buttons just close the dialog. The handler-based overloads accept a null handler and then only
 * dismiss.
 */
package com.evravel.instaprize.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertUtil {

    /**
     * One-button dialog whose click calls onPositive. It stays cancelable, so back or an outside
     * tap closes it with no callback.
     */
    public static void showAlert(Context context, String title, String message, String positiveButtonTitle, final AlertClickHandler alertClickHandler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                // The dialog is dismissed before the handler is called, for every button that has
                // a handler.
                dialog.dismiss();
                if(alertClickHandler != null)
                alertClickHandler.onPositive();
            }
        });
        builder.show();
    }

    /**
     * Two-button dialog mapping the positive button to onPositive and the negative button to
     * onNegative.
     */
    public static void showAlert(Context context, String title, String message, String positiveButtonTitle, String negativeButtonTitle, final AlertClickHandler alertClickHandler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                if(alertClickHandler != null)
                    alertClickHandler.onPositive();
            }
        });
        builder.setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                if(alertClickHandler != null)
                    alertClickHandler.onNegative();
            }
        });
        // Non-cancelable, so back and outside taps are ignored. When a handler is given, one of
        // its two callbacks runs whenever the dialog closes.
        builder.setCancelable(false);
        builder.show();
    }
    /**
     * Two buttons with empty listeners: either one only closes the dialog. The dialog stays
     * cancelable by default.
     */
    public static void showAlert(Context context, String title, String message, String positiveButtonTitle, String negativeButtonTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });
        builder.setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });
        builder.show();
    }

    /**
     * Adds a neutral third button; all three listeners are empty.
     */
    public static void showAlert(Context context, String title, String message, String positiveButtonTitle, String negativeButtonTitle, String neutralButtonTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });

        builder.setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });

        builder.setNeutralButton(neutralButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });

        builder.show();
    }

    /**
     * icon is a drawable resource ID passed to setIcon; the single button only closes the dialog.
     */
    public static void showAlertWithIcon(Context context, String title, String message, String positiveButtonTitle, int icon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(icon);
        builder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
            }
        });
        builder.show();
    }
}

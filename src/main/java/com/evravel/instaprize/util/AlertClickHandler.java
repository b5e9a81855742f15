/*
 * Receives positive and negative button presses from AlertUtil dialogs.
 */
package com.evravel.instaprize.util;

public interface AlertClickHandler {
    void onPositive();
    void onNegative();
}

/*
 * One-method callback told whether a cancel came from the user.
 */
package com.dradalia.talsaro.presentation.popup;

public interface CancelListener {
    void onCancelled(boolean userCancelled);
}

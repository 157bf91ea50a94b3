/*
 * Holds the toast icon codes 0 to 3, one static Toast slot shared by every user of the class, and
 * a PopupToastHelper companion.
 */
package com.dradalia.talsaro.presentation.popup;

import android.widget.Toast;

public final class ToastPopup {
    public static final int TOAST_POPUP_ICON_ALERT = 2;
    public static final int TOAST_POPUP_ICON_ERROR = 3;
    public static final int TOAST_POPUP_ICON_NONE = 0;
    public static final int TOAST_POPUP_ICON_OK = 1;
    public static Toast currentToast;

    public static final PopupToastHelper Companion = new PopupToastHelper(null);
    public static final int $stable = 0;
}

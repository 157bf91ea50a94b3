/*
 * Handles the two buttons of a Wi-Fi check dialog. Each click logs the choice with the dialog's
 * getGaType() and UserSession's whoAmI() value, reports it to the optional onResult, and then
 * dismisses. Kind 0 sends "success", and any other kind sends "cancel".
 */
package com.dradalia.talsaro.presentation.popup;

import android.view.View;

import session.UserSession;

import kotlin.jvm.functions.Function1;

public final class WifiAlertClickListener implements View.OnClickListener {

    public final int kind;

    public final WifiAlertDialog dialog;

    public WifiAlertClickListener(WifiAlertDialog wifiAlertDialog, int kind) {
        this.kind = kind;
        this.dialog = wifiAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    WifiAlertDialog dialog = this.dialog;
                    // With a getGaType() of home, the label reads checkWifi|home|mb_1: followed by
                    // whoAmI(). Logging runs before the callback, so the event is sent even if
                    // onResult throws.
                    dialog.sendLog("ok",
                            "checkWifi|" + dialog.getGaType() + "|mb_1:"
                            + UserSession.INSTANCE.whoAmI());
                    Function1 onResult = dialog.onResult;
                    if (onResult != null) {
                        onResult.invoke("success");
                    }
                    // dismiss runs last, so onResult sees the dialog still open.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    WifiAlertDialog dialog = this.dialog;
                    dialog.sendLog("cancel",
                            "checkWifi|" + dialog.getGaType() + "|mb_1:"
                            + UserSession.INSTANCE.whoAmI());
                    Function1 onResult = dialog.onResult;
                    if (onResult != null) {
                        onResult.invoke("cancel");
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}

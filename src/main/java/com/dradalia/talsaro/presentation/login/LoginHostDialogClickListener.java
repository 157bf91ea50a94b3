/*
 * Dispatches clicks in a dialog by item index. Index 0 asks the view model for the host list, 1
 * for the ads host list, 2 opens DebugActivity, and 3 turns debug mode off. Any other value,
 * including the negative DialogInterface button codes, does nothing.
 */
package com.dradalia.talsaro.presentation.login;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradalia.talsaro.debug.DebugActivity;

public final class LoginHostDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginFragment fragment;

    public LoginHostDialogClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which == 3) {
                        this.fragment.getViewModel().debugModeOff();
                    }
                } else {
                    this.fragment.startActivity(new Intent(this.fragment.requireActivity(), DebugActivity.class));
                }
            } else {
                this.fragment.getViewModel().showAvailableAdsHostList();
            }
        } else {
            this.fragment.getViewModel().showAvailableHostList();
        }

    }
}

package com.dradalia.talsaro.presentation.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.dradalia.talsaro.presentation.core.LifecycleAlertDialog;

/**
 * Receives the saved login's id, access token and refresh token, in that order, from the recent login dialog.
 */
public final class LoginTokenUpdateCallback implements Function3<String, String, String, Unit> {
    public final LoginFragment fragment;

    public LoginTokenUpdateCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String id, String accessToken, String refreshToken) {
        // The token is saved before the dialog is dismissed. The dialog may be null if it was
        // never shown.
        this.fragment.getViewModel().updateLoginToken(id, accessToken, refreshToken);
        LifecycleAlertDialog dialog = this.fragment.getSaveTokenDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Keyboard action handler for the login fragment's text fields. On the Done action, it starts
 * login through the view model when the checked field has text; otherwise it moves focus to that
 * field. actionType selects the field: any non-zero value checks edtId, and zero checks edtPwd.
 */
package com.dradalia.talsaro.presentation.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.LoginFragmentBinding;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionType;
    public final LoginFragmentBinding binding;
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragmentBinding binding, LoginFragment fragment, int actionType) {
        this.actionType = actionType;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (this.actionType != 0) {
            // Other actions fall through and return false, so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // length() counts every character, so a field that holds only spaces still counts
                // as filled.
                if (binding.edtId.length() > 0) {
                    fragment.getViewModel().clickLogin();
                    // Returning true consumes the action, so the keyboard's default Done handling
                    // does not run as well.
                    return true;
                }

                binding.edtId.requestFocus();
            }

            return false;
        } else {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.edtPwd.length() > 0) {
                    fragment.getViewModel().clickLogin();
                    return true;
                }

                binding.edtPwd.requestFocus();
            }

            return false;
        }
    }
}

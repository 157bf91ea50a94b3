/*
 * Single-argument callback shared by the reset-password fields, with the integer chosen at
 * construction selecting its role. Action 0 is a focus handler that takes a Boolean, and the
 * others are text watchers that take an Editable. The text watchers reset a field's style when its
 * text is emptied. Otherwise they trigger the fragment's current-password check or the view
 * model's confirm validation, so error states follow the user's typing.
 */
package com.dradalia.talsaro.myinfo;

import app.databinding.MyInfoResetPasswordBinding;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyInfoResetPasswordFieldWatcher implements Function1 {
    // Selects which field callback this instance handles
    public final int action;
    public final MyInfoResetPasswordBinding binding;
    public final MyInfoResetPasswordFragment fragment;

    public MyInfoResetPasswordFieldWatcher(MyInfoResetPasswordBinding myInfoResetPasswordBinding, MyInfoResetPasswordFragment myInfoResetPasswordFragment, int action) {
        this.action = action;
        this.binding = myInfoResetPasswordBinding;
        this.fragment = myInfoResetPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MyInfoResetPasswordBinding binding = this.binding;
        MyInfoResetPasswordFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                boolean hasFocus = (Boolean) obj;
                MyInfoResetPasswordFragment.Companion companion = MyInfoResetPasswordFragment.Companion;
                // On gaining focus the current password is checked only when neither new-password
                // field is valid yet. Focus with both new fields invalid runs the check, while
                // focus with either one valid does not.
                if (hasFocus && !binding.edtNewPassword.isValid() && !binding.edtNewPassword2.isValid()) {
                    fragment.checkCurrentPassword();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Editable editable = (Editable) obj;
                MyInfoResetPasswordFragment.Companion companion = MyInfoResetPasswordFragment.Companion;
                // String.valueOf turns a null Editable into the text "null", so only an empty,
                // non-null text counts as cleared. Emptying restores the current-password field's
                // default style and skips the rest.
                if (String.valueOf(editable).length() == 0) {
                    binding.edtCurrentPassword.setDefaultOption();
                    return Unit.INSTANCE;
                }
                // Otherwise the current password is rechecked only when that field already has
                // text. Then its error appearance is reset with null and the confirm state is
                // refreshed.
                if (String.valueOf(binding.edtCurrentPassword.getText()).length() > 0) {
                    fragment.checkCurrentPassword();
                }
                binding.edtCurrentPassword.setErrorAppearance(null);
                fragment.getViewModel().updateUIConfirm();
                return Unit.INSTANCE;
            }
            case 2: {
                Editable editable = (Editable) obj;
                MyInfoResetPasswordFragment.Companion companion = MyInfoResetPasswordFragment.Companion;
                CharSequence charSequenceText = binding.edtNewPassword2.getText();
                // Confirmation is validated only when the confirm field already has text, so no
                // confirm error is raised while it is still empty.
                if (charSequenceText != null && charSequenceText.length() != 0) {
                    fragment.getViewModel().checkPasswordConfirmValidate(String.valueOf(binding.edtNewPassword.getText()), String.valueOf(binding.edtNewPassword2.getText()));
                }
                return Unit.INSTANCE;
            }
            default: {
                CharSequence sequence = (Editable) obj;
                MyInfoResetPasswordFragment.Companion companion = MyInfoResetPasswordFragment.Companion;
                // Non-empty text triggers validation only while the confirm field has focus. Empty
                // or null text falls through and resets the confirm field to its default style.
                if (sequence != null && sequence.length() != 0) {
                    if (binding.edtNewPassword2.hasFocus()) {
                        fragment.getViewModel().checkPasswordConfirmValidate(String.valueOf(binding.edtNewPassword.getText()), String.valueOf(binding.edtNewPassword2.getText()));
                    }
                    return Unit.INSTANCE;
                }
                binding.edtNewPassword2.setDefaultOption();
                return Unit.INSTANCE;
            }
        }
    }
}

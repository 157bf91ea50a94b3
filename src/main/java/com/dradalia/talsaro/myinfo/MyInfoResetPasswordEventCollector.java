/*
 * Flow collector that applies reset-password screen events to the fragment's views. Each emitted
 * event is tested by type against the known events in turn. Field events set text, focus or error
 * styling on the three password inputs, and navigation events call the fragment's move methods.
 * CheckChangePassword hands the fields' validity back to the view model. Events that match no
 * branch have no effect, and every emission returns Unit without suspending.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyInfoResetPasswordEventCollector implements FlowCollector {
    public final MyInfoResetPasswordFragment fragment;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridges from the untyped FlowCollector interface. A value that is not a StableConstants
        // throws ClassCastException here.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        StableConstants event = stableConstants;
        MyInfoResetPasswordFragment fragment = this.fragment;
        if (event instanceof RequestFocusPassword) {
            fragment.getBinding().edtCurrentPassword.requestFocus();
            // Focus is requested first, then the text is emptied so the current password must be
            // retyped, and only then is the error text shown on the field.
            fragment.getBinding().edtCurrentPassword.setText("");
            fragment.getBinding().edtCurrentPassword.setErrorAppearance(((RequestFocusPassword) event).getErrorMessage());
        } else if (event instanceof NewPasswordErrorMessage) {
            fragment.getBinding().edtNewPassword.setErrorAppearance(((NewPasswordErrorMessage) event).getErrorMessage());
        } else if (event instanceof NewPasswordConfirmErrorMessage) {
            fragment.getBinding().edtNewPassword2.setErrorAppearance(((NewPasswordConfirmErrorMessage) event).getErrorMessage());
        } else if (event instanceof MoveResetPasswordWebview) {
            MoveResetPasswordWebview it = (MoveResetPasswordWebview) event;
            // The URL and label are read from the event and passed on in that order.
            fragment.moveResetPasswordWebview(it.getUrl(), it.getLabel());
        } else if (event instanceof NavigateToMyInfo) {
            fragment.moveMyInfoFragment();
        } else if (event instanceof CheckChangePassword) {
            // Reads each field's validity at collection time and passes the results in current,
            // new, confirm order.
            fragment.getViewModel().checkChangePassword(fragment.getBinding().edtCurrentPassword.isValid(), fragment.getBinding().edtNewPassword.isValid(), fragment.getBinding().edtNewPassword2.isValid());
        } else if (event instanceof ClearNewPasswords) {
            // Unlike ResetNewPasswordStyles below, this branch also empties both new-password
            // fields before restoring their default style.
            fragment.getBinding().edtNewPassword.setText("");
            fragment.getBinding().edtNewPassword.setDefaultOption();
            fragment.getBinding().edtNewPassword2.setText("");
            fragment.getBinding().edtNewPassword2.setDefaultOption();
        } else if (event instanceof ResetNewPasswordStyles) {
            fragment.getBinding().edtNewPassword.setDefaultOption();
            fragment.getBinding().edtNewPassword2.setDefaultOption();
        }
        // Also reached by events that match no branch, such as WithdrawalEvent, which this
        // collector leaves without effect.
        return Unit.INSTANCE;
    }

    public MyInfoResetPasswordEventCollector(MyInfoResetPasswordFragment myInfoResetPasswordFragment) {
        this.fragment = myInfoResetPasswordFragment;
    }
}

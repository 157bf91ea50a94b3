package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Applies one-off view-model events to the binding's three password fields or to navigation; event
 * types it does not match are ignored.
 */
public final class MyInfoResetPasswordEventCollector implements FlowCollector {
    public final MyInfoResetPasswordFragment this$0;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The bridge method from the raw FlowCollector interface; an object that is not a
        // StableConstants fails here on the cast.
        return emit((StableConstants) obj, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        StableConstants stableConstants2 = stableConstants;
        MyInfoResetPasswordFragment this$0 = this.this$0;
        if (stableConstants2 instanceof RequestFocusPassword) {
            // Focus is taken first, then the text is cleared, then the error is shown, so the
            // message appears on an empty, focused field.
            this$0.getBinding().edtCurrentPassword.requestFocus();
            this$0.getBinding().edtCurrentPassword.setText("");
            this$0.getBinding().edtCurrentPassword.setErrorAppearance(((RequestFocusPassword) stableConstants2).getErrorMessage());
        } else if (stableConstants2 instanceof NewPasswordErrorMessage) {
            this$0.getBinding().edtNewPassword.setErrorAppearance(((NewPasswordErrorMessage) stableConstants2).getErrorMessage());
        } else if (stableConstants2 instanceof NewPasswordConfirmErrorMessage) {
            this$0.getBinding().edtNewPassword2.setErrorAppearance(((NewPasswordConfirmErrorMessage) stableConstants2).getErrorMessage());
        } else if (stableConstants2 instanceof MoveResetPasswordWebview) {
            MoveResetPasswordWebview it = (MoveResetPasswordWebview) stableConstants2;
            this$0.moveResetPasswordWebview(it.getUrl(), it.getLabel());
        } else if (stableConstants2 instanceof NavigateToMyInfo) {
            this$0.moveMyInfoFragment();
        } else if (stableConstants2 instanceof CheckChangePassword) {
            // The view model receives the current validity of all three fields at the moment the
            // event is handled.
            this$0.getViewModel().checkChangePassword(this$0.getBinding().edtCurrentPassword.isValid(), this$0.getBinding().edtNewPassword.isValid(), this$0.getBinding().edtNewPassword2.isValid());
        } else if (stableConstants2 instanceof ClearNewPasswords) {
            // Each field's text is cleared before its style is reset, leaving both new-password
            // fields empty in their default style.
            this$0.getBinding().edtNewPassword.setText("");
            this$0.getBinding().edtNewPassword.setDefaultOption();
            this$0.getBinding().edtNewPassword2.setText("");
            this$0.getBinding().edtNewPassword2.setDefaultOption();
        } else if (stableConstants2 instanceof ResetNewPasswordStyles) {
            // Only the styles are reset here; the typed text is kept.
            this$0.getBinding().edtNewPassword.setDefaultOption();
            this$0.getBinding().edtNewPassword2.setDefaultOption();
        }
        return Unit.INSTANCE;
    }

    public MyInfoResetPasswordEventCollector(MyInfoResetPasswordFragment myInfoResetPasswordFragment) {
        this.this$0 = myInfoResetPasswordFragment;
    }
}

/*
 * Collects UI state for JoinIdPwdFragment and maps each StableConstants subtype to one screen
 * action: clearing and refocusing the password fields, animating the next button, going back,
 * finishing with a result, rechecking field validity, or showing field errors. The typed emit
 * tests the state with an instanceof chain, so only the first matching branch runs and unmatched
 * states do nothing.
 */
package com.dradalia.talsaro.presentation.join;

import android.app.Activity;
import android.content.Intent;

import com.dradalia.talsaro.presentation.core.StableConstants;
import com.dradalia.talsaro.widget.ValidationEditText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class JoinIdPwdStateCollector implements FlowCollector {
    public final JoinIdPwdFragment fragment;

    public JoinIdPwdStateCollector(JoinIdPwdFragment joinIdPwdFragment) {
        this.fragment = joinIdPwdFragment;
    }

    @Override
    public Object emit(Object stableConstants, Continuation continuation) {
        // Casts to StableConstants; any other emitted type throws ClassCastException.
        return emit((StableConstants) stableConstants, continuation);
    }

    public final Object emit(StableConstants state, Continuation<? super Unit> continuation) {
        if (state instanceof JoinUiStateSingleton) {
            // Both password fields are emptied and focus moves to the password, so entry restarts
            // there.
            this.fragment.getBinding().edtPasswordConfirm.setText("");
            ValidationEditText edtPassword = this.fragment.getBinding().edtPassword;
            edtPassword.setText("");
            edtPassword.requestFocus();
        } else if (state instanceof StartAnimateNextButton) {
            this.fragment.startAnimateNextButton(((StartAnimateNextButton) state).isVisible());
        } else if (state instanceof JoinEventSingleton) {
            // Skips going back while the fragment reports isFinishing, so a closing screen gets no
            // extra back press.
            if (!this.fragment.isFinishing()) {
                this.fragment.handleOnBackPressed();
            }
        } else if (state instanceof FinishSuccess) {
            // The result is set before finish, so the calling activity receives RESULT_OK with
            // this intent.
            Activity requireActivity = this.fragment.requireActivity();
            Intent intent = new Intent();
            intent.putExtra("mJoinItem", ((FinishSuccess) state).getUserModelString());
            // The caller reads the user string from the mJoinItem extra.
            requireActivity.setResult(Activity.RESULT_OK, intent);
            this.fragment.requireActivity().finish();
        } else if (state instanceof JoinActionSingleton) {
            // Passes the current validity of the user ID, password and confirmation fields, in
            // that order, to checkNextStep.
            this.fragment.getViewModel()
                    .checkNextStep(this.fragment.getBinding().edtUserId.isValid(),
                    this.fragment.getBinding().edtPassword.isValid(),
                    this.fragment.getBinding().edtPasswordConfirm.isValid());
        } else if (state instanceof UserIdErrorMessage) {
            this.fragment.getBinding().edtUserId.setErrorAppearance(((UserIdErrorMessage) state).getErrorMessage());
        } else if (state instanceof UserPasswordErrorMessage) {
            String errorMessage = ((UserPasswordErrorMessage) state).getErrorMessage();
            if (errorMessage != null) {
                this.fragment.getBinding().edtPassword.setErrorAppearance(errorMessage);
            } else {
                this.fragment.getBinding().edtPassword.setErrorAppearance(null);
            }
        } else if (state instanceof UserPasswordConfirmErrorMessage) {
            this.fragment.getBinding().edtPasswordConfirm.setErrorAppearance(((UserPasswordConfirmErrorMessage) state).getErrorMessage());
        }
        // Returns Unit for every state, including ones no branch matched.
        return Unit.INSTANCE;
    }
}

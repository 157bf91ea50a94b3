/*
 * Flow collector that turns events from the verification-code screen into fragment calls: a
 * ShowSnackBar event shows its message resource, JoinEffectSingleton moves to the info screen, and
 * JoinStateSingleton moves to the password-reset screen.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.presentation.core.StableConstants;
import com.dradalia.talsaro.presentation.join.JoinEffectSingleton;
import com.dradalia.talsaro.presentation.join.JoinStateSingleton;
import com.dradalia.talsaro.presentation.join.ShowSnackBar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VerificationCodeEventCollector implements FlowCollector<StableConstants> {
    public final VerificationCodeFragment fragment;

    public VerificationCodeEventCollector(VerificationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(StableConstants event, Continuation<? super Unit> continuation) {

        // Checks run in order, and only the first matching type is handled.
        if (event instanceof ShowSnackBar) {
            int messageRes = ((ShowSnackBar) event).getMessageRes();
            fragment.showSnackBar(messageRes);
        } else if (event instanceof JoinEffectSingleton) {
            fragment.moveMyInfoFragment();
        } else if (event instanceof JoinStateSingleton) {
            fragment.moveResetPasswordFragment();
        }
        // Unmatched events are dropped, and Unit is returned without suspending.
        return Unit.INSTANCE;

    }
}

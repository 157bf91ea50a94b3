/*
 * A single Function1 that branches on caseIndex. Index 0 passes a String and the
 * VerificationViewModel receiver to VerificationViewModel$apiUpdateUser$3.onBackPressed. Index 1
 * calls JoinIdPwdFragment.onTextChanged on the fragment receiver. Any other index reads the value
 * as a Boolean and may clear the password confirmation field.
 */
package com.dradalia.talsaro.presentation.join;

import app.databinding.FragmentJoinIdPwdBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback; caseIndex selects which action runs on the receiver.
 */
public final class JoinCallbackFunction implements Function1 {
    public final Object receiver;

    /**
     * The receiver's type must match this index, because each branch casts it, for example to
     * FragmentJoinIdPwdBinding in the default branch.
     */
    public final int caseIndex;

    public JoinCallbackFunction(Object receiver, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                return VerificationViewModel$apiUpdateUser$3.onBackPressed((VerificationViewModel) this.receiver, (String) value);
            }
            case 1: {
                String text = (String) value;
                return JoinIdPwdFragment.onTextChanged((JoinIdPwdFragment) this.receiver);
            }
            // Example: if false is passed and edtPassword reports that it is invalid,
            // edtPasswordConfirm is set to ""; true leaves both fields untouched.
            default: {
                boolean booleanValue = (Boolean) value;
                JoinIdPwdFragment.Companion.getClass();
                if (!booleanValue) {
                    FragmentJoinIdPwdBinding binding = (FragmentJoinIdPwdBinding) this.receiver;
                    if (!binding.edtPassword.isValid()) {
                        binding.edtPasswordConfirm.setText("");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

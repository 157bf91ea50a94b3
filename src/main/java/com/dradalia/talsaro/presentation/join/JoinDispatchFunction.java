/*
 * One Function0 whose invoke branches on switchId to serve three callbacks, each reading target as
 * a different type. Case 0 builds a message with the user JSON from a JoinIdPwdViewModel, case 1
 * scrolls a JoinUserInfoFragment's scroll view, and any other id formats the result code of an
 * ActivityResult.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.activity.result.ActivityResult;

import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import text.StringFormatter;
import app.databinding.EmailInputLayoutBinding;

public final class JoinDispatchFunction implements Function0<Object> {
    public final Object target;
    public final int switchId;

    /**
     * The runtime type of context must match the branch n selects, or the cast in invoke throws
     * ClassCastException.
     */
    public JoinDispatchFunction(Object context, int n) {
        this.switchId = n;
        this.target = context;
    }

    @Override
    public final Object invoke() {

        switch (switchId) {
            case 0:
                return StringFormatter.concat(
                        "apiCreateUser(), joinItem=",
                        ((JoinIdPwdViewModel) this.target).userModel.toJson());

            case 1:
                // Passes layoutContainer's top and bottom to scrollView.scrollTo and returns Unit,
                // as this branch yields no value.
                BaseFragmentB jf = (JoinUserInfoFragment) this.target;
                ((EmailInputLayoutBinding) jf.getBinding()).scrollView
                        .scrollTo(((EmailInputLayoutBinding) jf.getBinding()).layoutContainer.getTop(),
                        ((EmailInputLayoutBinding) jf.getBinding()).layoutContainer.getBottom());
                return Unit.INSTANCE;
            default:
                // Every id other than 0 and 1 lands here, e.g. n = 2 with an ActivityResult as
                // target.
                ActivityResult activityResult = (ActivityResult) this.target;
                int resultCode = activityResult.getResultCode();
                return StringFormatter.concatNumber(resultCode, "requestPhoneNumberLauncher, resultCode:");
        }
    }
}

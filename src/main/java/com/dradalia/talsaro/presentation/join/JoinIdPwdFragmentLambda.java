/*
 * Function0 that resets inputs on the join ID and password screen and then has the view model
 * update its next-step UI. Id 0 resets only the user ID field; any other id resets the password
 * field and both clears and resets the confirmation field.
 */
package com.dradalia.talsaro.presentation.join;

import app.databinding.FragmentJoinIdPwdBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JoinIdPwdFragmentLambda implements Function0 {
    public final int switchId;
    public final FragmentJoinIdPwdBinding binding;
    public final JoinIdPwdFragment fragment;

    public JoinIdPwdFragmentLambda(FragmentJoinIdPwdBinding fragmentJoinIdPwdBinding, JoinIdPwdFragment joinIdPwdFragment, int n) {
        this.switchId = n;
        this.binding = fragmentJoinIdPwdBinding;
        this.fragment = joinIdPwdFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        JoinIdPwdFragment joinIdPwdFragment = this.fragment;
        FragmentJoinIdPwdBinding fragmentJoinIdPwdBinding = this.binding;
        // The default branch is written first but runs only for ids other than 0; case 0 comes
        // last, so nothing falls through.
        switch (this.switchId) {
            default: {
                fragmentJoinIdPwdBinding.edtPassword.setDefaultOption();
                // Only the confirmation text is emptied; the password keeps its text and just has
                // its display option reset.
                fragmentJoinIdPwdBinding.edtPasswordConfirm.setText((CharSequence)"");
                fragmentJoinIdPwdBinding.edtPasswordConfirm.setDefaultOption();
                JoinIdPwdViewModel joinIdPwdViewModel = joinIdPwdFragment.getViewModel();
                // Both branches end with updateUINext, so the view model re-evaluates after the
                // fields change.
                joinIdPwdViewModel.updateUINext();
                unit = Unit.INSTANCE;
                break;
            }
            case 0: {
                fragmentJoinIdPwdBinding.edtUserId.setDefaultOption();
                joinIdPwdFragment.getViewModel().updateUINext();
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}

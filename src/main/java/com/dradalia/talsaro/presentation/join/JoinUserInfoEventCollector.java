package com.dradalia.talsaro.presentation.join;

import android.widget.TextView;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Applies join user info events to the fragment; unknown events are ignored.
 */
public final class JoinUserInfoEventCollector implements FlowCollector<StableConstants> {
    public final JoinUserInfoFragment fragment;
    public JoinUserInfoEventCollector(JoinUserInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final Object emit(StableConstants event, Continuation<? super Unit> completion) {
        JoinUserInfoFragment fragment = this.fragment;
        if (event instanceof ShowEmailDomainListPopup) {
            ShowEmailDomainListPopup emailPopup = (ShowEmailDomainListPopup) event;
            JoinUserInfoFragment._access$showEmailDomainListPopup(fragment, emailPopup.getDomainListRes(), emailPopup.getSelectedDomain());
        } else if (event instanceof StartAnimateNextButton) {
            JoinUserInfoFragment._access$startAnimateNextButton(fragment, ((StartAnimateNextButton) event).isVisible());
        } else if (event instanceof MoveVerificationFragment) {
            JoinUserInfoFragment._access$moveJoinVerificationFragment(fragment, ((MoveVerificationFragment) event).getJsonUserString());
        } else if (event instanceof UserName) {
            JoinUserInfoFragment.access$getBinding(fragment).edtName.setText(((UserName) event).getUserName());
        } else if (event instanceof UserPhoneNumber) {
            TextView edtPhoneNumber = JoinUserInfoFragment.access$getBinding(fragment).edtPhoneNumber;
            UserPhoneNumber userPhoneNumber = (UserPhoneNumber) event;
            // The text is set before validation so the field's valid state matches the shown
            // number.
            edtPhoneNumber.setText(userPhoneNumber.getPhoneNumber());
            JoinUserInfoFragment.access$getBinding(fragment).edtPhoneNumber.checkValidation(userPhoneNumber.getPhoneNumber());
        } else if (event instanceof JoinStateObject) {
            // Recomputes the next button state from the field validity each time a state object is
            // emitted.
            fragment.getViewModel().updateUINext(JoinUserInfoFragment.access$getBinding(fragment).edtName.isValid(), JoinUserInfoFragment.access$getBinding(fragment).edtPhoneNumber.isValid(), JoinUserInfoFragment.access$getBinding(fragment).edtEmailAddress.isValid());
        }
        return Unit.INSTANCE;
    }
}

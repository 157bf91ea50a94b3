/*
 * Collects the join user-info view model's event flow and applies each event to the fragment.
 * Depending on the event, it shows the email-domain popup, animates the next button, moves to
 * verification, or fills the name or phone field. A JoinStateObject event asks the view model to
 * refresh the next button from the fields' current validity. Events of other types are ignored,
 * and emit returns Unit without suspending.
 */
package com.dradalia.talsaro.presentation.join;

import android.widget.TextView;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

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
            fragment.showEmailDomainListPopup(emailPopup.getDomainListRes(), emailPopup.getSelectedDomain());
        } else if (event instanceof StartAnimateNextButton) {
            fragment.startAnimateNextButton(((StartAnimateNextButton) event).isVisible());
        } else if (event instanceof MoveVerificationFragment) {
            fragment.moveJoinVerificationFragment(((MoveVerificationFragment) event).getJsonUserString());
        } else if (event instanceof UserName) {
            fragment.getBinding().edtName.setText(((UserName) event).getUserName());
        } else if (event instanceof UserPhoneNumber) {
            // The phone number is both shown and run through checkValidation, so the field's valid
            // state matches the new text before any later isValid check.
            TextView edtPhoneNumber = fragment.getBinding().edtPhoneNumber;
            UserPhoneNumber userPhoneNumber = (UserPhoneNumber) event;
            edtPhoneNumber.setText(userPhoneNumber.getPhoneNumber());
            fragment.getBinding().edtPhoneNumber.checkValidation(userPhoneNumber.getPhoneNumber());
        } else if (event instanceof JoinStateObject) {
            fragment.getViewModel().updateUINext(fragment.getBinding().edtName.isValid(), fragment.getBinding().edtPhoneNumber.isValid(), fragment.getBinding().edtEmailAddress.isValid());
        }
        return Unit.INSTANCE;
    }
}

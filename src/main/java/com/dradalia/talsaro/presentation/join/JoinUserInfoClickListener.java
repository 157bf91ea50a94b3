/*
 * Click listener for the join user-info screen whose type picks the action. Type 0 sends the
 * validity of the name, phone and email fields to the view model's onClickBtnNext, and any other
 * value hides the keyboard.
 */
package com.dradalia.talsaro.presentation.join;


public final class JoinUserInfoClickListener implements android.view.View.OnClickListener {
    public final JoinUserInfoFragment fragment;
    public final int type;
    public JoinUserInfoClickListener(JoinUserInfoFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(android.view.View v) {
        switch (this.type) {
            case 0:
                JoinUserInfoFragment fragment = this.fragment;
                // Validity is read from the views at click time, so it reflects the fields'
                // current state.
                fragment.getViewModel().onClickBtnNext(fragment.getBinding().edtName.isValid(), fragment.getBinding().edtPhoneNumber.isValid(), fragment.getBinding().edtEmailAddress.isValid());
                break;
            default:
                this.fragment.getViewModel().hideKeyboard();
                break;
        }
    }
}

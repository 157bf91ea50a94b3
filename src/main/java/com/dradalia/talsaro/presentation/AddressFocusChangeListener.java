/*
 * Shows or hides the hint block under the detail-address field as that field gains or loses focus,
 * working through the one binding it is given. The field's text is only read and never changed.
 * Losing focus can only bring the hint back; it never hides it.
 */
package com.dradalia.talsaro.presentation;

import android.view.View;

import app.databinding.ActivityJoinAdminDetailBinding;
import kotlin.text.StringsKt;

public final class AddressFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Binding of the join-admin detail screen; it reaches both the address field and the hint
     * layout that this listener toggles.
     */
    public final ActivityJoinAdminDetailBinding binding;

    public AddressFocusChangeListener(ActivityJoinAdminDetailBinding activityJoinAdminDetailBinding) {
        this.binding = activityJoinAdminDetailBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        JoinAdminDetailActivity.Companion joinAdminDetailIntents = JoinAdminDetailActivity.Companion;
        ActivityJoinAdminDetailBinding activityJoinAdminDetailBinding = this.binding;
        // Focus gained hides the hint.
        if (hasFocus) {
            activityJoinAdminDetailBinding.layoutDesc.setVisibility(View.GONE);
        } else {
            // Whitespace-only input counts as empty, so "   " brings the hint back;
            // non-blank input leaves it hidden.
            if (StringsKt.trim(activityJoinAdminDetailBinding.etDetailAddress.getText().toString()).toString().length() == 0) {
                activityJoinAdminDetailBinding.layoutDesc.setVisibility(View.VISIBLE);
            }
        }
    }
}

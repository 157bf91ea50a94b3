/*
 * Watches the manual tag-code field in the QR bottom sheet. On each text change, it enables the
 * confirm button only if the activity accepts the new length. It then saves the field's current
 * text in the activity's bundle extras under "manualCode".
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import app.databinding.QrTagBottomSheetBodyBinding;

public final class ManualCodeTextWatcher implements android.text.TextWatcher {
    public final QRScanTagActivity activity;
    public final QrTagBottomSheetBodyBinding binding;

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence counts as invalid, so the button is disabled.
        if (s != null && activity.isValidateLength(s.length())) {
            activity.setConfirmButtonEnabled(true);
        } else {
            activity.setConfirmButtonEnabled(false);
        }
        // The value is read from binding.edtChildTag and not from s, so the saved value is always
        // that field's text.
        activity.putBundleExtra("manualCode", binding.edtChildTag.getText().toString());
    }

    public ManualCodeTextWatcher(final QRScanTagActivity activity, final QrTagBottomSheetBodyBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}

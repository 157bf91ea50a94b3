package com.dradalia.talsaro.autoattd.reader.qrcode;

import app.databinding.BottomSheetReaderBinding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the confirm button in step with the manual code field and stores the text on every change.
 */
public final class QRScanCodeInputWatcher implements TextWatcher {
   public final QRScanReaderActivity activity;
   public final BottomSheetReaderBinding binding;

   public QRScanCodeInputWatcher(QRScanReaderActivity activity, BottomSheetReaderBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      QRScanReaderActivity activity = this.activity;
      // A null text disables the button, the same as a length that fails validation. The length is
      // that of the trimmed text, as confirm sends it.
      if (text != null && activity.isValidateLength(text.toString().trim().length())) {
         activity.setConfirmButtonEnabled(true);
      } else {
         activity.setConfirmButtonEnabled(false);
      }

      // The text is read from the binding, not the callback argument, and is stored under
      // "manualCode" even when the length is invalid.
      activity.putBundleExtra("manualCode", this.binding.edtCodeReader.getText().toString());
   }
}

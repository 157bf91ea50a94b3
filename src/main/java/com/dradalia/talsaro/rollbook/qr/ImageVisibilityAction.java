/*
 * Keyboard listener for the attendance adjust form that takes focus off the memo field when the
 * soft keyboard hides.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.databinding.AttendanceAdjustFormBinding;
import com.talsaro.common.ext.KeyboardListener;

public final class ImageVisibilityAction implements KeyboardListener {
   public final AttendanceAdjustFormBinding binding;

   public ImageVisibilityAction(AttendanceAdjustFormBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onKeyboardHide() {
      this.binding.etMemo.clearFocus();
   }

   /**
    * A showing keyboard needs no action here.
    */
   @Override
   public void onKeyboardShowing(int keyboardHeight) {
   }
}

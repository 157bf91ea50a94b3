/*
 * Keeps the focus of the comment edit field in step with the soft keyboard. When the keyboard
 * hides, the field loses focus. When it shows, the cursor moves after the last character and the
 * field asks for focus.
 */
package com.dradalia.talsaro.presentation;

import android.text.Editable;
import android.widget.EditText;

import com.talsaro.common.ext.KeyboardListener;

import app.databinding.CommentModifyBinding;

public final class MultilineKeyboardListener implements KeyboardListener {
   public final CommentModifyBinding binding;

   public MultilineKeyboardListener(CommentModifyBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onKeyboardHide() {
      this.binding.edtMultiline.clearFocus();
   }

   @Override
   public void onKeyboardShowing(int height) {
      CommentModifyBinding views = this.binding;
      EditText editText = views.edtMultiline;
      // getText may return null, and that case is treated as zero length, putting the cursor at
      // position 0. Text of 12 characters puts the cursor at 12.
      Editable text = views.edtMultiline.getText();
      int length;
      if (text != null) {
         length = text.length();
      } else {
         length = 0;
      }

      // move the cursor to the end of the text
      editText.setSelection(length);
      // The field requests focus after the selection is set, so it gains focus with the cursor
      // already at the end.
      this.binding.edtMultiline.requestFocus();
   }
}

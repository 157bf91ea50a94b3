/*
 * Passes a comment's current text to a callback on long press, and the callback's reply decides
 * whether the press is consumed.
 */
package com.dradalia.talsaro.presentation.notice;

import android.view.View;

import app.databinding.NoticeCommentBinding;
import kotlin.jvm.functions.Function1;

public final class TextLongClickListener implements View.OnLongClickListener {
   public final Function1 callback;
   public final NoticeCommentBinding binding;

   public TextLongClickListener(Function1 callback, NoticeCommentBinding binding) {
      this.callback = callback;
      this.binding = binding;
   }

   @Override
   public final boolean onLongClick(View view) {
      // The text is read from tvContent at press time; the callback must return a non-null
      // Boolean, because unboxing a null result throws.
      return (Boolean)this.callback.invoke(this.binding.tvContent.getText().toString());
   }
}

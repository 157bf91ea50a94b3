/*
 * Turns a one-argument callback into a call on a PollWriteSendListener, which acts as a
 * CompletionCallback. The kind fixed at construction decides whether the call reports completion
 * or cancellation.
 */
package com.dradalia.talsaro.poll;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PollWriteCallback2 implements Function1 {
   // 0: completed, otherwise: cancelled
   public final int kind;

   public final PollWriteSendListener listener;

   public PollWriteCallback2(PollWriteSendListener listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object value) {
      CompletionCallback callback = this.listener;
      int type = this.kind;
      switch (type) {
         case 0:
            // The incoming value is ignored on completion, and null is always passed on.
            callback.onCompleted(null);
            return Unit.INSTANCE;
         default:
            // The argument is unboxed as a Boolean, so a null or non-Boolean value throws here.
            callback.onCancelled(((Boolean)value).booleanValue());
            return Unit.INSTANCE;
      }
   }
}

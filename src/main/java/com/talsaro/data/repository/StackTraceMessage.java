/*
 * Function0 supplier whose kind picks an accessor label. The held frame is appended through its
 * string form.
 */
package com.talsaro.data.repository;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message naming the user accessor that was called and its caller frame.
 */
public final class StackTraceMessage implements Function0 {
   public final int kind;
   public final StackTraceElement stackTraceElement;

   public StackTraceMessage(StackTraceElement stackTraceElement, int kind) {
      this.kind = kind;
      this.stackTraceElement = stackTraceElement;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 2 map to fixed labels. Any other value, such as 3 or -1, falls to the
      // phone-number label, giving for example getMyPhoneNumber, followed by the frame. A null
      // frame prints as null.
      switch (kind) {
         case 0:
            return "getMyName, " + this.stackTraceElement;
         case 1:
            return "getMyId, " + this.stackTraceElement;
         case 2:
            return "getMyEmail, " + this.stackTraceElement;
         default:
            return "getMyPhoneNumber, " + this.stackTraceElement;
      }
   }
}

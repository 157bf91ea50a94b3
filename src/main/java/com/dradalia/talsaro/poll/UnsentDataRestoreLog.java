/*
 * Builds a log line about restoring unsent data only when invoked. It reads a Serializable that
 * holds either the restored JSON string or the exception from a failed restore.
 */
package com.dradalia.talsaro.poll;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class UnsentDataRestoreLog implements Function0 {
   // 0: log the restored json, otherwise: log the restore error
   public final int kind;

   public final Serializable in;

   public UnsentDataRestoreLog(Serializable in, int kind) {
      this.kind = kind;
      this.in = in;
   }

   @Override
   public final Object invoke() {
      Serializable source = this.in;
      Object message;
      StringBuilder builder;
      switch (this.kind) {
         case 0:
            PollWriteActivity.Companion companion = PollWriteActivity.Companion;
            // This branch needs the source to be a String, and any other type throws
            // ClassCastException. A null source yields the text "null" after the prefix.
            message = (Object)("restoreUnsentData, jsonString:" + (String)source);
            break;
         default:
            companion = PollWriteActivity.Companion;
            builder = new StringBuilder();
            // The other branch needs the source to be an Exception. A null message is appended as
            // the text "null", for example "restoreUnsentData, error:null".
            message = (Object)builder.append("restoreUnsentData, error:").append(((Exception)source).getMessage()).toString();
            break;
      }

      return message;
   }
}

/*
 * Lazily builds a message from one boolean flag, with kind choosing among three ways of turning
 * the flag into text.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;

public final class BooleanResultSupplier implements Function0 {
   // selects which message is built from the flag
   public final int kind;
   public final boolean isSuccess;

   public BooleanResultSupplier(boolean isSuccess, int kind) {
      this.kind = kind;
      this.isSuccess = isSuccess;
   }

   @Override
   public final Object invoke() {
      boolean flag = this.isSuccess;
      int type = this.kind;
      Object result = null;

      switch (type) {
         case 0:
            // Kind 0 delegates to describeSaveResult on the save-image helper.
            result = KBrowserActivity$throttleFirstSaveImage$1.describeSaveResult(flag);
            return result;
         case 1:
            PlaybackExceptionsKt companion = PreviewMovieActivity.Companion;
            // Kind 1 formats the flag inline, for example "updatePlayScreenForFormat(),
            // isAudioSource : true".
            result = "updatePlayScreenForFormat(), isAudioSource : " + flag;
            return result;
         default:
            // Kinds other than 0 and 1, including negative values, reach this branch.
            result = WebviewActivity.logMessageFor(flag);
            return result;
      }

   }
}

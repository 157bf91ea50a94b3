/*
 * Defers adding one selected image to a PollWriteActivity until the task is invoked. Depending on
 * kind, the image goes either into the activity's poll adapter or into the activity's own attached
 * files. Every invocation returns Unit, so callers that expect a Kotlin function result get no
 * value back.
 */
package com.dradalia.talsaro.poll;

import com.talsaro.data.model.common.ImageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollWriteImageTask implements Function0 {
   // 0: add to the poll adapter, otherwise: add as attached file
   public final int kind;
   public final PollWriteActivity activity;
   public final ImageInfo selectedFile;

   public PollWriteImageTask(PollWriteActivity activity, ImageInfo selectedFile, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.selectedFile = selectedFile;
   }

   @Override
   public final Object invoke() {
      ImageInfo file = this.selectedFile;
      PollWriteActivity owner = this.activity;
      int type = this.kind;

      Object result;

      switch (type) {
         case 0:
            PollWriteActivity.Companion companion = PollWriteActivity.Companion;
            // The adapter is looked up when invoke runs, not when the task is built. The
            // attachment therefore lands in whatever adapter the activity holds at that moment.
            owner.getPollAdapter().addAttachment(file);
            result = Unit.INSTANCE;
            break;
         default:
            companion = PollWriteActivity.Companion;
            owner.addAttachedFile(file);
            result = Unit.INSTANCE;
            break;
      }

      return result;
   }
}

/*
 * Forwards a completion notice to an OpenBoardWriteActivity. It shows the sending-type tooltip
 * only when the flag given at construction is true; with false, onCompleted does nothing.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.dradalia.talsaro.presentation.popup.CompletionNotifier;

public final class OpenBoardWriteCompletionListener implements CompletionNotifier {
   public final boolean showToolTip;
   public final OpenBoardWriteActivity activity;

   public OpenBoardWriteCompletionListener(OpenBoardWriteActivity activity, boolean showToolTip) {
      this.showToolTip = showToolTip;
      this.activity = activity;
   }

   @Override
   public void onCompleted() {
      if (this.showToolTip) {
         this.activity.showSendingTypeToolTip();
      }
   }
}

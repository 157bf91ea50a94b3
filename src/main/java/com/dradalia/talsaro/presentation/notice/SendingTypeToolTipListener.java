/*
 * Adapts a CompletionNotifier so that a finished popup step shows the sending-type tooltip on
 * NoticeWriteActivity.
 */
package com.dradalia.talsaro.presentation.notice;

import com.dradalia.talsaro.presentation.popup.CompletionNotifier;

public final class SendingTypeToolTipListener implements CompletionNotifier {
   public final NoticeWriteActivity activity;

   public SendingTypeToolTipListener(NoticeWriteActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCompleted() {
      // This runs only when the notifier reports completion, so the tooltip follows the earlier
      // step.
      this.activity.showSendingTypeToolTip();
   }
}

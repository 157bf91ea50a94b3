/*
 * Routes a click to one of four OpenBoardWriteActivity actions, chosen by the code given at
 * construction. Code 0 copies the content field's text to the clipboard, 1 calls onActionClick, 2
 * calls onSendOptionClick(false), and any other value calls onSendOptionClick(true).
 */
package com.dradalia.talsaro.presentation.openboard;


import android.view.View;

import com.dradalia.talsaro.util.ActivityUtil;

public final class OpenBoardWriteClickListener implements View.OnClickListener {
   public final int action;
   public final OpenBoardWriteActivity activity;

   @Override
   public final void onClick(View view) {
      OpenBoardWriteActivity activity = this.activity;
      switch (this.action) {
         case 0: {
            ActivityUtil.INSTANCE.copyToClipboard(activity,
                  activity.getBinding().edtContent.getText().toString());
            break;
         }
         case 1: {
            activity.onActionClick();
            break;
         }
         case 2: {
            activity.onSendOptionClick(false);
            break;
         }
         // For example, code 3 or -1 both land here and pass true.
         default: {
            activity.onSendOptionClick(true);
         }
      }
   }

   public OpenBoardWriteClickListener(OpenBoardWriteActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }
}

/*
 * Turns a tap on a notice row into a callback with the bound item's id and flags; the holder's
 * binding is read at tap time, so the data is whatever row the holder shows then.
 */
package com.dradalia.talsaro.presentation.notice;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class NoticeItemClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick.
    */
   public final int type;
   public final NoticeContentViewHolder holder;
   public final Function3 callback;

   public NoticeItemClickListener(NoticeContentViewHolder holder, Function3 callback, int type) {
      this.type = type;
      this.holder = holder;
      this.callback = callback;
   }

   // Both branches do the same work.
   @Override
   public final void onClick(View view) {
      NoticeItemViewState item;
      switch (this.type) {
         case 0:
            item = this.holder.getBinding().getItem();
            // With no item bound, the tap is ignored and the callback is not invoked.
            if (item != null) {
               // The arguments go in this order: write id, center-notice flag, survey-expired
               // flag.
               this.callback.invoke(item.getWrId(), item.isCenterNotice(), item.isSurveyExpired());
            }

            return;
         default:
            item = this.holder.getBinding().getItem();
            if (item != null) {
               this.callback.invoke(item.getWrId(), item.isCenterNotice(), item.isSurveyExpired());
            }

            return;
      }
   }
}

/*
 * Gates participant-info taps on the bound item's permission flag and reads the holder's binding
 * when tapped, so the current row's data is used.
 */
package com.dradalia.talsaro.presentation.notice;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Reports the survey-expired flag and the tapped view when participant info is tapped (the
 * callback is NoticeContentViewHolder's (Boolean, View?) -> Unit).
 */
public final class ParticipantInfoClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick.
    */
   public final int type;
   public final NoticeContentViewHolder holder;
   public final Function2 callback;

   public ParticipantInfoClickListener(NoticeContentViewHolder holder, Function2 callback, int type) {
      this.type = type;
      this.holder = holder;
      this.callback = callback;
   }

   // Both branches do the same work.
   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            NoticeItemViewState item = this.holder.getBinding().getItem();
            // The callback is skipped when no item is bound or the item lacks permission to view
            // participant info.
            if (item != null && item.getHasPermissionViewParticipantInfo()) {
               Boolean surveyExpired = item.isSurveyExpired();
               this.callback.invoke(surveyExpired, view);
            }

            return;
         }
         default: {
            NoticeItemViewState item = this.holder.getBinding().getItem();
            if (item != null && item.getHasPermissionViewParticipantInfo()) {
               Boolean surveyExpired = item.isSurveyExpired();
               this.callback.invoke(surveyExpired, view);
            }

            return;
         }
      }
   }
}

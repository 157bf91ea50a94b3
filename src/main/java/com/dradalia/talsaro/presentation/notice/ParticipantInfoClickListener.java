package com.dradalia.talsaro.presentation.notice;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Reports the notice id and survey-expired flag when participant info is tapped.
 */
public final class ParticipantInfoClickListener implements View.OnClickListener {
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
            // Does nothing when no item is bound or the user lacks permission to view participant
            // info.
            if (item != null && item.getHasPermissionViewParticipantInfo()) {
               Long wrId = item.getWrId();
               Boolean surveyExpired = item.isSurveyExpired();
               // Both values are boxed and may be null; the callback has to accept that.
               this.callback.invoke(wrId, surveyExpired);
            }

            return;
         }
         default: {
            NoticeItemViewState item = this.holder.getBinding().getItem();
            if (item != null && item.getHasPermissionViewParticipantInfo()) {
               Long wrId = item.getWrId();
               Boolean surveyExpired = item.isSurveyExpired();
               this.callback.invoke(wrId, surveyExpired);
            }

            return;
         }
      }
   }
}

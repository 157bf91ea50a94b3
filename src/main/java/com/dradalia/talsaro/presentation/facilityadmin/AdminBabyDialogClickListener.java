/*
 * Handles the choice made in an invitation dialog by finding the invitation at a stored list
 * position and either removing it or creating it again through the owning screen. The kind value
 * picks the screen type and its adapter: 0 for AdminBabyActivity, 1 for AdminInstructorActivity,
 * and anything else for AdminTeacherActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.DialogInterface;

import com.talsaro.data.model.invite.InviteModel;
import com.dradalia.talsaro.presentation.core.BaseActivity2;

public final class AdminBabyDialogClickListener implements DialogInterface.OnClickListener {
   public final BaseActivity2 activity;
   public final int position;
   /**
    * Must match the runtime type of activity, since each branch casts it; a mismatch throws
    * ClassCastException.
    */
   public final int kind;

   public AdminBabyDialogClickListener(int position, BaseActivity2 activity, int kind) {
      super();
      this.kind = kind;
      this.position = position;
      this.activity = activity;
   }

   // The first dialog item cancels the invitation, any other sends it again
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0: {
            AdminBabyActivity activity = (AdminBabyActivity)this.activity;
            // The adapter is read at click time, so a position that no longer fits a list that
            // shrank after the dialog opened is ignored.
            int count = activity.getMAdapterInviting().getCount();
            int position = this.position;
            // Accepts only 0 <= position < count; for example, with 3 invitations, position 3 does
            // nothing.
            if (position < count && position >= 0) {
               InviteModel invite = (InviteModel)activity.getMAdapterInviting().getItem(position);
               if (invite != null) {
                  if (which == 0) {
                     activity.apiUserInviteRemove(invite);
                  } else {
                     activity.apiInviteCreate(invite);
                  }
               }
            }
            return;
         }
         case 1: {
            AdminInstructorActivity activity = (AdminInstructorActivity)this.activity;
            int count = activity.getWaitingAdapter().getCount();
            int position = this.position;
            if (position < count && position >= 0) {
               InviteModel invite = (InviteModel)activity.getWaitingAdapter().getItem(position);
               if (invite != null) {
                  if (which == 0) {
                     activity.apiUserInviteRemove(invite);
                  } else {
                     activity.apiInviteCreate(invite);
                  }
               }
            }
            return;
         }
         default: {
            AdminTeacherActivity activity = (AdminTeacherActivity)this.activity;
            // This adapter is reached through getValue, then checked with the same bounds as the
            // other two branches.
            int count = activity.getInvitingAdapter().getValue().getCount();
            int position = this.position;
            if (position < count && position >= 0) {
               InviteModel invite = activity.getInvitingAdapter().getValue().getItem(position);
               // A null item is skipped, so no request is made.
               if (invite != null) {
                  if (which == 0) {
                     activity.apiUserInviteRemove(invite);
                  } else {
                     activity.apiInviteCreate(invite);
                  }
               }
            }
            return;
         }
      }
   }
}

/*
 * Routes taps in the child lists of AdminBabyActivity according to kind. Kinds 0 and 1 take the
 * ChildModel at the tapped position from the member or approval adapter and open
 * AdminBabyDetailActivity with it as JSON through the activity's reload launcher. Any other kind
 * opens a two-item dialog whose choice is handled by AdminBabyDialogClickListener with kind 0.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.CommonClass;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.popup.DialogBuilder;

public final class AdminBabyItemClickListener implements AdapterView.OnItemClickListener {
   public final int kind;
   public final AdminBabyActivity activity;

   public AdminBabyItemClickListener(AdminBabyActivity activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      switch (this.kind) {
         case 0: {
            AdminBabyActivity activity = this.activity;
            if (activity.getMemberAdapter().getCount() >= position) {
               // The cast requires a ChildModel item; toJson is called through its CommonClass
               // type.
               CommonClass child = (ChildModel)activity.getMemberAdapter().getItem(position);
               if (child != null) {
                  Intent intent = new Intent(activity, AdminBabyDetailActivity.class);
                  // The detail screen receives the child under the key "child" as a JSON string.
                  intent.putExtra("child", child.toJson());
                  // Launched through the reload launcher, so the outcome is delivered to whatever
                  // callback that launcher was registered with.
                  activity.getReloadLauncher().launch(intent);
               }
            }
            return;
         }
         case 1: {
            AdminBabyActivity activity = this.activity;
            if (activity.getMAdapterApproval().getCount() >= position) {
               CommonClass child = (ChildModel)activity.getMAdapterApproval().getItem(position);
               if (child != null) {
                  Intent intent = new Intent(activity, AdminBabyDetailActivity.class);
                  intent.putExtra("child", child.toJson());
                  activity.getReloadLauncher().launch(intent);
               }
            }
            return;
         }
         default: {
            // Pending invitation: offer to cancel it or send it again
            String[] items = new String[2];
            AdminBabyActivity activity = this.activity;
            // Item order matters: index 0 must be the cancel entry, because the dialog listener
            // treats which == 0 as removal.
            items[0] = activity.getString(StringResourceIds.cancel_invitation);
            items[1] = activity.getString(StringResourceIds.invite_again);
            DialogBuilder builder = new DialogBuilder(activity, com.dradalia.talsaro.AppStyles.customDialog_white);
            // The same position and kind 0 are passed on, so the choice is applied to
            // AdminBabyActivity's inviting adapter.
            builder.setItems((CharSequence[])items, new AdminBabyDialogClickListener(position, activity, 0));
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return;
         }
      }
   }
}

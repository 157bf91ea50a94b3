/*
 * Handles taps on AdminInstructorActivity's two instructor lists. Member items open
 * AdminInstructorDetailActivity with the instructor as JSON, and inviting items open a two-option
 * dialog.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talsaro.data.model.afterschool.InstructorModel;
import com.talsaro.data.model.common.CommonClass;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.popup.DialogBuilder;

public final class InstructorItemClickListener implements AdapterView.OnItemClickListener {
    // 0: member list item, otherwise: inviting list item
    public final int kind;
    public final AdminInstructorActivity activity;

    public InstructorItemClickListener(AdminInstructorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch(this.kind) {
            case 0: {
                AdminInstructorActivity activity = this.activity;
                CommonClass item = (InstructorModel)activity.getMAdapterMember().getItem(position);
                // A null item ends the click without launching anything.
                if(item != null) {
                    Intent intent = new Intent(activity, AdminInstructorDetailActivity.class);
                    // The extra key jsonInstructorModel has to match whatever reads this extra on
                    // the detail screen.
                    intent.putExtra("jsonInstructorModel", item.toJson());
                    // Started through the activity's approval launcher rather than startActivity.
                    activity.getApprovalLauncher().launch(intent);
                }
                return;
            }
            default: {
                // options[0] and options[1] fix the order in which the two choices are shown.
                String[] options = new String[2];
                int cancelInvitation = StringResourceIds.cancel_invitation;
                AdminInstructorActivity activity = this.activity;
                options[0] = activity.getString(cancelInvitation);
                options[1] = activity.getString(StringResourceIds.invite_again);
                DialogBuilder dialogBuilder = new DialogBuilder(activity, com.dradalia.talsaro.AppStyles.customDialog_white);
                // The tapped list position and kind 1 go to AdminBabyDialogClickListener, which
                // receives the dialog's item clicks.
                dialogBuilder.setItems(options, new AdminBabyDialogClickListener(position, activity, 1));
                Dialog dialog = dialogBuilder.create();
                // Touching outside the dialog closes it without choosing either option.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
        }
    }
}

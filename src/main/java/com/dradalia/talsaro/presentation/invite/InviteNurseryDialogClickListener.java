/*
 * Dialog click handler for the nursery invite screen that turns the chosen list item into an
 * addItem call on the activity.
 */
package com.dradalia.talsaro.presentation.invite;

public final class InviteNurseryDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final InviteNurseryActivity activity;
    public InviteNurseryDialogClickListener(InviteNurseryActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        Object companion = InviteNurseryActivity.Companion;
        InviteNurseryActivity activity = this.activity;
        // which 0 passes FALSE and which 1 passes TRUE to addItem, both with null as the first
        // argument; any other index does nothing.
        if (which != 0) {
            if (which == 1) {
                activity.addItem(null, Boolean.TRUE);
            }
        } else {
            activity.addItem(null, Boolean.FALSE);
        }
    }
}

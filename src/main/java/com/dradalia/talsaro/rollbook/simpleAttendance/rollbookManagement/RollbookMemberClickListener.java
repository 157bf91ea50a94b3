/*
 * Click listener bound to one child row: a click forwards that row's member detail to the view
 * holder's status-update callback.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import android.view.View;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail;

public final class RollbookMemberClickListener implements View.OnClickListener {
    public final SimpleAttdChildViewHolder viewHolder;
    public final SimpleAttendanceMemberDetail memberDetail;

    public RollbookMemberClickListener(SimpleAttdChildViewHolder bindingAdapterViewHolder, SimpleAttendanceMemberDetail childAttdInfo) {
        this.viewHolder = bindingAdapterViewHolder;
        this.memberDetail = childAttdInfo;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time rather than at construction, so whichever callback
        // the holder has then is the one called.
        viewHolder.getOnUpdateChildStatus().invoke(memberDetail);
    }
}

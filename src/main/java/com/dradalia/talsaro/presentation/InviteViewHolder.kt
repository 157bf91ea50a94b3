/*
 * Looks up the four views of an invitation row once, when the holder is created, so
 * InviteListAdapter can rebind recycled rows without searching again. Each lookup is cast, so a
 * missing view or a view of another type throws while the holder is built.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dradalia.talsaro.ViewIds

class InviteViewHolder(view: View) {
        var lblInviteTarget: TextView = view.findViewById<View>(ViewIds.lblInviteTarget) as TextView
        var lblCenterName: TextView = view.findViewById<View>(ViewIds.lblCenterName) as TextView
        var tvInviteDetailContent: TextView = view.findViewById<View>(ViewIds.tvInviteDetailContent) as TextView
        var invitationLayout: LinearLayout = view.findViewById<View>(ViewIds.invitationLayout) as LinearLayout
}

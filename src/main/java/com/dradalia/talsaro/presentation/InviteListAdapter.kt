/*
 * Backs a list of received invitations on the join-role screen. Callers fill the items list with
 * addAll and shrink it with remove or removeAll. None of these call notifyDataSetChanged, so the
 * caller must refresh the list view after changing the items. getView recycles rows through an
 * InviteViewHolder kept in the view tag and fills it from the item at that position.
 */
package com.dradalia.talsaro.presentation

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.text.HtmlCompat
import com.talsaro.data.model.invite.InviteModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.StringHelper

class InviteListAdapter(val activity: JoinSelectRoleActivity) : BaseAdapter() {
    val items = arrayListOf<InviteModel>()

    fun addAll(inviteModelArrayList: ArrayList<InviteModel>) {
        items.addAll(inviteModelArrayList)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): InviteModel? {
        // A position at or past the end returns null instead of throwing, and getView then leaves
        // that row's text unchanged.
        return if (items.isNotEmpty() && items.size > position) {
            items[position]
        } else {
            null
        }
    }

    /**
     * The row position doubles as its id, so ids shift after a removal.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val inviteModel = getItem(position)
        val view: View
        val holder: InviteViewHolder
        // A recycled row already carries its holder in its tag. The layout is therefore inflated,
        // and its views looked up, only once per row view.
        if (convertView == null) {
            view = activity.layoutInflater.inflate(LayoutResourceIds.item_invite_drawerinfo, parent, false)
            holder = InviteViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as InviteViewHolder
        }

        if (inviteModel != null) {
            var inviteTarget = ""

            // A missing invitation_type becomes an empty code. Like any unknown code, it leaves
            // inviteTarget empty.
            val typeCode = inviteModel.invitation_type ?: ""

            when (typeCode) {
                "teacher" -> inviteTarget = activity.getString(StringResourceIds.teacher)
                "parent" -> inviteTarget = activity.getString(StringResourceIds.parents)

                "instructor" -> inviteTarget = activity.getString(StringResourceIds.instructor)
            }

            // The headline is only set for known types, and is cleared otherwise.
            if (inviteTarget.isNotEmpty()) {
                // The role name is wrapped in colored HTML, and the two message strings are
                // appended. The whole text is then parsed with fromHtml in legacy mode.
                var msg = StringHelper.makeHtmlFont(
                    activity,
                    inviteTarget,
                    ColorResourceIds.kidsnotetextblue
                )
                msg += activity.getString(StringResourceIds.invite_received_message_short_conjunctive)
                msg += activity.getString(StringResourceIds.invite_received_message_short)
                holder.lblInviteTarget.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                holder.lblInviteTarget.text = ""
            }

            // Center names are cut to one line with a trailing ellipsis. The detail text takes its
            // line limit from an integer resource.
            holder.lblCenterName.maxLines = 1
            holder.lblCenterName.ellipsize = TextUtils.TruncateAt.END
            holder.lblCenterName.text = inviteModel.centerName

            holder.tvInviteDetailContent.maxLines = activity.resources.getInteger(IntegerIds.invite_detail_max_line)
            holder.tvInviteDetailContent.ellipsize = TextUtils.TruncateAt.END
            holder.tvInviteDetailContent.text = activity.getInviteDetailContent(inviteModel)
        }

        return view
    }

    fun remove(i: Int) {
        // removeAt throws for an index outside the list.
        items.removeAt(i)
    }

    fun removeAll() {
        items.clear()
    }
}

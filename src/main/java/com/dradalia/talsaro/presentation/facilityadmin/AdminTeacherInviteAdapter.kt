/*
 * Fills an invite row of the admin baby item layout from an InviteModel, showing the invite
 * section and hiding the member section. The activity supplies the layout inflater, the country
 * setting that picks phone or email, the class name lookup and the inviter string resource.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBinding
import com.talsaro.data.model.invite.InviteModel
import com.dradalia.talsaro.R
import app.databinding.ItemAdminBabyBinding
import util.ScreenUtils
import util.StringHelper

class AdminTeacherInviteAdapter(
    private val activity: AdminTeacherActivity
) : BaseBindingAdapter<ItemAdminBabyBinding, InviteModel>() {

    /**
     * Half the screen width less 8 dp, computed once per adapter, caps how wide the class label
     * may grow.
     */
    val maxWidthClassName =
        ScreenUtils.screenWidth / 2 - activity.dp2px(8)

    override fun setupViewBinding(): ViewBinding {
        return ItemAdminBabyBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: ItemAdminBabyBinding, item: InviteModel?, position: Int) {
        binding.apply {
            layoutInvite.visibility = View.VISIBLE
            layoutMember.visibility = View.GONE
        }
        if (item != null) {
            val inviteeName = item.name
            // Country code "kr", compared case-insensitively, shows the phone number; any other
            // country shows the email.
            val inviteePhone = if (activity.centerInfoRepository.getMyNurseryCountry().equals("kr", true)) {
                item.phone
            } else {
                item.email
            }
            // A missing class is passed to the class name lookup as -1.
            val classNo = item.cls ?: -1L
            val invitedBy = item.invited_by
            val invitedByName: String = if (invitedBy != null) invitedBy.name else ""

            // With a name, the contact goes in parentheses in the second label; without one, the
            // contact takes the name label and the second label is hidden.
            if (StringHelper.isNotNull(inviteeName)) {
                binding.apply {
                    lblInviteeName.text = inviteeName
                    lblInviteePhone.text = "($inviteePhone)"
                    lblInviteePhone.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    lblInviteeName.text = inviteePhone
                    lblInviteePhone.visibility = View.GONE
                }
            }

            binding.apply {
                lblInviteeClass.maxWidth = maxWidthClassName
                lblInviteeClass.text = activity.classListRepository.getNewClassName(classNo)
            }

            // Without an inviter name the host label is cleared, so a recycled row never keeps
            // an earlier inviter's text.
            if (StringHelper.isNotNull(invitedByName)) {
                binding.lblHostName.text = activity.getString(R.string.invited_by_name, invitedByName)
            } else {
                binding.lblHostName.text = ""
            }
        }
    }
}

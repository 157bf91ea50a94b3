/*
 * Binds pending invitations into the admin child row layout for the invitations list. For each
 * non-null InviteModel it hides the member section and fills four things: the invitee name, a
 * contact value chosen by the center's country, the class name from the class list store and the
 * inviter line. The repositories it reads come from the activity and must be the concrete
 * implementations it casts to.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBinding
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ClassListStore
import com.dradalia.talsaro.StringResourceIds
import util.ScreenUtils
import util.StringHelper
import app.databinding.ItemAdminBabyBinding

class InvitingAdapter (private val activity: AdminBabyActivity) : BaseBindingAdapter<ViewBinding, Any>() {
    /**
     * Computed once per adapter; if dp2px(8) returned 24 on a 1080-pixel-wide screen, class names
     * would be capped at 516 pixels.
     */
    val maxWidthClassName = ScreenUtils.screenWidth/2 - activity.dp2px(8)

    override fun setupViewBinding() = ItemAdminBabyBinding.inflate(activity.layoutInflater)

    override fun bindData(binding: ViewBinding, item: Any?, position: Int) {
        bindData(binding as ItemAdminBabyBinding, item as InviteModel?, position)
    }

    fun bindData(binding: ItemAdminBabyBinding, model: InviteModel?, position: Int) {
        binding.layoutMember.visibility = View.GONE
        if (model != null) {
            binding.layoutInvite.visibility = View.VISIBLE
            val name = model.name
            if (StringHelper.isNotNull(name))
                binding.lblInviteeName.text = name

            // Korean centers show the phone number, others the e-mail address
            var phone: String?
            if ((activity.centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryCountry().equals("kr", ignoreCase = true))
                phone = model.phone
            else
                phone = model.email

            if (StringHelper.isNotNull(name)) {
                binding.lblInviteeName.text = name
                binding.lblInviteePhone.text = "($phone)"
                binding.lblInviteePhone.visibility = View.VISIBLE
            } else {
                binding.lblInviteeName.text = phone
                binding.lblInviteePhone.visibility = View.GONE
            }

            binding.lblInviteeClass.maxWidth = maxWidthClassName
            binding.lblInviteeClass.text = (activity.classListRepository as ClassListStore).getNewClassName(model.cls!!.toLong())
            val hostName = model.invited_by.name
            if (StringHelper.isNotNull(hostName))
                binding.lblHostName.text = activity.getString(StringResourceIds.invited_by_name, hostName)
            else
                binding.lblHostName.text = ""

        } else {
            binding.layoutInvite.visibility = View.GONE
        }
    }
}

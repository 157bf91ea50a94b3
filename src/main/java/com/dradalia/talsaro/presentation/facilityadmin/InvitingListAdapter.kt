/*
 * Binds invitation rows for AdminInstructorActivity, reusing the ItemAdminBabyBinding row with the
 * invite section shown and the member section hidden. The generic bindData casts each item to
 * InviteModel and forwards to the typed overload, so items must be InviteModel or null. The typed
 * overload fills in the name, contact id, class name and inviter label, and a null model leaves
 * the row's texts as they were.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import app.databinding.ItemAdminBabyBinding
import com.talsaro.data.model.invite.InviteModel
import com.dradalia.talsaro.StringResourceIds
import util.ScreenUtils
import util.StringHelper
import adapter.BaseBindingAdapter
import androidx.viewbinding.ViewBinding

class InvitingListAdapter(private val activity: AdminInstructorActivity) : BaseBindingAdapter<ViewBinding, Any>() {

    /**
     * Computed once at construction as half the screen width minus activity.dp2px(8). Example: a
     * 1080 screen width with dp2px(8) returning 24 gives 516.
     */
    var maxWidthClassName = ScreenUtils.screenWidth / 2 - activity.dp2px(8)

    override fun setupViewBinding(): ViewBinding {
        return ItemAdminBabyBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: ViewBinding, item: Any?, position: Int) {
        bindData(binding as ItemAdminBabyBinding, item as InviteModel?, position)
    }

    fun bindData(binding: ItemAdminBabyBinding, model: InviteModel?, position: Int) {
        binding.layoutInvite.visibility = View.VISIBLE
        binding.layoutMember.visibility = View.GONE

        model?.let { it ->
            it.name.let {
                if (StringHelper.isNotNull(it)) binding.lblInviteeName.text = it
            }
            // Korean facilities identify invitees by phone, others by e-mail
            val id = if (activity.centerInfoRepository.myNurseryCountry.equals("kr", ignoreCase = true)) {
                // The !! throws when the contact field for the chosen country is null, so kr
                // invites need a phone and all others need an email.
                it.phone!!
            } else {
                it.email!!
            }

            // With a name, the id appears in parentheses on the phone label. Without one, the id
            // takes the name's place and the phone label is hidden.
            if (StringHelper.isNotNull(model.name)) {
                model.name.let { binding.lblInviteeName.text = it }
                binding.lblInviteePhone.text = "($id)"
                binding.lblInviteePhone.visibility = View.VISIBLE
            } else {
                binding.lblInviteeName.text = id
                binding.lblInviteePhone.visibility = View.GONE
            }

            binding.lblInviteeClass.maxWidth = maxWidthClassName
            // The class label is looked up by the model's activity value converted to Long, and
            // its width is capped by maxWidthClassName.
            binding.lblInviteeClass.text = activity.activityModelRepository.getActivityName(model.activity.toLong())

            // The host label shows the inviter's name, and is cleared when the inviter has no name.
            it.invited_by.name.takeIf { StringHelper.isNotNull(it) }?.let {
                binding.lblHostName.text = activity.getString(StringResourceIds.invited_by_name, it)
            } ?: run { binding.lblHostName.text = "" }
        }
    }

}

/*
 * Binds instructor rows for AdminInstructorActivity on the shared ItemAdminBabyBinding row, with
 * the member section shown and the invite section hidden. The generic bindData casts each item to
 * InstructorModel and forwards to the typed overload, which loads the thumbnail, name and
 * new-contract badge.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import app.databinding.ItemAdminBabyBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.afterschool.InstructorModel
import com.dradalia.talsaro.util.ImageRequestOptions
import adapter.BaseBindingAdapter
import androidx.viewbinding.ViewBinding

class MemberListAdapter(private val activity: AdminInstructorActivity) : BaseBindingAdapter<ViewBinding, Any>() {

    /**
     * One Glide RequestManager, tied to the activity's lifecycle, serves every row.
     */
    private val requestManager: RequestManager = Glide.with(activity)

    override fun setupViewBinding(): ViewBinding {
        return ItemAdminBabyBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: ViewBinding, item: Any?, position: Int) {
        bindData(binding as ItemAdminBabyBinding, item as InstructorModel?, position)
    }

    fun bindData(binding: ItemAdminBabyBinding, model: InstructorModel?, position: Int) {
        binding.layoutMember.visibility = View.VISIBLE
        binding.layoutInvite.visibility = View.GONE

        // A plain let on a nullable value runs the block even when the model or URL is null, so
        // load gets null and the name is set to null.
        model?.picture?.thumbnailUrl.let {

            requestManager
                    .load(it)
                    .apply(ImageRequestOptions.DIOThumbAdult)
                    .into(binding.imgMemberThumb)

            binding.lblMemberName.text = model?.name

            // Reset to GONE before the check, so only has_new_contract == true shows the badge,
            // and null or false keep it hidden.
            binding.imgNewChild.visibility = View.GONE
            if (model?.has_new_contract == true) {
                binding.imgNewChild.visibility = View.VISIBLE
            }
        }
    }

}

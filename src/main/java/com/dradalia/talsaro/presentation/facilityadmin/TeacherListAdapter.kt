/*
 * Binds TeacherModel items into the item_admin_baby row layout for the teacher lists, reusing one
 * Glide RequestManager. Each row shows its member section with thumbnail and name and hides its
 * invite section. The new badge shows only when has_new_employment is true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.view.View
import com.bumptech.glide.Glide
import com.talsaro.data.model.teacher.TeacherModel
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemAdminBabyBinding
import androidx.viewbinding.ViewBinding

class TeacherListAdapter(val activity: AdminTeacherActivity) : BaseBindingAdapter<ViewBinding?, Any>() {
    /**
     * Tied to the activity's lifecycle through Glide, so pending loads stop when the activity is
     * destroyed.
     */
    val requestManager = Glide.with(activity)

    override fun setupViewBinding(): ViewBinding {
        return ItemAdminBabyBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: ViewBinding?, data: Any?, position: Int) {
        // The generic override casts to the concrete binding and model; any other binding type
        // throws.
        bindData(binding as ItemAdminBabyBinding, data as TeacherModel?, position)
    }

    fun bindData(binding: ItemAdminBabyBinding, data: TeacherModel?, position: Int) {
        binding.layoutMember.visibility = View.VISIBLE
        binding.layoutInvite.visibility = View.GONE

        // A null item yields a null URL and a null name, so the row still binds, with an empty
        // name.
        requestManager.load(data?.picture?.thumbnailUrl)
                .apply(ImageRequestOptions.DIOThumbAdult)
                .into(binding.imgMemberThumb)
        binding.lblMemberName.text = data?.name
        //new
        binding.imgNewChild.visibility = if (data?.has_new_employment == true) View.VISIBLE else View.GONE
    }
}

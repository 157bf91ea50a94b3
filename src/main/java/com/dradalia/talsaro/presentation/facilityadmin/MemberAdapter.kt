/*
 * Binds enrolled children into the admin child row layout for the member list, the same way the
 * approval list does. Each row hides its invite section. A non-null ChildModel shows the member
 * section with its name, Glide-loaded thumbnail and new-enrollment marker. A null item hides that
 * section too, which leaves the row empty.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemAdminBabyBinding

class MemberAdapter (private val activity: AdminBabyActivity) : BaseBindingAdapter<ViewBinding, Any>() {
    private val requestManager: RequestManager = Glide.with(activity)

    override fun setupViewBinding() = ItemAdminBabyBinding.inflate(activity.layoutInflater)

    override fun bindData(binding: ViewBinding, item: Any?, position: Int) {
        bindData(binding as ItemAdminBabyBinding, item as ChildModel?, position)
    }

    fun bindData(binding: ItemAdminBabyBinding, model: ChildModel?, position: Int) {
        binding.layoutInvite.visibility = View.GONE
        if (model != null) {
            binding.layoutMember.visibility = View.VISIBLE
            val thumb = model.picture?.thumbnailUrl
            requestManager.load(thumb).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgMemberThumb)
            binding.lblMemberName.text = model.name
            // Comparing with true treats a null has_new_enrollment as false, so the marker stays
            // hidden.
            binding.imgNewChild.visibility = if (model.has_new_enrollment == true) View.VISIBLE else View.GONE
        } else {
            binding.layoutMember.visibility = View.GONE
        }
    }
}

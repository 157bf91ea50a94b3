/*
 * Binds ChildModel rows for ChildGraduationActivity into ItemMoveClassesBinding views. Each row is
 * inflated with the activity's layout inflater, and the thumbnail is loaded through one Glide
 * request manager held for the activity. The name, selection state and new-enrollment badge are
 * copied from the model, and the class-name label is hidden on bound rows. A null model leaves the
 * row untouched.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding.ItemMoveClassesBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.util.ImageRequestOptions

class ChildGraduationChildAdapter(
    val activity: ChildGraduationActivity
) : BaseBindingAdapter<ItemMoveClassesBinding, ChildModel>() {
    val requestManager: RequestManager = Glide.with(this.activity)

    override fun setupViewBinding(): ViewBinding {
        return ItemMoveClassesBinding.inflate(this.activity.getLayoutInflater())
    }

    override fun bindData(binding: ItemMoveClassesBinding, model: ChildModel?, position: Int) {
        if (model != null) {
            val picture = model.picture
            requestManager.load(picture?.thumbnailUrl).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgMemberThumb)
            binding.lblMemberName.text = model.name
            binding.lblClassName.visibility = View.GONE
            binding.btnSelect.isSelected = model.checked
            // A null has_new_enrollment is treated as false, so the badge is hidden.
            binding.imgNewChild.visibility = if (model.has_new_enrollment == true) View.VISIBLE else View.GONE
        }
    }
}

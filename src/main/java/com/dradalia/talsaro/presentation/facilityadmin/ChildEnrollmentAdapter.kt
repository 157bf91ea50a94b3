/*
 * Binds each EnrollmentModel into an ItemMoveClassesBinding row for MoveClassesActivity, filling
 * the thumbnail, name, class label, selection state and a new-child marker. Binding can also
 * change the model, resetting belongToClass when the class has no name.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import adapter.BaseBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemMoveClassesBinding
import util.DateHelper
import util.isNotNull

// MoveClassesActivity 의 원아 목록 아답터
class ChildEnrollmentAdapter(private val activity: MoveClassesActivity) : BaseBindingAdapter<ItemMoveClassesBinding, EnrollmentModel>() {
    /**
     * Created once per adapter and tied to the activity through Glide.with, so every row reuses
     * it.
     */
    private val requestManager: RequestManager = Glide.with(activity)

    override fun setupViewBinding(): ViewBinding = ItemMoveClassesBinding.inflate(activity.layoutInflater)

    override fun bindData(binding: ItemMoveClassesBinding, model: EnrollmentModel?, position: Int) {
        val picture = model?.childPicture

        requestManager.load(picture?.thumbnailUrl).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgMemberThumb)
        binding.lblMemberName.text = model?.childName

        val belongToClass = model?.belongToClass
        // With a null model or a null belongToClass, lblClassName is not set at all.
        if (model != null && belongToClass != null) {
            if (belongToClass >= 0L) {
                val className = model.className
                if (className.isNotNull()) {
                    binding.lblClassName.text = className
                } else {
                    // A class id without a usable name counts as unassigned, so belongToClass 7
                    // with a className that fails isNotNull becomes -1, and later binds take the
                    // select-class branch.
                    model.belongToClass = -1L
                    binding.lblClassName.setText(StringResourceIds.select_class)
                }
            } else {
                binding.lblClassName.setText(StringResourceIds.select_class)
            }
        }

        binding.btnSelect.isSelected = model?.checked == true

        // New Child
        binding.imgNewChild.visibility = View.GONE
        val modified = model?.modified
        if (modified != null) {
            // imgNewChild is reset to GONE first, so the marker appears only when
            // DateHelper.isRangeHourInTime accepts this model's modified time against the current
            // clock with range argument 1.
            if (DateHelper.isRangeHourInTime(modified.time, System.currentTimeMillis(), 1)) {
                binding.imgNewChild.visibility = View.VISIBLE
            }
        }
    }
}

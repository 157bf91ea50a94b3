/*
 * Binds one EnrollmentModel to a row of the delivered-album list, showing the child's name, photo,
 * parent name and class. The layout follows the center attributes read through the activity's
 * repository. In a single-class center the parent label uses a formatted string, and the class
 * label and divider are hidden. After layout, the parent and class labels are resized to the
 * measured width of the child-name label.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.util.ImageRequestOptions
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ChooseToNotifyItemBinding
import util.StringHelper

class DeliveredAlbumViewHolder(
    val activity: DeliveredAlbumListActivity, itemBinding: ChooseToNotifyItemBinding,
    val clickListener: View.OnClickListener
) : RecyclerView.ViewHolder(itemBinding.getRoot()) {
    /**
     * Assigned once in init from the constructor argument, so it always points to the views this
     * holder was created with.
     */
    val binding: ChooseToNotifyItemBinding

    init {
        binding = itemBinding
    }

    fun onBindViewHolder(model: EnrollmentModel?, glide: GlideHelper) {
        // A null model leaves the row unchanged, including any text, listener or image from an
        // earlier bind.
        if (model != null) {
            binding.rootView.setOnClickListener(clickListener)
            binding.lblKidName.setText(model.childName)
            binding.imgCheck.setVisibility(View.GONE)
            // The repository must be a CenterInfoRepositoryImpl, because the cast throws for any
            // other type.
            if ((activity.centerInfoRepository as CenterInfoRepositoryImpl).getAttributesCenter()
                            .useSingleClass
            ) {
                binding.lblParentName.setText(
                        activity.getString(
                                StringResourceIds.talsaro_parent_name,
                                model.parentName
                        )
                )
                binding.lblClassName.setVisibility(View.GONE)
                binding.verticalDivider.setVisibility(View.GONE)
            } else {
                binding.lblParentName.setText(model.parentName)
                binding.lblClassName.setText(model.className)
            }
            // Shown or hidden on every bind, so a reused row does not keep the state of a model
            // with no parent name.
            if (StringHelper.isNull(model.parentName)) {
                binding.lblParentName.setVisibility(View.GONE)
            } else {
                binding.lblParentName.setVisibility(View.VISIBLE)
            }
            // The thumbnail comes from childPicture's thumbnailUrl with the DIOThumbChild options.
            // A model without childPicture passes null to load.
            glide.safeGlide { it.load(model.childPicture?.thumbnailUrl).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto) }
            // Posted so lblKidName has been measured and its width is real; before layout it would
            // be 0. The changed params are applied with setLayoutParams here.
            binding.layoutParentClass.post {
                // 원생이름 과 보호자 명의 최대 넓이와 평균 길이 시키기
                val maxWidth = binding.lblKidName.getWidth()
                // Both labels get the width of lblKidName. For example, a name label measured at
                // 240 px makes the parent and class labels 240 px wide, each centred vertically.
                val params: LinearLayout.LayoutParams = binding.lblParentName.getLayoutParams() as LinearLayout.LayoutParams
                params.width = maxWidth
                params.gravity = Gravity.CENTER_VERTICAL
                binding.lblParentName.setLayoutParams(params)
                val params2: LinearLayout.LayoutParams = binding.lblClassName.getLayoutParams() as LinearLayout.LayoutParams
                params2.width = maxWidth
                params2.gravity = Gravity.CENTER_VERTICAL
                binding.lblClassName.setLayoutParams(params2)
            }
            // The whole parent/class block is hidden only when StringHelper.isNull holds for both
            // values. Either value alone keeps it visible.
            if (StringHelper.isNull(model.parentName) && StringHelper.isNull(model.className)) {
                binding.layoutParentClass.setVisibility(View.GONE)
            } else {
                binding.layoutParentClass.setVisibility(View.VISIBLE)
            }
        }
    }
}

/*
 * Binds one medication row in the list: either a shimmer placeholder, or the child's photo, name,
 * class and a status badge. The whole row forwards clicks to AlbumClickListener with this holder.
 * Both status branches set text, color and both backgrounds, so a recycled row never keeps the
 * previous row's badge.
 */
package com.dradalia.talsaro.presentation.medication

import android.view.View
import com.dradalia.talsaro.util.ImageRequestOptions
import util.StringHelper
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import androidx.core.content.ContextCompat
import app.databinding.ChildPhotoBinding

class MedicationViewHolder(
    private val activity: MedicationListActivity, itemView: View, private val glide: GlideHelper
) : CoroutineViewHolder(itemView) {

    private val binding = ChildPhotoBinding.bind(itemView)

    init {
        binding.root.setOnClickListener(
            AlbumClickListener(
                3,
                activity,
                this
            )
        )
    }

    fun onBindViewHolder(
        model: MedicationModel?
    ) {
        // A null model leaves the row unchanged.
        model ?: return
        if (model.isShimmer) {
            binding.includedPreloadLayout.root.startShimmer()
            binding.includedPreloadLayout.root.visibility = View.VISIBLE
            // Returns before touching photo and labels, which keep what the recycled view last
            // showed.
            return
        } else {
            binding.includedPreloadLayout.root.stopShimmer()
            binding.includedPreloadLayout.root.visibility = View.GONE

            // The row's own thumbnail is used when StringHelper accepts it; otherwise the nested
            // child's picture thumbnail, which is null if child or picture is missing.
            val thumbnail = model.childPictureThumbnail.takeIf { StringHelper.isNotNull(it) } ?: model.child?.picture?.thumbnailUrl
            glide.safeGlide { it.load(thumbnail).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto) }

            binding.lblName.text = model.child_name
            binding.lblClassName.text = model.class_name

            // A present report shows the checked label with the n200 color, the n20 badge
            // background and the plain selector.
            model.report?.let {
                binding.lblCheck.text = activity.getString(R.string.checked)
                binding.lblCheck.setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext, R.color.n200
                    )
                )
                binding.lblCheck.setBackgroundResource(R.drawable.button_rounded_n20_radius_6)
                binding.root.setBackgroundResource(R.drawable.selector_list_item)
            } ?: run {
                // Without a report the label depends on role: the sent string for a parent,
                // unconfirmed otherwise, both with the b600 color and the marked selector.
                binding.lblCheck.text = activity.getString(
                    if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent())
                        R.string.sent
                    else
                        R.string.unconfirmed
                )
                binding.lblCheck.setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext, R.color.b600
                    )
                )
                binding.lblCheck.setBackgroundResource(R.drawable.button_rounded_b50_radius_6)
                binding.root.setBackgroundResource(R.drawable.selector_list_item_marked)
            }
        }
    }
}

/*
 * Binds ActivityModel items into MaterialThumbBinding rows inflated from the owning activity's
 * layout inflater. The generic override casts its arguments and hands them to the typed bindData,
 * which sets the more-icon visibility from the activity's admin mode, writes the name and starts a
 * thumbnail load through the shared GlideHelper.
 */
package com.dradalia.talsaro.presentation.education

import adapter.BaseBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.afterschool.ActivityModel
import app.databinding.MaterialThumbBinding
import java.util.concurrent.atomic.AtomicReference

class EducationListAdapter(
    val activity: EducationListActivity
) : BaseBindingAdapter<ViewBinding, Any>() {
    /**
     * Created once per adapter from the activity and reused for every row's image load.
     */
    private val glideHelper =
        GlideHelper.with(activity)

    override fun setupViewBinding(): ViewBinding =
        MaterialThumbBinding.inflate(activity.layoutInflater)

    /**
     * Items must be ActivityModel or null, since any other type throws ClassCastException at the
     * cast.
     */
    override fun bindData(binding: ViewBinding, item: Any?, position: Int) {
        bindData(
            binding as MaterialThumbBinding,
            item as ActivityModel?,
            position
        )
    }

    fun bindData(
        holder: MaterialThumbBinding,
        item: ActivityModel?,
        position: Int
    ) {
        // A null item returns before any view is touched.
        item ?: return

        if (activity.isModeAdmin) {
            holder.imgMore.visibility = View.VISIBLE
        } else {
            holder.imgMore.visibility = View.GONE
        }

        holder.lblName.text = item.name

        // Stays null when the item has no image, and is passed as-is to the callback along with 1
        // and the row binding.
        val imageUrl = AtomicReference<String?>()
        val image = item.image
        if (image != null) {
            imageUrl.set(image.originalImageUrl)
        }
        glideHelper.safeGlide(
            EducationActionCallback(1, imageUrl, holder)
        )
    }
}

/*
 * Fills list rows from attendance records, showing each record's child name and a circle-cropped
 * photo loaded with Glide. setupViewBinding supplies a new row binding and bindData fills one for
 * a given record, and every image call goes through the single GlideHelper built from the
 * activity. Each branch of bindData writes both the name and the photo view, either starting a
 * load into it or clearing it and setting the silhouette, so a reused binding does not keep an
 * earlier child's data.
 */
package com.dradalia.talsaro.rollbook.qr

import adapter.BaseBindingAdapter
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.attendance.AttendanceRecord
import com.dradalia.talsaro.R
import app.databinding.NonCheckedSignItemBinding
import androidx.viewbinding.ViewBinding

class NonCheckedSignAdapter (private val activity: RollbookNonCheckedAllSignActivity): BaseBindingAdapter<NonCheckedSignItemBinding, AttendanceRecord>() {
    val glideHelper = GlideHelper.with(activity)
    override fun setupViewBinding(): ViewBinding {
        // Inflated with no parent view, so layout attributes on the item root are not applied at
        // this point.
        return NonCheckedSignItemBinding.inflate(activity.layoutInflater)
    }

    /**
     * Rows with a null record or a record without a child show no name and the silhouette.
     */
    override fun bindData(binding: NonCheckedSignItemBinding, item: AttendanceRecord?, position: Int) {
        // The child is read once into a local so the null check below smart-casts it for the whole
        // branch.
        val child = item?.child
        if (item != null && child != null) {

            with(binding) {
                this.lblName.text = child.name
                // Without a picture no load starts; any pending load is cleared and the photo view
                // shows the silhouette.
                if (child.picture != null) {
                    // The load runs only inside safeGlide, which skips it once the activity is gone.
                    glideHelper.safeGlide {
                        // The same silhouette is the placeholder and the error image, so a slow or
                        // failed load looks like a child with no picture.
                        it
                            .load(child.pictureUrl)
                            .placeholder(R.drawable.silhouette_150)
                            .error(R.drawable.silhouette_150)
                            .circleCrop()

                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide go on to show the error drawable
                                    // in the target itself.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide put the loaded drawable into
                                    // imgKidPhoto as usual.
                                    return false
                                }
                            }).into(binding.imgKidPhoto)
                    }

                } else {
                    // Clearing first cancels a load still running into this view, so it cannot
                    // later overwrite the silhouette.
                    glideHelper.safeGlide { it.clear(binding.imgKidPhoto) }
                    binding.imgKidPhoto.setImageResource(R.drawable.silhouette_150)
                }
            }
        } else {
            binding.lblName.text = ""
            glideHelper.safeGlide { it.clear(binding.imgKidPhoto) }
            binding.imgKidPhoto.setImageResource(R.drawable.silhouette_150)
        }
    }
}

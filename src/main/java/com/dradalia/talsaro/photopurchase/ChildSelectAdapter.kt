/*
 * Binding adapter that shows each ChildModel as a row with the child's name and thumbnail. Rows
 * are inflated with the activity's layout inflater, and images load through a Glide request
 * manager tied to that activity.
 */
package com.dradalia.talsaro.photopurchase

import adapter.BaseBindingAdapter
import com.bumptech.glide.Glide
import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.PhotoPurchaseChildItemBinding

class ChildSelectAdapter(private val activity: PhotoPurchaseBuySelectChildActivity)
    : BaseBindingAdapter<PhotoPurchaseChildItemBinding, ChildModel>()
{

    private val requestManager = Glide.with(activity)

    override fun setupViewBinding(): PhotoPurchaseChildItemBinding {
        return PhotoPurchaseChildItemBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: PhotoPurchaseChildItemBinding, model: ChildModel?, position: Int) {
        // The row is filled from getItem(position), not from the model argument. If that returns
        // null, the row keeps its previous name and image.
        getItem(position)
            ?.let {
                binding.lblName.text = it.name
                requestManager
                    .load(it.picture?.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into(binding.imgKidPhoto)
            }
    }
}

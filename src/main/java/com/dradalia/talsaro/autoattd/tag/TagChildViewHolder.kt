/*
 * Fills one child row with a round profile image, the name, and a registration status. Registered
 * children show their tag count in one color and unregistered children show a fixed label in
 * another. Binding always replaces the row's click listener with one for the current child.
 */
package com.dradalia.talsaro.autoattd.tag

import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.attendance.electronic.TagChild
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.AttdManTagPagerListItemBinding
import com.bumptech.glide.request.RequestOptions
import util.StringHelper

class TagChildViewHolder(
	adapter: TagChildAdapter,
	val itemBinding: AttdManTagPagerListItemBinding,
	private val glide: com.bumptech.glide.RequestManager,
	val onItemClick: (TagChild) -> Unit,
) : RecyclerView.ViewHolder(itemBinding.root) {

	fun onBind(data: TagChild) {
		val thumbnailUrl = data.thumbnailUrl
		// When a thumbnail URL exists, it is loaded circle-cropped, with the default profile image
		// shown while it loads. Otherwise that default image itself is drawn circle-cropped, so
		// both cases look alike.
		if (StringHelper.isNotNull(thumbnailUrl)) {
			glide.load(thumbnailUrl)
				.apply(RequestOptions.circleCropTransform().placeholder(DrawableResourceIds.img_none_profile))
				.into(itemBinding.imgProfile)
		} else {
			glide.load(DrawableResourceIds.img_none_profile)
				.apply(RequestOptions.circleCropTransform())
				.into(itemBinding.imgProfile)
		}

		itemBinding.lblName.text = data.name
		if (data.isRegistered) {
			// The status string is formatted with tagCount; a child with 2 tags gets the
			// registered text filled with 2.
			itemBinding.lblStatus.text = itemBinding.root.context.getString(StringResourceIds.cnt_registered, data.tagCount)
			itemBinding.lblStatus.setTextColor(ViewUtils.getColor(ColorResourceIds.kidsnoteblue))
		} else {
			itemBinding.lblStatus.text = itemBinding.root.context.getString(StringResourceIds.unregistered)
			itemBinding.lblStatus.setTextColor(ViewUtils.getColor(ColorResourceIds.kidsnotered))
		}

		// The listener is set again on each bind because holders are recycled. Without this, a
		// reused row would report the child it showed earlier.
		itemBinding.layoutItem.setOnClickListener { onItemClick(data) }
	}
}

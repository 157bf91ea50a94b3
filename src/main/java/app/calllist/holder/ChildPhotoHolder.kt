/*
 * Binds one child row. The view model is placed in the binding once, and each onBind stores the
 * position and fills the photo, name and birthday by asking the view model for that position.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListChildBinding2
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel
import com.dradalia.talsaro.util.ImageRequestOptions

class ChildPhotoHolder(
	itemView: View,
	val viewModel: CallListChildViewModel,
	private val glide: RequestManager
) : RecyclerView.ViewHolder(itemView) {

	val binding : CallListChildBinding2 = CallListChildBinding2.bind(itemView)

	init {
		// Runs before any bind, so this holds the construction-time value until onBind replaces
		// it.
		binding.position = bindingAdapterPosition
		binding.viewModel = viewModel
	}

	/**
	 * Returns early so the view model is never asked for an item at NO_POSITION.
	 */
	fun onBind() {
		val pos = if(bindingAdapterPosition == RecyclerView.NO_POSITION){
			return
		} else {
			bindingAdapterPosition
		}

		binding.position = pos

		viewModel.getChildThumbnail(bindingAdapterPosition).let {
			glide.load(it).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto)
		}

		// Name and birthday strings come ready-made from the view model, and this holder does no
		// formatting of its own.
		binding.tvName.text = viewModel.getChildName(bindingAdapterPosition)
		binding.tvBirthDay.text = viewModel.getChildBirthDay(bindingAdapterPosition)
	}

	companion object
}

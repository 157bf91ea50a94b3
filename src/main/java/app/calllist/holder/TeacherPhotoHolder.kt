/*
 * Binds one teacher row. The view model goes into the binding at construction. Each onBind then
 * stores the position, loads the teacher thumbnail with Glide using the adult thumbnail options,
 * and sets the name, with both looked up by position.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListTeacherBinding3
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel
import com.dradalia.talsaro.util.ImageRequestOptions

class TeacherPhotoHolder(
	itemView: View,
	val viewModel: CallListTeacherViewModel,
	private val glide: RequestManager
) : RecyclerView.ViewHolder(itemView) {

	val binding : CallListTeacherBinding3 = CallListTeacherBinding3.bind(itemView)

    init {
	    // Runs before the holder is bound, so onBind replaces the position stored here.
	    binding.position = bindingAdapterPosition
	    binding.viewModel = viewModel
    }

    /**
     * Returns early on NO_POSITION so no thumbnail or name is fetched for an invalid position.
     */
    fun onBind() {
	    val pos = if(bindingAdapterPosition == RecyclerView.NO_POSITION){
		    return
	    } else {
		    bindingAdapterPosition
	    }

	    binding.position = pos

	    viewModel.getTeacherThumbnail(bindingAdapterPosition).let {
		    glide.load(it).apply(ImageRequestOptions.DIOThumbAdult).into(binding.imgKidPhoto)
	    }

	    binding.tvName.text = viewModel.getTeacherName(bindingAdapterPosition)
    }

	companion object
}

package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListTeacherTitleBinding
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel

class TeacherTitleHolder(itemView: View, val viewModel: CallListTeacherViewModel) :
	RecyclerView.ViewHolder(itemView) {

	val binding : CallListTeacherTitleBinding = CallListTeacherTitleBinding.bind(itemView)

	/**
	 * Unlike the other holders this does not guard against NO_POSITION, so the view model receives
	 * whatever position is current.
	 */
	fun onBind() {
		binding.tvTitle.text = viewModel.getTeacherTitleContents(bindingAdapterPosition)
	}

	companion object
}

package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListTeacherHeaderBinding
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel

class TeacherCallHolder(itemView: View, val viewModel: CallListTeacherViewModel) :
	RecyclerView.ViewHolder(itemView) {
	
	/**
	 * At construction the adapter position is not yet known, so init stores NO_POSITION until
	 * onBind runs.
	 */
	val binding : CallListTeacherHeaderBinding = CallListTeacherHeaderBinding.bind(itemView)
	
	init {
		binding.position = bindingAdapterPosition
		binding.viewModel = viewModel
	}
	
	/**
	 * Skips rebinding while the position is unknown, leaving the last valid value in the layout.
	 */
	fun onBind() {
		val pos = if(bindingAdapterPosition == RecyclerView.NO_POSITION){
			return
		} else {
			bindingAdapterPosition
		}
		
		binding.position = pos
	}
	
	companion object
}

/*
 * Binds the child filter header row: the view model goes into the binding once at construction,
 * and each onBind refreshes the class label from getClassSelectName.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewCallListChildFilterBinding
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel

class ChildCallHolder(itemView: View, val viewModel: CallListChildViewModel) :
	RecyclerView.ViewHolder(itemView) {

	val binding : ViewCallListChildFilterBinding = ViewCallListChildFilterBinding.bind(itemView)

	init {
		binding.viewModel = viewModel
	}

	fun onBind() {
		binding.tvClassName.text = viewModel.getClassSelectName()
	}

	companion object
}

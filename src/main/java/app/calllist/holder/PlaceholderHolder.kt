/*
 * Binds the item view with ViewCallListTeacherEmptyBinding and sets no data on it, so the row
 * shows its layout as inflated.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewCallListTeacherEmptyBinding

class PlaceholderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	val binding : ViewCallListTeacherEmptyBinding = ViewCallListTeacherEmptyBinding.bind(itemView)

	fun onBind() {
		bindingAdapterPosition
	}

	companion object
}

/*
 * Binds the item view with LinearLayoutBindingBase and sets no data, so the row shows its layout
 * as inflated.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearLayoutBindingBase

class EmptyCallHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	val binding = LinearLayoutBindingBase.bind(itemView)

	fun onBind() {

	}

	companion object
}

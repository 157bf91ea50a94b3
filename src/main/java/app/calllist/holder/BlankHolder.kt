/*
 * Binds the item view with ViewRecentHistoryHeaderBinding2 and sets no data, so the row shows its
 * layout as inflated.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewRecentHistoryHeaderBinding2

class BlankHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	
	val binding = ViewRecentHistoryHeaderBinding2.bind(itemView)

	fun onBind() {
	
	}
	
	companion object
}

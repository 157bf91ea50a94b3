/*
 * Shows the recent-history empty-state message. On each bind it stores the adapter position in the
 * binding and picks one of two strings by the user's role.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentHistoryEmptyBinding
import app.di.AppComponent
import dagger.hilt.EntryPoints
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.StringResourceIds

class RecentEmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	val binding: RecentHistoryEmptyBinding = RecentHistoryEmptyBinding.bind(itemView)
	/**
	 * Looked up through the Hilt entry point only when onBind first needs it, then reused for this
	 * holder.
	 */
	private val userRole: UserRoleState by lazy {
		EntryPoints.get(itemView.context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
	}

	init {
		binding.position = bindingAdapterPosition
	}

	fun onBind() {
		val pos = if(bindingAdapterPosition == RecyclerView.NO_POSITION){
			return
		} else {
			bindingAdapterPosition
		}

		binding.position = pos

		// The role is read on every bind, so a rebind reflects the role current at that moment.
		binding.tvRecentEmpty.text = if (userRole.amIParent()) {
			itemView.context.getString(StringResourceIds.data_call_recent_history_empty_teacher)
		} else {
			itemView.context.getString(StringResourceIds.data_call_recent_history_empty_parent)
		}
	}

	companion object
}

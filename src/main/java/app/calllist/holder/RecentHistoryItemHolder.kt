/*
 * Renders one recent-call row by pulling the item from RecentHistoryViewModel at the holder's
 * adapter position and routing taps back to the same view model. The role lookup picks the name,
 * the second line and the thumbnail options, while the date line and the click listener are common
 * to both roles. The binding is flushed at the end of every bind that passes the position check.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMainRecentCallBinding2
import com.bumptech.glide.RequestManager
import com.talsaro.common.ext.toResStyle
import app.di.AppComponent
import dagger.hilt.EntryPoints
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel
import com.dradalia.talsaro.util.ImageRequestOptions
import util.DateHelper
import util.DateTimeHelper

class RecentHistoryItemHolder(
	itemView: View,
	val viewModel: RecentHistoryViewModel,
	private val glide: RequestManager
) : RecyclerView.ViewHolder(itemView) {

	val binding: ItemMainRecentCallBinding2 = ItemMainRecentCallBinding2.bind(itemView)

	/**
	 * Fetched from the application's Hilt entry point on first access and cached for this holder.
	 */
	private val userRole: UserRoleState by lazy {
		EntryPoints.get(itemView.context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
	}

	/**
	 * Returns early on NO_POSITION so getRecentData is never called with an invalid position.
	 */
	fun onBind() {
		val pos = if(bindingAdapterPosition == RecyclerView.NO_POSITION){
			return
		} else {
			bindingAdapterPosition
		}

		val model = viewModel.getRecentData(pos)

		// When the view model has no item for this position, nothing is set, so the row keeps
		// whatever a previous bind left in it.
		if (model != null) {
			model.textColor.toResStyle(binding.tvName)
			binding.ivCallIcon.setImageResource(model.iconImage)


			if (userRole.amIParent()) //I am Parent
			{
				binding.tvName.text =
					model.filteredTeacherUserName.let { it + " " + model.teacherDisplayName }
				binding.tvCenterName.text = model.centerName

				glide.load(model.teacherUser?.picture?.thumbnailUrl ?: "")
					.apply(ImageRequestOptions.DIOThumbAdult)
					.into(binding.imgKidPhoto)

			} else {
				binding.tvName.text =
					model.parentChildName.let { it + " " + model.parentDisplayName }

				// For non-parent rows the second line is the child's birth date, converted from
				// yyyy-MM-dd to the localized format string.
				binding.tvCenterName.text =
					DateTimeHelper.convertFormat(model.child?.date_birth,
						"yyyy-MM-dd",
						itemView.context.getString(StringResourceIds.dateformat_yyyyMd4))

				glide.load(model.child?.picture?.thumbnailUrl ?: "")
					.apply(ImageRequestOptions.DIOThumbChild)
					.into(binding.imgKidPhoto)

			}
			binding.tvDate.text = DateHelper.getDateStringTodayYesterday(model.startTime,
				itemView.context.getString(StringResourceIds.dateformat_yyyyMd4))

			// A click opens the row at the holder's current position.
			binding.rootView.setOnClickListener { viewModel.onClickRecent(bindingAdapterPosition) }
		}
		binding.executePendingBindings()
	}
}

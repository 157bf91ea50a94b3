/*
 * Renders one recent-call row from a RecentHistory that the adapter passes in, and chooses the
 * row's content by the user's role. Style and call icon are set first, then the role-dependent
 * name, second line and photo. After that come the date, the click listener and an immediate flush
 * of the binding.
 */
package app.calllist.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMainRecentCallBinding2
import app.di.AppComponent
import com.bumptech.glide.RequestManager
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.toResStyle
import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.talsaro.data.repository.UserRoleState
import dagger.hilt.EntryPoints
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.ImageRequestOptions
import recenthistory.ItemClickListener
import util.DateHelper
import util.DateTimeHelper

class RecentHistoryHolder(
	itemView: View,
	private val glide: RequestManager,
	val onEventListener: ItemClickListener?
) : RecyclerView.ViewHolder(itemView) {

	val binding: ItemMainRecentCallBinding2 = ItemMainRecentCallBinding2.bind(itemView)

	/**
	 * Resolved through the Hilt entry point on first use, then kept for the life of this holder,
	 * so later binds reuse it.
	 */
	private val userRole: UserRoleState by lazy {
		EntryPoints.get(itemView.context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
	}

	fun onBindViewHolder(item: RecentHistory) {

		item.textColor.toResStyle(binding.tvName)
		binding.ivCallIcon.setImageResource(item.iconImage)


		if (userRole.amIParent()) //I am Parent
		{
			binding.tvName.text = item.filteredTeacherUserName.let { it + " " + item.teacherDisplayName }
			binding.tvCenterName.text = item.centerName

			glide.load(item.teacherUser?.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.DIOThumbAdult)
				.into(binding.imgKidPhoto)

		} else {
			binding.tvName.text = item.parentChildName.let { it + " " + item.parentDisplayName }

			// Non-parent rows show the child's birth date here, reformatted from yyyy-MM-dd to the
			// app's date format. With no child or no birth date the text is empty.
			binding . tvCenterName . text = item.child?.date_birth?.let{
				return@let DateTimeHelper.convertFormat(it, "yyyy-MM-dd", ViewUtils.getString(
					StringResourceIds.dateformat_yyyyMd4))
			} ?: ""

			glide.load(item.child?.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.DIOThumbChild)
				.into(binding.imgKidPhoto)

		}

		binding.tvDate.text = DateHelper.getDateStringTodayYesterday(
			item.startTime,
			ViewUtils.getString(StringResourceIds.dateformat_yyyyMd4))

		// The position is read when the row is tapped, not when it is bound, so it follows later
		// moves of the item.
		binding.rootView.setOnClickListener {
			onEventListener?.onClick(bindingAdapterPosition, item)
		}

		binding.executePendingBindings()
	}
}

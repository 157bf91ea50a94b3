/*
 * Shows the members who have not yet responded to a notice, loads them page by page, and controls
 * the send-notification button. onViewCreated copies the expiry and sent-to-all flags into the
 * adapter, sets up the list, and then requests the first page from the view model shared with the
 * host activity. View-model events are passed to NonParticipationUiEventCollector together with
 * this fragment. The public methods here update the count label, the loading footer and the send
 * button, or show an error dialog that closes the activity.
 */
package com.dradalia.talsaro.presentation.notice.participation

import notice.participation.ChildParticipateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.notice.NotificationMember
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import app.databinding.FragmentNonParticipationListBinding
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 미참여자 목록 화면
 */
@AndroidEntryPoint
class NonParticipationListFragment : BaseNonParticipationListFragment<FragmentNonParticipationListBinding, ParticipationViewModel>() {

	/**
	 * Scoped to the host activity, so this fragment and any other fragment there using
	 * activityViewModels share the same list and flags.
	 */
	override val viewModel: ParticipationViewModel by activityViewModels()

	/**
	 * Built on first access, which happens in onViewCreated. It needs the view binding and an
	 * attached activity, and it reads both injected repositories.
	 */
	val adapter: ChildParticipateAdapter by lazy {
		// Row actions use handler kind 0, which sends the push to the member's row.
		ChildParticipateAdapter(
			NotificationMember::class.java,
			requireActivity(),
			null,
			null,
			binding.recyclerView,
			(memberInfoRepository as MemberInfoRepositoryImpl).isParentRole(),
			(centerInfoRepository as CenterInfoRepositoryImpl).getAttributesCenter().useSingleClass,
			ItemActionHandler(owner = this, kind = 0) // 각 멤버 아이템의 전송 클릭 리스너
		)
	}

	/**
	 * Hilt fills both fields before onViewCreated, which is what lets the lazy adapter read them.
	 */
	@Inject
	lateinit var memberInfoRepository: UserSession
	@Inject
	lateinit var centerInfoRepository: CenterCache
	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentNonParticipationListBinding {
		return FragmentNonParticipationListBinding::inflate
	}

	override suspend fun uiEventCollect() {
		// Suspends for as long as the flow runs, handing each event to the collector in the order
		// it arrives.
		viewModel.uiEvent.collect(NonParticipationUiEventCollector(this))
	}

	// 404: 삭제된 공지, 481: 이미 마감된 설문
	fun showDialogErrorPush(code: Int) {
		// Codes other than 404 and 481 show nothing. Only the 404 dialog cannot be cancelled; both
		// dialogs finish the activity when confirmed.
		when (code) {
			404 -> ConfirmDialog.showNoCancelable(requireActivity(), R.string.deleted_notice_item) {
				requireActivity().finish()
			}
			481 -> ConfirmDialog.show(requireActivity(), R.string.already_end_poll) {
				requireActivity().finish()
			}
		}
	}

	/**
	 * Bundles refresh state for the non-participant list. The loading footer is always taken off
	 * first and added back at the end only when another page exists, so it stays the last row.
	 */
	fun updateNonParticipateUi(hasNextPage: Boolean, unCompleteCount: Int) {
		adapter.removeLoadingFooter()
		// The count is passed into the string resource as text, so a count of 3 fills the
		// placeholder with "3".
		binding.lblUnCompletedCount.text = getString(R.string.participation_nonparticipation_count, unCompleteCount.toString())
		// The button is enabled only if nothing has been sent to everyone yet and at least one
		// non-participant is loaded.
		if (!viewModel.hasSendNotificationToAll && viewModel.listNonParticipation.isNotEmpty()) {
			with(ViewUtils) {
				binding.lblSendNotification.apply {
					setTextColor(getCompatColor(R.color.color_essential))
					setBackgroundResource(R.drawable.shape_enable_send_notification)
					isClickable = true
				}
			}
		} else {
			disableSendNotification()
		}
		if (hasNextPage) {
			adapter.addLoadingFooter()
		}
	}

	/**
	 * Only the look and clickability change here. Nothing in this method turns clicking back on,
	 * and the enabled branch above sets colour, background and clickability.
	 */
	fun disableSendNotification() {
		with(ViewUtils) {
			binding.lblSendNotification.apply {
				setTextColor(getCompatColor(R.color.button_disable))
				setBackgroundResource(R.drawable.shape_disable_send_notification)
				isClickable = false
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		adapter.apply {
			// A null LiveData value counts as not expired.
			isExpired = viewModel.isExpired.value == true
			hasSendNotificationToAll = viewModel.hasSendNotificationToAll
		}

		binding.viewModel = viewModel

		val context = requireContext()
		val manager = WrapLinearLayoutManager(context)

		binding.recyclerView.apply {
			addItemDecoration(DividerItemDecoration(this@NonParticipationListFragment.context, DividerItemDecoration.VERTICAL).apply {
				with(ViewUtils) { this@NonParticipationListFragment.getCompatDrawable(R.drawable.line_divider_gray2) }?.let {
					setDrawable(it)
				}
			})
			layoutManager = manager
			adapter = this@NonParticipationListFragment.adapter
			hasFixedSize()
		}

		binding.layoutWarning.setOnClickListener(GuidePopupClickListener(this))
		// Takes the layout manager set just above, so the listener is added after that assignment.
		binding.recyclerView.addOnScrollListener(NonParticipationPagingListener(this, binding.recyclerView.layoutManager))
		// Runs after the adapter and scroll listener are in place, so the first page has a list to
		// fill.
		viewModel.apiUncompletedList()
	}
}

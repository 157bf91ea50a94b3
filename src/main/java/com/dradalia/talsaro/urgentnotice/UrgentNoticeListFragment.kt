/*
 * Displays the list of urgent notices held by an activity-scoped view model, along with a
 * pull-to-refresh, a delayed tooltip, a guide shown when the list is empty and a write action.
 * initializeViews wires the RecyclerView, its helpers and data binding, then requests the list and
 * the tooltip check. Results come back as events from viewModel.uiEvent, which uiEventCollect
 * hands to a collector built around this fragment. Several helpers take the fragment itself so
 * they can call back into its public methods.
 */
package com.dradalia.talsaro.urgentnotice

import analytics.GoogleAnalyticsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.safeNavigate
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import app.databinding.UrgentNoticeListBinding
import util.DisplayUtils
import com.talsaro.data.model.urgentnotice.UrgentNotice

class UrgentNoticeListFragment : UrgentNoticeListFragmentBase<UrgentNoticeListBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> UrgentNoticeListBinding =
        UrgentNoticeListBinding::inflate

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance.
     */
    val viewModel: UrgentNoticeViewModel by activityViewModels()

    /**
     * Built once per fragment instance rather than each time the view is created.
     */
    val adapter = UrgentNoticeListAdapter(this)

    override fun initializeViews() {
        // The safe cast leaves the title unchanged when the host is some other activity type.
        val activity = requireActivity() as? TemplateAppCompatActivity
        activity?.setActionBarTitle(StringResourceIds.urgent_notice)

        viewModel.initList()
        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setHasFixedSize(true)
        // Item spacing of 15 dp, converted to pixels for the decoration.
        binding.recyclerview.addItemDecoration(
            UrgentNoticeListItemDecoration(this, DisplayUtils.dp2px(15))
        )

        // Set adding items animation
        binding.recyclerview.itemAnimator = UrgentNoticeItemAnimator(fragment = this)
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutSwipe.setOnRefreshListener(
            UrgentNoticeListRefreshListener(this)
        )

        viewModel.apiUrgentNoticeList()
        viewModel.checkToolTipVisible()

        // Analytics
        GoogleAnalyticsTracker.trackEvent("emergency", "view", "emergencyMain")
    }

    fun goWriteUrgentNotice() {
        val directions =
            UrgentNoticeListFragmentDirections.actionUrgentNoticeListFragmentToUrgentNoticeWriteFragment(null)
        findNavController().safeNavigate(directions)
    }

    internal fun reload() {
        viewModel.apiUrgentNoticeList()
    }

    fun showGuidePopup() {
        GoogleAnalyticsTracker.trackEvent("guide", "click", "emergency")
        ConfirmDialog.show(
            requireActivity(),
            getString(StringResourceIds.urgent_notice_tip_popup_title),
            getString(StringResourceIds.urgent_notice_tip_popup_message),
            UrgentNoticeGuideConfirmListener()
        )
        GoogleAnalyticsTracker.trackEvent("popup", "view", "emergency|guide")
    }

    fun showTooltip(show: Boolean) {
        // Captured locally so the delayed block uses the binding that existed when the delay was
        // scheduled.
        val viewBinding = binding
        if (show) {
            // Skips scheduling another delayed show while the tip is already visible.
            if (viewBinding.layoutTip.visibility != View.VISIBLE) {
                // Show the tip after a short delay
                delayOnLifecycle(1000L) {
                    viewBinding.layoutTip.visibility = View.VISIBLE
                }
            }
        } else {
            viewBinding.layoutTip.visibility = View.GONE
        }
    }

    fun showWriteLimitedPopup() {
        ConfirmDialog.show(requireActivity(), StringResourceIds.urgent_list_you_cant_write_over_100)
    }

    fun updateList(list: ArrayList<*>) {
        // Stops the pull-to-refresh spinner once a result arrives.
        if (binding.layoutSwipe.isRefreshing) {
            binding.layoutSwipe.isRefreshing = false
        }
        // Only UrgentNotice elements reach the adapter; for example, a list of three with one
        // other item gives the adapter two rows.
        adapter.swap(list.filterIsInstance<UrgentNotice>())
        // Guide is shown only when there are no notices
        binding.layoutGuide.isVisible = list.size == 0
    }

    /**
     * Suspends while collecting and passes each event to a collector bound to this fragment.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent
            .collect(UrgentNoticeListEventCollector(this))
    }
}

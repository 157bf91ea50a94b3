/*
 * Renders one urgent notice and routes its edit and delete actions. On setup the fragment binds
 * the activity-scoped view model and requests the notice whose wrId came in the navigation
 * arguments. Menu choices only notify the view model. Its events go to a collector built around
 * this fragment, whose public methods open the edit screen, ask for delete confirmation and fill
 * the labels.
 */
package com.dradalia.talsaro.urgentnotice

import analytics.GoogleAnalyticsTracker
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaro.common.ext.safeNavigate
import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.dradalia.talsaro.R
import app.databinding.UrgentNoticeReadBinding
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

/**
 * Shows a single urgent notice and lets the user edit or delete it from the options menu.
 */
class UrgentNoticeReadFragment : UrgentNoticeReadFragmentBase<UrgentNoticeReadBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> UrgentNoticeReadBinding =
        UrgentNoticeReadBinding::inflate

    /**
     * Scoped to the activity, so this view model outlives the fragment and is shared with other
     * fragments of the same activity.
     */
    val viewModel by activityViewModels<UrgentNoticeViewModel>()
    private val navArgs: UrgentNoticeReadFragmentArgs by navArgs()

    override fun initializeViews() {
        super.initializeViews()
        (requireActivity() as? TemplateAppCompatActivity)?.setActionBarTitle(R.string.urgent_notice_detail)

        // Runs before the binding and the wrId request, so the read state is initialised before
        // any data for this notice arrives.
        viewModel.initRead()
        binding.viewModel = viewModel
        viewModel.apiUrgentNoticeRead(navArgs.wrId)

        GoogleAnalyticsTracker.trackEvent("emergency", "view", "emergencyDetail")
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_urgent_notice, menu)
        // The shared menu also has a write item; hiding it leaves only modify and delete here.
        menu.findItem(R.id.menu_write).isVisible = false
    }

    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        return when(menuItem.itemId) {
            R.id.menu_modify -> {
                viewModel.goUrgentNoticeModify()
                GoogleAnalyticsTracker.trackEvent("emergencyDetail", "click", "editEmergency")
                true
            }

            R.id.menu_delete -> {
                // Nothing is deleted yet: apiUrgentNoticeDelete is called only from the confirm
                // handler in showDeletionConfirmDialog.
                viewModel.delete()
                GoogleAnalyticsTracker.trackEvent("emergencyDetail", "click", "deleteEmergency")
                true
            }

            else -> super.menuItemSelected(menuItem)
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(UrgentNoticeReadEventCollector(this))
    }

    fun goModifyUrgentNotice(notice: UrgentNotice?) {
        // The notice travels as a JSON string argument; a null notice passes null.
        val directions = UrgentNoticeReadFragmentDirections
            .actionUrgentNoticeReadFragmentToUrgentNoticeWriteFragment(notice?.toJson())
        findNavController().safeNavigate(directions)
    }

    fun showDeletionConfirmDialog(id: Int?) {
        // With a null id no dialog opens and no delete request is made.
        if (id != null) {
            val intValue = id
            ConfirmDialogBuilder()
                .with(requireActivity())
                .title(R.string.urgent_notice_delete)
                .content(R.string.urgent_notice_delete_message)
                .cancel(R.string.cancel)
                .confirm(R.string.delete)
                .onConfirmed { viewModel.apiUrgentNoticeDelete(intValue) }
                .onCancelled { }
                .build()
                .show()
        }
    }

    fun updateData(notice: UrgentNotice) {
        binding.lblTitle.text = notice.title
        binding.lblContent.text = notice.content
        binding.lblDate.text = notice.getCreated()
    }
}

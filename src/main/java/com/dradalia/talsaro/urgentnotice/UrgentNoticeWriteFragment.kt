/*
 * Runs the screen for writing or editing an urgent notice, on a view model shared with the
 * activity. Navigation args choose the mode: JSON modify data is parsed into an UrgentNotice for
 * editing, and otherwise null starts a new post. The save item's title follows that mode. Saving
 * first validates both text fields and then passes their text to viewModel.submit, while results
 * arrive as uiEvent values collected by UrgentNoticeWriteStateCollector.
 */
package com.dradalia.talsaro.urgentnotice

import analytics.GoogleAnalyticsTracker
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.UrgentNoticeWriteBinding
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import util.StringHelper

class UrgentNoticeWriteFragment : UrgentNoticeWriteFragmentBase<UrgentNoticeWriteBinding>() {

    /**
     * activityViewModels scopes this view model to the activity, so other fragments of that
     * activity share the same instance and its state outlives this fragment.
     */
    val viewModel: UrgentNoticeViewModel by activityViewModels()
    private val navArgsLazy by navArgs<UrgentNoticeWriteFragmentArgs>()

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_urgent_notice, menu)
        // Shows save for a new post and finish when editing; the modify and delete items from the
        // shared menu resource are hidden on this screen.
        menu.findItem(ViewIds.menu_write).setTitle(
            if (viewModel.isNewPost()) {
                StringResourceIds.save
            } else {
                StringResourceIds.finish
            }
        )
        menu.findItem(ViewIds.menu_modify).isVisible = false
        menu.findItem(ViewIds.menu_delete).isVisible = false
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> UrgentNoticeWriteBinding =
        UrgentNoticeWriteBinding::inflate

    override fun initializeNavArgs() {
        viewModel.initWriteMode(
            if (navArgsLazy.modifyData != null) {
                CommonClass.fromJSon(UrgentNotice::class.java, navArgsLazy.modifyData)
            } else null
        )
    }

    override fun initializeViews() {
        super.initializeViews()
        val activity = requireActivity() as? TemplateAppCompatActivity
        activity?.setActionBarTitle(StringResourceIds.urgent_notice_write)
        binding.viewModel = viewModel
        viewModel.updateWrittenData()
        GoogleAnalyticsTracker.trackEvent("emergency", "view", "writeEmergency")
    }

    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == ViewIds.menu_write) {
            // When validation fails, validateValues has already shown the alert and focused the
            // field, and false marks the item as unhandled.
            if (validateValues()) {
                viewModel.submit(binding.edtSubject.text.toString(), binding.edtContent.text.toString())
            } else return false// if invalid case
        } else {
            return super.menuItemSelected(menuItem)
        }

        return true
    }

    override suspend fun uiEventCollect() {
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        viewModel.uiEvent.collect(UrgentNoticeWriteStateCollector(this))
    }

    fun validateValues(): Boolean {
        var errMsg: String? = null
        // The trim predicate removes spaces and control characters, so a subject made only of
        // whitespace counts as empty. The subject is checked first, so only one message is shown:
        // if both fields are empty, enter_subject is shown and the subject field gets focus.
        if (StringHelper.isNull(binding.edtSubject.text.toString().trim { it <= ' ' })) {
            errMsg = getString(StringResourceIds.enter_subject)
            binding.edtSubject.showSoftInput()
        } else if (StringHelper.isNull(binding.edtContent.text.toString().trim { it <= ' ' })) {
            errMsg = getString(StringResourceIds.enter_content)
            binding.edtContent.showSoftInput()
        }

        if (!errMsg.isNullOrEmpty()) {
            ToastPopup.showAlert(requireContext(), errMsg)
            return false
        } else {
            return true
        }
    }

    fun showApiNotFoundDialog() {
        // The dialog cannot be dismissed without confirming, and confirming runs
        // UrgentNoticeWriteBackHandler with 1.
        ConfirmDialogBuilder()
            .with(requireActivity())
            .title(StringResourceIds.notification)
            .content(StringResourceIds.already_write_and_deleted_article)
            .confirm(StringResourceIds.confirm)
            .onConfirmed(UrgentNoticeWriteBackHandler(this, 1))
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    // asks whether to overwrite the already saved draft or create a new one
    fun showApiPreconditionFailDialog(savedText: String, draftId: Int, notice: UrgentNotice) {
        // savedText fills the message placeholder. Confirm overwrites draft draftId with the text
        // currently in the fields, and cancel writes the passed notice as a new entry.
        ConfirmDialogBuilder()
            .with(requireActivity())
            .title(StringResourceIds.notification)
            .content(getString(StringResourceIds.drafts_already_saved_notice, savedText))
            .cancel(StringResourceIds.drafts_create_new_draft)
            .confirm(StringResourceIds.drafts_overwrite)
            .onConfirmed {
                // The fresh UrgentNotice carries only title and content for the modify call.
                val overwriting = UrgentNotice()
                overwriting.title = binding.edtSubject.text.toString()
                overwriting.content = binding.edtContent.text.toString()
                viewModel.apiUrgentNoticeModify(draftId, overwriting)
                GoogleAnalyticsTracker.trackEvent("popup", "overWrite", "emergency|saveFail")
            }
            .onCancelled {
                viewModel.apiUrgentNoticeWrite(notice)
                GoogleAnalyticsTracker.trackEvent("popup", "reWrite", "emergency|saveFail")
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
        // The view event is logged when the dialog is shown, before either button is pressed.
        GoogleAnalyticsTracker.trackEvent("popup", "view", "emergency|saveFail")
    }

    fun showHttpNotAcceptableDialog() {
        // trimIndent removes the shared indentation, leaving two lines: the maximum-number
        // message, then the over-100 message.
        val message = """
            ${getString(StringResourceIds.saving_not_allow_maximum_number)}
            ${getString(StringResourceIds.urgent_list_you_cant_write_over_100)}
            """.trimIndent()
        ConfirmDialogBuilder()
            .with(requireActivity())
            .content(message)
            .confirm(StringResourceIds.confirm, UrgentNoticeWriteBackHandler(this, 0))
            .build()
            .show()
    }

    fun updateUI(notice: UrgentNotice) {
        // Replaces whatever is in both fields with the notice's title and content.
        binding.edtSubject.setText(notice.title)
        binding.edtContent.setText(notice.content)
    }
}

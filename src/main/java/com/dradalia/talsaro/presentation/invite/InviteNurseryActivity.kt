/*
 * Shows a list of invite rows (InviteInputView) inside layoutUserList and sends the valid entries
 * as recommendations. Rows are added through a two-choice dialog, either picking from contacts or
 * typing by hand, and each row reports changes back so that btnInvite's activated state tracks
 * isAllValid. On send, the valid rows' models are gathered into inviteModels, checked, and posted
 * through recommendRepository on apiCoroutineScope. On success the list is cleared and the rows
 * are rebuilt. isKoreanUser is fixed in onCreate and decides whether rows, prompts and prefilled
 * values use phone numbers or email addresses.
 */
package com.dradalia.talsaro.presentation.invite

import com.dradalia.talsaro.presentation.invite.InviteInputView
import com.talsaro.data.usecase.ChildUseCase
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.RecommendationApi
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import app.databinding.ActivityInviteNurseryBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import board.cache.AppPreference
import util.StringHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class InviteNurseryActivity : InviteNurseryActivityBase(), View.OnClickListener {

    /**
     * Chooses phone over email everywhere. It must be set before refreshItems or addItem run,
     * since both read it.
     */
    var isKoreanUser = false

    @Inject
    lateinit var recommendRepository: RecommendationApi

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var pref: AppPreference

    lateinit var binding: ActivityInviteNurseryBinding

    /**
     * Shared by onClick, refreshItems and validateValues. It is refilled from the valid rows on
     * each send, and refreshItems rebuilds one row per entry.
     */
    private val inviteModels = ArrayList<InviteModel>()
    /**
     * Set just before each contacts launch in addItem and onSelectContacts.
     */
    var selectedItemView: InviteInputView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteNurseryBinding.inflate(
            layoutInflater
        )
        // binding is already assigned at this point, so an early return leaves no uninitialised
        // lateinit for later callbacks.
        if (isFinishing) return

        setContentView(binding.root)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringResourceIds.recommend_talsaro,
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background2
        )
        isKoreanUser = allInfoUseCase.isEqualCountryCode("kr")

        binding.btnInvite.visibility = View.VISIBLE
        binding.btnInvite.setText(StringResourceIds.invite_nursery_action)

        binding.lblMeasage.text = StringHelper.makeSpannableString(
            getString(StringResourceIds.invite_nursery_desc_1),
            1,
            getString(StringResourceIds.invite_nursery_desc_1_bold)
        )

        // inviteModels is still empty here, so this leaves no rows and a deactivated invite
        // button.
        refreshItems()

        binding.btnInvite.setOnClickListener(this)
        binding.layoutPlus.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v) {
            binding.btnInvite -> {
                // An inactive button means either no rows or at least one invalid row. In that
                // case only the general prompt is shown.
                if (!binding.btnInvite.isActivated) {
                    showAlertToast(
                        if (isKoreanUser)
                            getString(StringResourceIds.enter_mobile_number_for_recommendation)
                        else
                            getString(StringResourceIds.enter_email_for_recommendation)
                    )
                    return
                }

                // Valid rows are still collected, but a single invalid row aborts the send.
                // Example: with rows [valid, invalid], validCnt becomes 1 and errorText is set, so
                // a toast is shown and nothing is posted.
                var errorText = ""
                var validCnt = 0
                inviteModels.clear()
                for (i in 0 until binding.layoutUserList.childCount) {
                    val layout = (binding.layoutUserList.getChildAt(i) as InviteInputView)
                    if (layout.isValidate) {
                        inviteModels.add(layout.inviteModel)
                        validCnt++
                    } else {
                        errorText = if (isKoreanUser)
                            getString(StringResourceIds.join_phone_hint)
                        else
                            getString(StringResourceIds.wrong_email_address)
                    }
                }
                // This overrides any earlier message with the "enter" prompt when no row was
                // valid.
                if (validCnt < 1) {
                    errorText =
                        if (isKoreanUser)
                            getString(StringResourceIds.join_phone_hint)
                        else
                            getString(StringResourceIds.enter_email_address)
                }
                if (StringHelper.isNotNull(errorText)) {
                    showAlertToast(errorText)
                    return
                }
                // This shows the general prompt when there are no rows or nothing was collected.
                if (!validateValues()) return

                // The flag is stored before the request's outcome is known.
                if (!pref.hadInvited()) {
                    pref.setHadInvited(true)
                }
                // The request runs asynchronously, so the analytics event below is reported right
                // away, whatever the result.
                apiCoroutineScope.launch {
                    // closed again via closeProgress() once the request has completed
                    queryPopup(1201)
                    recommendRepository.createRecommendations(inviteModels)
                        .onSuccess {
                            closeProgress()
                            // Clearing before refreshItems makes the rebuild remove every row and
                            // deactivate the button.
                            inviteModels.clear()
                            refreshItems()
                            showToast(StringResourceIds.sent_recommendation, Toast.LENGTH_LONG)
                        }
                        .onFailure {
                            // On failure only the progress is dismissed. The rows and inviteModels
                            // stay as collected, so pressing invite again resends them.
                            closeProgress()
                            false
                        }
                }
                reportGaEventCustom("inviteNursery", "click", "sendInvitation", 0L)
            }

            binding.layoutPlus -> {
                // Offers two choices, contacts or manual entry. InviteNurseryDialogClickListener
                // handles the selection.
                val stringArray =
                    arrayOf<CharSequence>(
                        getString(StringResourceIds.select_from_contacts),
                        getString(StringResourceIds.custom_input)
                    )
                DialogBuilder(this).setItems(
                    stringArray,
                    InviteNurseryDialogClickListener(this)
                ).create().apply {
                    setCanceledOnTouchOutside(true)
                    show()
                }
                reportGaEventCustom("inviteNursery", "click", "addInvitation", 0L)
            }
        }
    }

    /**
     * isBlank == null only prefills from inviteModel, true switches the row to manual input, and
     * false also opens the contacts picker for the new row. The value to prefill is phone or email
     * depending on isKoreanUser, and a missing value leaves the row empty.
     */
    fun addItem(inviteModel: InviteModel? = null, isBlank: Boolean? = null): InviteInputView {
        val inviteWho = if (isKoreanUser) inviteModel?.phone else inviteModel?.email

        val child = InviteInputView(this)
        child.onBindView(isKoreanUser)
        child.onClickDelete = { onClickDelete(it) }
        // Each row calls this to recompute the button state across all rows, not only itself.
        child.enabledInviteButton = {
            binding.btnInvite.isActivated = isAllValid()
        }
        if (inviteWho != null) {
            child.setPhoneNumber(inviteWho, null)
        }
        if (isBlank == true) {
            child.setManualInput()
        }
        binding.layoutUserList.addView(child)
        // Scrolls to the bottom after 500 ms, once the newly added row is part of the layout.
        delayOnLifecycle(500L) {
            binding.scroll1.fullScroll(View.FOCUS_DOWN)
        }
        if (isBlank == false) {
            selectedItemView = child
            lifecycleScope.launch {
                ContactsHelper.startContactsActivity(
                    this@InviteNurseryActivity,
                    contactsLauncher
                )
            }
        }
        // Tapping a row's number opens contacts again for that same row.
        child.onClickNumber = { onSelectContacts(it) }

        return child
    }

    private fun onClickDelete(view: InviteInputView) {
        binding.layoutUserList.removeView(view)
        // Removing an invalid row can activate the button, and removing the last row deactivates
        // it.
        binding.btnInvite.isActivated = isAllValid()
    }

    fun isAllValid(): Boolean {
        val num = binding.layoutUserList.childCount
        // With no rows the list counts as invalid, which keeps the invite button deactivated.
        if (num == 0) {
            return false
        } else {
            for (i in 0 until num) {
                val view = binding.layoutUserList.getChildAt(i)
                // Every child of layoutUserList is assumed to be an InviteInputView. Any
                // other view type would throw here.
                val layout = (view as InviteInputView)
                if (!layout.isValidate) return false
            }
        }
        return true
    }

    private fun onSelectContacts(view: InviteInputView) {
        selectedItemView = view
        lifecycleScope.launch {
            ContactsHelper.startContactsActivity(this@InviteNurseryActivity, contactsLauncher)
        }
    }

    /**
     * Registered as a property initialiser, so registration happens during construction, before
     * the activity starts, as the activity result API requires.
     */
    private val contactsLauncher =
        registerForActivityResult(StartActivityForResult(), InviteResultHandler(this, 0))


    fun refreshItems() {
        binding.layoutUserList.removeAllViews()
        // The button stays deactivated until a rebuilt row reports that it is valid through
        // enabledInviteButton.
        binding.btnInvite.isActivated = false
        inviteModels.forEach { model ->
            addItem(model)
        }
    }

    fun validateValues(): Boolean {
        // This returns false with a toast when there are no rows or no collected models, and
        // returns true otherwise.
        val str =
            if (binding.layoutUserList.childCount == 0 || inviteModels.isEmpty())
                if (isKoreanUser)
                    getString(StringResourceIds.enter_mobile_number_for_recommendation)
                else
                    getString(StringResourceIds.enter_email_for_recommendation)
            else ""

        if (str.isNotEmpty()) {
            showAlertToast(str)
            return false
        }
        return true
    }

    companion object
}

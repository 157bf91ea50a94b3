/*
 * Screen for sending a photo purchase link. onCreate binds the view model, styles the toolbar,
 * limits the email field and then initializes the view model. Events from the view model are
 * collected and passed to SendLinkStateCollector. Back presses and the close menu item both go
 * through exitWithConfirm. If PhotoPurchaseBuyDetailActivity started this screen for a result,
 * exitWithConfirm asks for confirmation first. Otherwise it finishes at once with result code 2,
 * the same code finishActivity sets.
 */
package com.dradalia.talsaro.photopurchase

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.databinding.PhotoPurchaseSendLinkBinding
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.PresentationMarker
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import util.StringHelper
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds

/**
 * 사진 구매 링크 보내기
 */
class PhotoPurchaseSendLinkActivity : PhotoPurchaseSendLinkActivityBase(), PresentationMarker {

    /* ktlint-disable */
    private val sendLinkViewModel: PhotoPurchaseSendLinkViewModel by viewModels()
    /**
     * The base class reaches the viewModels() instance through this override.
     */
    override val viewModel: BaseViewModel
        get() = sendLinkViewModel
    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseSendLinkBinding
        get() = PhotoPurchaseSendLinkBinding::inflate
    /* ktlint-enable */

    override fun onBackPressed() {
        // The default back behaviour is replaced, so leaving follows the same confirm rules as the
        // close menu item.
        exitWithConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initialize so binding expressions can observe the view model's state.
        binding.viewModel = sendLinkViewModel
        binding.includedToolbar?.toolbar?.let {
            updateUIToolbar(
                it,
                toCapWords(StringResourceIds.purchase_send),
                ColorResourceIds.tool_bar_font_common,
                ColorResourceIds.tool_bar_background1,
                null,
            )
        }
        // Assigning the array replaces any filters already on the field. The ViewUtils filter is
        // combined with a length cap read from the limit_len_email integer resource.
        binding.edtEmail.filters = arrayOf(
            ViewUtils.filterNotSpace,
            InputFilter.LengthFilter(resources.getInteger(IntegerIds.limit_len_email)),
        )
        // Runs last, after the binding and the email filters are in place.
        sendLinkViewModel.initialize()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_photo_purchase_send_link, menu)
        // The inflated menu adds the close item that selectOptionsItem handles.
        return super.onCreateOptionsMenu(menu)
    } // end fun

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    } // end fun

    fun finishActivity() {
        // Result code 2 tells the caller that the screen closed, matching the direct exit in
        // exitWithConfirm.
        setResult(2)
        finish()
    }

    // 안내 문구의 자녀 표현을 회원 표현으로 바꾼다.
    fun updateUI() {
        // Rewrites the label in place from its current text.
        binding.lblSendDetail.text = AcademyTextUtil.changeTextChildToMember(binding.lblSendDetail.text)
    }

    // ----------------------------------------------------------------------------------------------------------------------
    // Option menus
    // ----------------------------------------------------------------------------------------------------------------------
    /**
     * 컨펌메시지
     */
    private fun exitWithConfirm() {
        // callingActivity is set only when this screen was started for a result. When started any
        // other way, the comparison is false and the screen exits directly.
        if (!StringHelper.isNull(PhotoPurchaseBuyDetailActivity::class.java.name) && PhotoPurchaseBuyDetailActivity::class.java.name == callingActivity?.className) {
            ConfirmDialogBuilder()
                .with(this)
                .content(StringResourceIds.purchase_send_confirm_exit)
                .cancel(StringResourceIds.cancel)
                .confirm(
                    StringResourceIds.exit,
                    ActionClickHandler(this, 7),
                )
                .build()
                .show()
        } else {
            // Leaves with the same code as finishActivity, so the caller reacts the same way in
            // both cases.
            setResult(2)
            finish()
        }
    }

    /**
     * The close item goes through the same confirm rules as back, and any other item falls through
     * to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menu_close -> { // 닫기
                exitWithConfirm()
                return true
            }
        }
        return super.selectOptionsItem(item)
    } // end fun

    override suspend fun uiEventCollect() {
        // Suspends while collecting, and each event from the view model is handled by a
        // SendLinkStateCollector bound to this activity.
        sendLinkViewModel.uiEvent.collect(SendLinkStateCollector(this))
    }
}

/*
 * Holds the send-link form's state: the email text, whether it can be sent, the address last sent
 * to, and whether a send has finished. initialize must run first. It reads order_id from the saved
 * state and, once per view model, seeds the email with the member's own address. Each text change
 * re-checks the email pattern. onClickSendLink disables sending, then either shows an error for a
 * non-positive order id or copies the text into emailLabel and sends it in a coroutine. sentEmail
 * becomes true once that call returns.
 */
package com.dradalia.talsaro.photopurchase

import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.repository.MemoryExportApi
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.StringHelper

class PhotoPurchaseSendLinkViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val memoryRepository: MemoryExportApi,
    private val memberInfoRepository: UserSession
) : BaseViewModel() {
    val sentEmail: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var orderId: Long = 0
    val sendable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val emailText: MutableStateFlow<String> = MutableStateFlow("")
    val emailLabel: MutableStateFlow<String> = MutableStateFlow("")
    private var emailInitialized = false

    fun updateSendable() {
        // Once sentEmail is true, sendable is no longer recomputed and stays false from the click
        // that sent it.
        if (!sentEmail.value) {
            sendable.value = with(StringHelper) { emailText.value.isValidateEmailPattern() }
        }
        fireEvent(UpdateUiEvent.INSTANCE)
    }

    fun emailTextChanged() {
        updateSendable()
    }

    fun initialize() {
        // A missing order_id becomes -1, which onClickSendLink rejects with an error toast.
        orderId = (savedStateHandle.get<Long>("order_id") ?: -1L)
        // This flag stops a repeated initialize call from overwriting text the user has typed.
        if (!emailInitialized) {
            emailText.value = memberInfoRepository.myEmail
            emailInitialized = true
        }
        updateSendable()
    }

    fun onClickConfirm() {
        fireEvent(FinishActivityEvent.INSTANCE)
    }

    fun onClickSendLink() {
        sendable.value = false
        if (orderId <= 0) {
            showToast(StringResourceIds.error_request_fail)
        } else {
            emailLabel.value = emailText.value
            apiSendLink()
        }
        hideKeyboard()
        GoogleAnalyticsTracker.trackEvent("downlaodMoments", "send", "sendMoments")
    }

    private fun apiSendLink() {
        apiCoroutineScope.launch {
            // Sends the address held in emailLabel, not the live text, under the key email.
            // sentEmail is set only if sendEmail returns without throwing.
            memoryRepository.sendEmail(orderId, hashMapOf("email" to emailLabel.value))
            sentEmail.value = true
        }
    }

}

/*
 * Serves as two kinds of callback, and the meaning of target and flag depends on which one is
 * used. As a purchases-query listener, it treats target as the payment module. On a zero response
 * code it logs and passes each purchase to handlePurchase; otherwise it logs a warning. It then
 * releases the module if flag is set. As an event, kind picks which binder callback gets target as
 * a category filter, along with flag.
 */
package listener

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.dradalia.talsaro.inapp.BillingFailureLogMessage
import com.dradalia.talsaro.inapp.BillingLogMessages
import com.dradalia.talsaro.inapp.InAppPaymentModule
import events.ListenerEvent
import logging.LazyLogFacade

class ListenerAdapter(val target: Any, val flag: Boolean, val kind: Int) :
    PurchasesResponseListener,
    ListenerEvent {
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        val responseCode = billingResult.responseCode
        val tag = InAppPaymentModule.TAG
        // This cast throws if the adapter was built for the event role instead.
        val module = target as InAppPaymentModule
        if (responseCode == 0) {
            LazyLogFacade.i(tag, BillingLogMessages(25))
            for (purchase in purchases) {
                module.handlePurchase(purchase, false, false)
            }
        } else {
            LazyLogFacade.w(tag, BillingFailureLogMessage(responseCode, 9))
        }
        // Release happens after both success and failure, and only after every purchase has been
        // handled.
        if (flag) {
            module.release()
        }
    }

    override fun invoke(listener: Any) {
        when (this.kind) {
            // Kind 0 fires both loading callbacks in this order, and any kind other than 0 to 2
            // falls through to the shuffle-mode callback.
            0 -> {
                val binder = listener as ActionSheetBinder
                val categoryFilter = this.target as CategoryFilter
                val isLoadingChanged = this.flag
                binder.onLoadingChanged(categoryFilter, isLoadingChanged)
                binder.onIsLoadingChanged(categoryFilter, isLoadingChanged)
            }
            1 -> {
                (listener as ActionSheetBinder).onSkipSilenceEnabledChanged(this.target as CategoryFilter, this.flag)
            }
            2 -> {
                (listener as ActionSheetBinder).onIsPlayingChanged(this.target as CategoryFilter, this.flag)
            }
            else -> {
                (listener as ActionSheetBinder).onShuffleModeChanged(this.target as CategoryFilter, this.flag)
            }
        }
    }
}

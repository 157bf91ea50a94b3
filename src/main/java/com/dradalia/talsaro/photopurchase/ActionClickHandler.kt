/*
 * Calls one of several actions, chosen by arity. Arity 0 removes a PostsInfo item through the
 * preview activity's view model and schedules a list refresh 100 ms later. Arities 1 to 6 cast
 * owner to the matching action type and invoke it. Any other value sets result 2 on the send-link
 * activity and finishes it. The owner must be the type its arity expects, or the cast throws
 * ClassCastException.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.records.PostsInfo

class ActionClickHandler(
    val owner: Any,
    val arity: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                // Removes the item, then refreshes the list after a short delay
                val activity = owner as PhotoPurchaseBuySelectPreviewActivity
                activity.viewModel.removeItem(p1 as PostsInfo)
                // Any still-active delayed refresh is cancelled first, so only one refresh is
                // pending after quick repeated removals.
                activity.job.let { if (it?.isActive == true) it?.cancel() }
                activity.job = activity.delayOnLifecycle(100L, block = PhotoPurchaseBuySelectPreviewActivityListAdapterClosure2x1x1(activity))
            }
            1 -> (owner as BuyConfirmAction)()
            2 -> (owner as ClearCheckedItemsFunction)()
            3 -> (owner as BuyConfirmAction)()
            4 -> (owner as ClearCheckedItemsFunction)()
            5 -> (owner as BuyConfirmAction2)()
            6 -> (owner as BuyConfirmAction2)()
            else -> {
                val activity = owner as PhotoPurchaseSendLinkActivity
                activity.setResult(2)
                activity.finish()
            }
        }
    }
}

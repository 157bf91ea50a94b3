/*
 * Runs the confirm step of the preview screen, with kind choosing the stage. Kind 0 checks whether
 * any checked item falls in the current month. If so, it shows a confirmation dialog whose confirm
 * button runs a kind-1 instance; otherwise it runs that instance at once. Any other kind fires the
 * event that opens the buy detail screen with the view model's current item model.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import util.DateHelper

class BuyConfirmAction2(private val viewModel: PhotoPurchaseBuySelectPreviewViewModel, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val dummyBuyItemModel =
                    viewModel.dummyBuyItemModel
                val higherCallback = BuyConfirmAction2(viewModel, 1)
                // Gives the current month as a yyyyMM integer, compared directly against each
                // checked item's year_month.
                val thisMonthVal = DateHelper.getCurrentDateString("yyyyMM").toInt()
                val filtered = dummyBuyItemModel.checkedItemList.firstOrNull { thisMonthVal == it.year_month }
                if (filtered != null) {
                    val confirmMessage = StringResourceIds.purchase_buy_select_month_confirm_this_month
                    val confirmLabel = StringResourceIds.confirm
                    // The dialog's confirm button reaches the kind-1 action through
                    // ActionClickHandler.
                    val confirmAction = ActionClickHandler(higherCallback, 6)
                    val confirmActionPair = ConfirmAction(confirmLabel, confirmAction)
                    val cancelLabel = StringResourceIds.cancel
                    // Cancelling only closes the dialog.
                    val cancelAction: (Boolean) -> Unit = { }
                    val cancelActionPair = CancelAction(cancelLabel, cancelAction)
                    viewModel.showConfirmDialog(
                        0,
                        confirmMessage,
                        confirmActionPair,
                        cancelActionPair
                    )
                } else {
                    higherCallback()
                }
            }
            else -> {
                // Despite the val name, this is the item model object itself, passed to the event
                // unchanged.
                val jsonDummyBuyItemModel =
                    viewModel.dummyBuyItemModel
                viewModel.fireEvent(GoPhotoPurchaseBuyDetailEvent(jsonDummyBuyItemModel))
            }
        }
    }

}

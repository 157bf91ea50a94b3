/*
 * Runs the purchase confirmation as a callable selected by type. Type 0 looks for the current
 * month among model.checkedItemList. If it is found, a confirm dialog is shown whose confirm
 * button runs a type-1 instance and whose cancel button runs ClearCheckedItemsFunction. If it is
 * not found, the type-1 instance runs at once. Any other type fires GoBuyDetailEvent with the
 * model.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import util.DateHelper

class BuyConfirmAction(private val viewModel: PhotoPurchaseBuySelectMonthViewModel, private val model: DummyBuyItemModel, private val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                // Built up front so both the dialog's confirm button and the direct path reuse the
                // same type-1 step.
                val buyConfirm = BuyConfirmAction(viewModel, model, 1)
                val clearItemsAction = ClearCheckedItemsFunction(model, 1)
                // The current month is formatted as yyyyMM and parsed to Int so it compares
                // directly with each item's year_month.
                val thisMonthInt = DateHelper.getCurrentDateString("yyyyMM").toInt()
                val thisMonthInfo = model.checkedItemList.find { it.year_month == thisMonthInt }

                // buying the current month needs an extra confirmation
                if (thisMonthInfo != null) {
                    viewModel.showConfirmDialog(0, StringResourceIds.purchase_buy_select_month_confirm_this_month,
                            ConfirmAction(StringResourceIds.confirm) { buyConfirm.invoke() },
                            CancelAction(StringResourceIds.cancel) { clearItemsAction.invoke() })
                } else {
                    buyConfirm.invoke()
                }
            }
            else -> {
                // Every type other than 0 ends here, with no date check.
                viewModel.fireEvent(GoBuyDetailEvent(model))
            }
        }
    }


}

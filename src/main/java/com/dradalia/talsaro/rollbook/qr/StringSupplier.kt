/*
 * Supplies text on demand for the add-member screen: type 0 gives the generic error message, and
 * any other type gives "cal=" followed by the view model's calendar formatted as year and month.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringResourceIds
import util.DateTimeHelper

class StringSupplier(
    private val activity: RollBookAddMemberActivity,
    private val type: Int
) : () -> Any? {

    override fun invoke(): Any? = when (type) {

        0 ->

            activity.getString(

                StringResourceIds.error_occurred
            )

        else ->

            "cal=" +

            DateTimeHelper.format(

                activity.viewModel.calendar,
                StringResourceIds.dateformat_iso_8601_yyyyMM)
    }
}

/*
 * Receives the feeding dialog's three values and hands them to addFeedingRow, with amount computed
 * as value2 × 100 plus value3, so 2 and 50 give 250.
 */
package app.report.stat

import com.dradalia.talsaro.widget.button.AddDeleteLayout
import java.util.Calendar

class FeedingAmountListener(
    private val owner: FeedingStatView,
    private val row: AddDeleteLayout?,
) : ThreeValuesListener {
    override fun onValuesSet(
        value1: Any?,
        value2: Any?,
        value3: Any?,
    ) {
        val amount = ((value2 as Int) * 100) + (value3 as Int)
        owner.addFeedingRow(row, value1 as Calendar, amount, false)
        owner.isCheckItem = true
    }
}

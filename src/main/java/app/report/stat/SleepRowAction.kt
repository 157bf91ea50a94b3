/*
 * Serves as both row listeners of SleepRecordView, chosen by kind. KIND_MODIFY opens
 * showSleepingTimeDialog for the row. KIND_DELETE removes the passed view from its parent and
 * recomputes the sleep shadow's visibility and isCheckItem from the rows left. Any other kind does
 * nothing.
 */
package app.report.stat

import android.view.View
import android.view.ViewGroup
import com.dradalia.talsaro.widget.button.AddDeleteLayout

class SleepRowAction(
    private val owner: SleepRecordView,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            KIND_MODIFY -> owner.showSleepingTimeDialog(v as AddDeleteLayout)
            KIND_DELETE -> {
                val parent = v.parent as ViewGroup
                parent.removeView(v)
                owner.binding.imgStatSleepShadow.visibility = if (owner.binding.layoutStatSleepList.childCount > 0) View.VISIBLE else View.GONE
                owner.isCheckItem = owner.binding.layoutStatSleepList.childCount > 0
            }
        }
    }
    companion object {
        const val KIND_MODIFY = 0
        const val KIND_DELETE = 1
    }
}

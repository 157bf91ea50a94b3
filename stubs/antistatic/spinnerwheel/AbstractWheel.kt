// A stand-in for android-spinnerwheel's AbstractWheel (antistatic.spinnerwheel), not the real
// library, which no registry here serves: the adapter's rows in a vertical scrolling list; a tap
// makes a row the current item, which is shown selected and at full opacity.
package antistatic.spinnerwheel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import antistatic.spinnerwheel.adapters.WheelViewAdapter

abstract class AbstractWheel(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(rows)
    }

    var viewAdapter: WheelViewAdapter? = null
        set(value) {
            field = value
            invalidateItemsLayout(true)
        }

    var currentItem: Int = 0
        set(value) {
            val count = viewAdapter?.getItemsCount() ?: 0
            field = if (count == 0) 0 else value.coerceIn(0, count - 1)
            markCurrent()
        }

    /** Rebuilds the rows from the adapter (a stand-in keeps no row cache, so [clearCaches] changes nothing). */
    fun invalidateItemsLayout(clearCaches: Boolean) {
        rows.removeAllViews()
        val adapter = viewAdapter ?: return
        for (i in 0 until adapter.getItemsCount()) {
            val row = adapter.getItem(i, null, rows)
            row.setOnClickListener { currentItem = i }
            rows.addView(row)
        }
        currentItem = currentItem
    }

    private fun markCurrent() {
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            row.isSelected = i == currentItem
            row.alpha = if (i == currentItem) 1f else 0.4f
        }
        rows.getChildAt(currentItem)?.let { row -> post { smoothScrollTo(0, row.top - (height - row.height) / 2) } }
    }
}

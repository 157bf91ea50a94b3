/*
 * Casts the picker's two values to a Calendar and a String, hands them to addBowelRow with false
 * as its last argument, then marks the stat checked.
 */
package app.report.stat

import com.dradalia.talsaro.widget.button.AddDeleteLayout
import java.util.Calendar

class ShitTimeCallback(private val owner: BowelStatView2, private val layout: AddDeleteLayout?) : TwoValuesListener {
  override  fun onValuesSet(o1: Any?, o2: Any?) {
      owner.addBowelRow(layout, o1 as Calendar, o2 as String, false)
      owner.isCheckItem = true
    }
}

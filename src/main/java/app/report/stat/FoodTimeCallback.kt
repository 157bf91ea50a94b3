/*
 * Receives the picker's result as a Calendar and a String and passes it to addBabyFoodItem for the
 * row it was built with, or for a new row when that row is null, then marks the stat checked.
 */
package app.report.stat

import com.dradalia.talsaro.widget.button.AddDeleteLayout
import java.util.Calendar

class FoodTimeCallback(private val owner: BabyFoodStatView,private val layout: AddDeleteLayout?)  : TwoValuesListener {
  override  fun onValuesSet(o1: Any?, o2: Any?) {
        val calendar = o1 as Calendar
        val edit = o2 as String

      owner.addBabyFoodItem(layout, calendar, edit)
      owner.isCheckItem = true
  } }

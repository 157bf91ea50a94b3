/*
 * Handles taps on a meal row's buttons: kind 0 reopens the picker dialog for the tapped
 * AddDeleteLayout, and any other kind removes the given view from its parent. After a removal, the
 * shadow and isCheckItem follow the number of rows left, so deleting the last row hides the shadow
 * and reports false.
 */
package app.report.stat

import android.view.View
import android.view.ViewGroup
import com.dradalia.talsaro.widget.button.AddDeleteLayout

class ItemActionListener(private val owner: BabyFoodStatView, private val kind : Int)  : (View) -> Unit {
     override fun invoke(it: View) {
         when (this.kind) {
             0 -> {
                 val addDeleteLayout = it as AddDeleteLayout
                 owner.showBabyFoodDialog(addDeleteLayout)
             }
             else -> {
                 val parent = it.parent as ViewGroup

                 parent.removeView(it)
                 owner.binding.imgStatBabyFoodShadow.visibility = if (owner.binding.layoutStatBabyFoodList.childCount > 0) View.VISIBLE else View.GONE

                 owner.isCheckItem = owner.binding.layoutStatBabyFoodList.childCount > 0
             }
         }
    }
}

/*
 * Applies the same pattern to BowelStatView2's rows: kind 0 calls showBowlDialog for the tapped
 * AddDeleteLayout, and any other kind removes the view from its parent. The shadow image and
 * isCheckItem then track whether layoutStatShitList still has rows, so removing the last row
 * reports false.
 */
package app.report.stat

import android.view.View
import android.view.ViewGroup
import com.dradalia.talsaro.widget.button.AddDeleteLayout

class ShitActionListener(private val owner: BowelStatView2, private val kind : Int) : (View) -> Unit {
    override fun invoke(it: View) {

        when (this.kind) {
            0 -> {
                val addDeleteLayout = it as AddDeleteLayout
                owner.showBowlDialog(addDeleteLayout)
            }
            else -> {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
                owner.binding.imgStatShitShadow.visibility = if (owner.binding.layoutStatShitList.childCount > 0) View.VISIBLE else View.GONE

                owner.isCheckItem = owner.binding.layoutStatShitList.childCount > 0
            }
        }

    }

}

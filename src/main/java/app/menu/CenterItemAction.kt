/*
 * Acts as the row-refresh callback handed to click handlers, redrawing the holder's option rows
 * from the item's keyname and onoff values with the stored nudge flag.
 */
package app.menu

import com.dradalia.talsaro.network.model.center.CenterMenuItem

class CenterItemAction(private val view: MenuItemViewHolder, private val enableNudge: Boolean, private val pageNumber: Int): (CenterMenuItem) -> Unit {
    override fun invoke(item: CenterMenuItem) {
        when(pageNumber) {
            0 -> view.updateOptionRows(item, item.keyname, item.onoff, enableNudge)
            else -> view.updateOptionRows(item, item.keyname, item.onoff, enableNudge)
        }
    }
}

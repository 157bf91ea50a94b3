package com.dradalia.talsaro.presentation.main.menuiconview

import android.widget.FrameLayout
import mainmenu.MainMenuItem

/** Forwards a menu item click to the host view's handler. */
class MenuItemClickForwarder(
    val target: FrameLayout,
    val selector: Int,
) : (MainMenuItem) -> Any? {
    /**
     * Selector 0 expects an ExtraMenusView and silently skips a null handler; any other selector
     * expects a MainMenusView.
     */
    override fun invoke(p1: MainMenuItem): Any? =
        when (selector) {
            0 -> {
                (target as ExtraMenusView).onMenuItemClick?.invoke(p1)
                Unit
            }
            else -> (target as MainMenusView).handleMenuItemClick(p1)
        }
}

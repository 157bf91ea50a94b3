package com.dradalia.talsaro.presentation.main.menuiconview

import android.widget.FrameLayout
import menu.MenuItem2

/** Forwards a menu item click to the host view's handler. */
class MenuItemClickForwarder(
    val target: FrameLayout,
    val selector: Int,
) : (MenuItem2) -> Unit {
    /**
     * Selector 0 expects an ExtraMenusView and silently skips a null handler; any other selector
     * expects a MainMenusView.
     */
    override fun invoke(p1: MenuItem2) {
        when (selector) {
            0 -> (target as ExtraMenusView).onMenuItemClick?.invoke(p1)
            else -> MainMenusView.handleMenuItemClick(target as MainMenusView, p1)
        }
    }
}

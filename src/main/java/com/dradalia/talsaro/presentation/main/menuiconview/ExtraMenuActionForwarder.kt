/*
 * Passes each five-argument action call straight through to the view's listener, with the
 * arguments unchanged and in the same order.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

/** Forwards the menu adapter's action event to [ExtraMenusView.gaEventListener]. */
class ExtraMenuActionForwarder(
    val view: ExtraMenusView,
) : (String, String?, String?, Long, String?) -> Unit {
    override fun invoke(
        p1: String,
        p2: String?,
        p3: String?,
        p4: Long,
        p5: String?,
    ) {
        // The listener is read on every call, so one swapped in after construction still gets
        // later events.
        view.gaEventListener.invoke(p1, p2, p3, p4, p5)
    }
}

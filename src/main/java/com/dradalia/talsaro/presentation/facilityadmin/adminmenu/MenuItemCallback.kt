package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.center.CenterMealOption
import com.dradalia.talsaro.network.model.center.CenterMenuItem

class MenuItemCallback : (Any?) -> Unit {

    val type: Int
    val activity: AdminMenuActivity
    val item: CenterMenuItem

    /** Applies a chosen meal option to the item. */
    constructor(item: CenterMenuItem, activity: AdminMenuActivity) {
        // The two constructors differ only in parameter order, which alone decides the type.
        this.type = 0
        this.item = item
        this.activity = activity
    }

    /** Asks for confirmation before switching the item on or off. */
    constructor(activity: AdminMenuActivity, item: CenterMenuItem) {
        this.type = 1
        this.activity = activity
        this.item = item
    }

    override fun invoke(argument: Any?) {
        // Type 1 expects a Boolean argument and defers the change to a confirmation dialog rather
        // than applying it.
        if (this.type != 0) {
            val enable = argument as Boolean
            this.activity.showConfirmDialog(this.item, enable) {
                // The item is always switched on; enable only decides whether it counts as simple
                // attendance.
                this.item.setOnoff(true)
                this.item.isSimpleAttendance = enable
                this.activity.menuItemListener?.invoke(this.item)
            }
            return
        }
        val option = argument as CenterMealOption
        this.item.setCenterMealOption(option)
        // Choosing a meal option always switches the item on as well.
        this.item.isOnoff = true
        this.activity.menuItemListener?.invoke(this.item)
    }
}

package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event to show remaining days until birthday dialog
 */
data class ShowDialogRemindBirthday(val dDay: Int) : StableConstants() {
    /**
     * Written out by hand, in the same form the data class would produce.
     */
    override fun toString(): String = "ShowDialogRemindBirthday(dDay=$dDay)"
}

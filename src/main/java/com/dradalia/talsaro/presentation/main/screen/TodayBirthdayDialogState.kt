/*
 * Carries today's date string, a nullable profile thumbnail and a name; toString labels it
 * ShowDialogTodayBirthday with all three values.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

data class TodayBirthdayDialogState(val today: String, val profileThumb: String?, val name: String) : StableConstants() {
    override fun toString(): String =
        "ShowDialogTodayBirthday(today=$today, profileThumb=$profileThumb, name=$name)"
}

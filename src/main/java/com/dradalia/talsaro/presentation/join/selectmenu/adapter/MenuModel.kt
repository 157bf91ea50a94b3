/*
 * Describes one selectable menu entry: its key, its icon and title resources, and whether it is
 * required, picked or unpicked.
 */
package com.dradalia.talsaro.presentation.join.selectmenu.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class MenuModel (
    val key: String,
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    var state: MENU_STATE = MENU_STATE.STATE_UNCHECKED // 0 : 선택 기본, 1 : 선택 포함, 2: 선택 아님
) : Serializable {
    enum class MENU_STATE() {
        STATE_ESSENTIAL,
        STATE_CHECKED,
        STATE_UNCHECKED
    }
}

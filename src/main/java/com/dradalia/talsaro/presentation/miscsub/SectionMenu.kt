/*
 * List item that pairs a MenuType with its display title, bound by MenuItemViewHolder.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.talsaro.domain.constants.MenuType

data class SectionMenu(val menuType: MenuType, val title: String) : MiscSubItem()

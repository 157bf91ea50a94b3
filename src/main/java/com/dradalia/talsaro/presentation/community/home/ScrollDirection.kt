/*
 * Three-way scroll direction, with SCROLL_NONE for when neither direction applies.
 */
package com.dradalia.talsaro.presentation.community.home

enum class ScrollDirection {
    SCROLL_TO_TOP,
    SCROLL_TO_BOTTOM,
    SCROLL_NONE
}

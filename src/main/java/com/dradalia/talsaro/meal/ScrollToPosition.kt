/*
 * Screen event holding one position; data-class equality compares only that position.
 */
package com.dradalia.talsaro.meal

data class ScrollToPosition(val position: Int) : MealBaseScreen() {

}

/*
 * A BottomNavigationView subclass whose getMaxItemCount returns 10, so the menu can hold up to ten
 * items.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Overriding this limit lets the menu accept more items.
     */
    override fun getMaxItemCount(): Int = 10
}

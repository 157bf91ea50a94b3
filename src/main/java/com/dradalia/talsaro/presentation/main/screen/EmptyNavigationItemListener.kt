package com.dradalia.talsaro.presentation.main.screen

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * 선택된 아이템을 처리하지 않고 항상 false를 반환하는 리스너
 */
internal class EmptyNavigationItemListener :
    NavigationBarView.OnItemSelectedListener {
    /**
     * Returning false tells the navigation view the selection was not handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }
}

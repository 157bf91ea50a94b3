/*
 * Receives a selected navigation menu item and whether it was reselected.
 */
package com.dradalia.talsaro.presentation.main;

import android.view.MenuItem;

public interface NavigationItemSelectionListener {
    void onNavigationItemSelected(MenuItem menuItem, boolean isReselected);
}

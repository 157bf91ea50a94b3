/*
 * Builds a menu badge update log line only when invoked, from the navigation controller, a tab
 * index, a menu model and the badge text.
 */
package com.dradalia.talsaro.presentation.main;

import com.talsaro.data.model.menu.MenuModel;

import kotlin.jvm.functions.Function0;

public final class MenuBadgeLogMessageSupplier implements Function0 {
    public final MainBottomNavigationViewController getCurrentLabel;
    public final int index;
    public final MenuModel onNavigationItemSelected;
    public final String badgeText;

    public MenuBadgeLogMessageSupplier(final MainBottomNavigationViewController presenter, final int index, final MenuModel onNavigationItemSelected, final String badgeText) {
        this.getCurrentLabel = presenter;
        this.index = index;
        this.onNavigationItemSelected = onNavigationItemSelected;
        this.badgeText = badgeText;
    }

    @Override
    public final Object invoke() {
        // The controller's label for the index is looked up during invoke, so it shows the label
        // at logging time; a null badgeText prints as the word null.
        return "Update Menu Badge : " + this.getCurrentLabel.getCurrentLabel(this.index) + ", " + this.onNavigationItemSelected.menu + ", badgeText : " + this.badgeText;
    }
}

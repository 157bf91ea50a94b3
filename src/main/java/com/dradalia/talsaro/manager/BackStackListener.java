package com.dradalia.talsaro.manager;

import androidx.fragment.app.FragmentManager;

/**
 * Registered by FragmentNavigator.init for each call to it.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentNavigator host;

    public BackStackListener(FragmentNavigator fragmentNavigator) {
        this.host = fragmentNavigator;
    }

    @Override
    public void onBackStackChanged() {
        // No action is taken when the back stack changes.
    }
}

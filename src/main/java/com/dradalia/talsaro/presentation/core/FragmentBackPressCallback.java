/*
 * Back-press callback that hands every back press to its fragment. It is enabled on construction,
 * so it intercepts back presses as soon as it is registered.
 */
package com.dradalia.talsaro.presentation.core;

import androidx.activity.OnBackPressedCallback;

public final class FragmentBackPressCallback extends OnBackPressedCallback {
    public final BaseFragmentB fragment;

    public FragmentBackPressCallback(BaseFragmentB fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.handleOnBackPressed();
    }
}

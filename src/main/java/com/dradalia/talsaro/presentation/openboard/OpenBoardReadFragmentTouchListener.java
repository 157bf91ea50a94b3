/*
 * Re-enables swipe-to-refresh on the bound read view model whenever the view is touched.
 */
package com.dradalia.talsaro.presentation.openboard;

import app.databinding.OpenBoardReadFragmentBinding;

import android.view.MotionEvent;
import android.view.View;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;

public final class OpenBoardReadFragmentTouchListener implements View.OnTouchListener {
    public final OpenBoardReadFragmentBinding binding;

    public OpenBoardReadFragmentTouchListener(OpenBoardReadFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        OpenBoardReadFragment.Companion.getClass();
        ReadViewPagerBaseViewModel readViewPagerBaseViewModel = this.binding.getViewModel();
        // The binding's view model can be null, and the touch then just passes through.
        if (readViewPagerBaseViewModel != null) {
            readViewPagerBaseViewModel.enabledSwipeRefresh(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

/*
 * Touch listener that switches swipe-to-refresh on the fragment's view model around a press. Each
 * event fetches the view model from the fragment again, and only a ReadViewPagerBaseViewModel is
 * acted on: a down event disables refresh, and an up or cancel event re-enables it.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.view.MotionEvent;
import android.view.View;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class ReadViewPagerSwipeTouchListener implements View.OnTouchListener {
    public final ReadViewPagerBaseFragment fragment;

    public ReadViewPagerSwipeTouchListener(ReadViewPagerBaseFragment fragment) {
        this.fragment = fragment;
    }

    // Swipe-to-refresh is turned off while the view is pressed and back on when released.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ReadViewPagerBaseViewModel model;
        // A cancelled gesture re-enables swipe-to-refresh just as an up event does.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            BaseFragmentBVM baseFragment = this.fragment;
            BaseViewModel viewModel = baseFragment.getViewModel();
            // Any other view model type becomes null, so the event is ignored instead of failing a
            // cast.
            model = viewModel instanceof ReadViewPagerBaseViewModel ? (ReadViewPagerBaseViewModel) viewModel : null;
            if (model != null) {
                model.enabledSwipeRefresh(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            BaseFragmentBVM baseFragment = this.fragment;
            BaseViewModel viewModel = baseFragment.getViewModel();
            model = viewModel instanceof ReadViewPagerBaseViewModel ? (ReadViewPagerBaseViewModel) viewModel : null;
            if (model != null) {
                model.enabledSwipeRefresh(true);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own scrolling and click
        // handling still run.
        return false;
    }
}

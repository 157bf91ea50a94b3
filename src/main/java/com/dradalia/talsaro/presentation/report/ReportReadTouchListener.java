/*
 * Holds the report-read binding and, on every touch event of any kind, asks the binding's current
 * view model to allow swipe refresh.
 */
package com.dradalia.talsaro.presentation.report;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ReportReadBinding;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;

/* Re-enables swipe refresh on touch without consuming the event. */
public final class ReportReadTouchListener implements View.OnTouchListener {
    public final ReportReadBinding fragment;
    public ReportReadTouchListener(ReportReadBinding fragment) { this.fragment = fragment; }
    @Override public final boolean onTouch(View view, MotionEvent e) {
        ReadViewPagerBaseViewModel viewModel = fragment.getViewModel();
        // The binding may have no view model set; in that case the touch changes nothing.
        if (viewModel != null) {
            viewModel.enabledSwipeRefresh(true);
        }
        return false;
    }
}

/*
 * Handles swipe-to-refresh on the teacher list: hides the spinner at once, reloads the list
 * through the view model, and asks for consult settings only while consultation is not closed.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import app.databinding.CallListTeacherBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CallListTeacherRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CallListTeacherBinding binding;
    public final CallListTeacherActivity activity;

    public CallListTeacherRefreshListener(CallListTeacherBinding callListTeacherBinding, CallListTeacherActivity callListTeacherActivity) {
        this.binding = callListTeacherBinding;
        this.activity = callListTeacherActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = CallListTeacherActivity.$stable;
        // Cleared right away, not when the reload finishes.
        this.binding.refreshLayout.setRefreshing(false);
        CallListTeacherViewModel viewModel = this.activity.getViewModel();
        viewModel.initTeacherList();
        // A closed consultation skips getConsultSetting, but the list still reloads.
        if (viewModel.isConsultationClose()) {
            return;
        }
        viewModel.getConsultSetting();
    }
}

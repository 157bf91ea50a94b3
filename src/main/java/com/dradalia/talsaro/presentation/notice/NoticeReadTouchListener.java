/*
 * Each time the view is touched, turns swipe refresh back on through the view model held by a
 * FragmentNoticeReadBinding.
 */
package com.dradalia.talsaro.presentation.notice;

import app.databinding.FragmentNoticeReadBinding;

import android.view.MotionEvent;
import android.view.View;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;

// Re-enables swipe refresh on touch without consuming the event
public final class NoticeReadTouchListener implements View.OnTouchListener {
    public final FragmentNoticeReadBinding fragment;

    public NoticeReadTouchListener(FragmentNoticeReadBinding fragmentNoticeReadBinding) {
        this.fragment = fragmentNoticeReadBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NoticeReadFragment.Companion companion = NoticeReadFragment.Companion;
        ReadViewPagerBaseViewModel baseViewModel = this.fragment.getViewModel();
        // The binding's view model may be null, and then the touch changes nothing.
        if (baseViewModel != null) {
            baseViewModel.enabledSwipeRefresh(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}

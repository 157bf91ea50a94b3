/*
 * Routes a click in a NoticeReadFragment to the fragment's view model, picking the action by kind.
 * It also passes a NoticeReadFunction0 callback built from the same fragment.
 */
package com.dradalia.talsaro.presentation.notice;

import android.view.View;

// kind 0 cancels a scheduled notice, any other kind sends it now
public final class NoticeReadFragmentClickListener implements View.OnClickListener {

    public final NoticeReadFragment fragment;
    public final int kind;

    public NoticeReadFragmentClickListener(NoticeReadFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NoticeReadFragment fragment = this.fragment;
        if (kind == 0) {
            NoticeReadFragment.Companion companion = NoticeReadFragment.Companion;
            // Passes true to onClickCancelSchedule, with a NoticeReadFunction0 of kind 1 as the
            // callback.
            fragment.getViewModel().onClickCancelSchedule(true, (kotlin.jvm.functions.Function0) new NoticeReadFunction0(fragment, 1));
            return;
        }

        NoticeReadFragment.Companion companion2 = NoticeReadFragment.Companion;
        // The notice type is read from the fragment at click time, and the callback is a
        // NoticeReadFunction0 of kind 0.
        fragment.getViewModel().onClickScheduleSendNow(fragment.getNoticeType(), (kotlin.jvm.functions.Function0) new NoticeReadFunction0(fragment, 0));
    }
}

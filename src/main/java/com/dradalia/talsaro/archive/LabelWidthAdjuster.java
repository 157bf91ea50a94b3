/*
 * Narrows the class-name label so that it and the notice-type label fit together in the tag area.
 * The width is read when run, so it is only meaningful once the layout has been measured; before
 * that getWidth returns 0.
 */
package com.dradalia.talsaro.archive;

import android.widget.TextView;

import app.databinding.OriginalBoardBinding;

public final class LabelWidthAdjuster implements Runnable {
    public final OriginalBoardBinding $this_with;

    public LabelWidthAdjuster(OriginalBoardBinding originalBoardBinding) {
        this.$this_with = originalBoardBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classNameWidth;
        int noticeTypeWidth;
        ScheduledCommentDetailActivity.Companion.getClass();
        int width = this.$this_with.tagTextAreaLayout.getWidth();
        TextView lblClassName = this.$this_with.lblClassName;
        // The space a label needs is its padding on both sides plus its measured text width. For
        // example, padding 8+8 and text 100 give 116.
        classNameWidth = lblClassName.getPaddingEnd() + (lblClassName.getPaddingStart() + (int) lblClassName.getPaint().measureText(lblClassName.getText().toString()));
        TextView lblNoticeType = this.$this_with.lblNoticeType;
        noticeTypeWidth = lblNoticeType.getPaddingEnd() + (lblNoticeType.getPaddingStart() + (int) lblNoticeType.getPaint().measureText(lblNoticeType.getText().toString()));
        // If both labels do not fit, the class name gets the remaining space. For example, area
        // 300, class 200 and notice 150 set the class name to 150. Otherwise it gets its full
        // needed width.
        if (width < classNameWidth + noticeTypeWidth) {
            classNameWidth = width - noticeTypeWidth;
        }
        this.$this_with.lblClassName.setWidth(classNameWidth);
    }
}

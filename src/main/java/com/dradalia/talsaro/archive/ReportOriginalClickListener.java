package com.dradalia.talsaro.archive;

import android.content.Intent;
import android.view.View;

/**
 * Opens the original post behind a scheduled comment. The branches differ only in the analytics
 * label they log.
 */
public final class ReportOriginalClickListener implements View.OnClickListener {
    // 0: report comment, 1: album comment, otherwise: notice comment
    public final int boardType;
    public final ScheduledCommentDetailActivity this$0;

    public ReportOriginalClickListener(ScheduledCommentDetailActivity scheduledCommentDetailActivity, int i) {
        this.boardType = i;
        this.this$0 = scheduledCommentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value other than 0 or 1 is logged as a notice comment.
        switch (this.boardType) {
            case 0:
                this.this$0.reportGaEvent("scheduleDetail", "checkOriginal", "reportComment", 0L);
                // No target activity class is known, so only the analytics event is sent and
                // nothing opens.
                if (this.this$0.getClassType() != null) {
                    Intent intent = new Intent(this.this$0, this.this$0.getClassType());
                    // The post id goes under "wr_id", and the flag tells the target it was opened
                    // from the comment detail.
                    intent.putExtra("wr_id", this.this$0.getMCommentModel().getPost_id());
                    intent.putExtra(ArchiveConstants.getIS_FROM_COMMENT_DETAIL(), true);
                    // Started through the result launcher, so the returning result reaches this
                    // activity.
                    this.this$0.activityResultLauncher.launch(intent);
                }
                return;
            case 1:
                this.this$0.reportGaEvent("scheduleDetail", "checkOriginal", "albumComment", 0L);
                if (this.this$0.getClassType() != null) {
                    Intent intent = new Intent(this.this$0, this.this$0.getClassType());
                    intent.putExtra("wr_id", this.this$0.getMCommentModel().getPost_id());
                    intent.putExtra(ArchiveConstants.getIS_FROM_COMMENT_DETAIL(), true);
                    this.this$0.activityResultLauncher.launch(intent);
                }
                return;
            default:
                this.this$0.reportGaEvent("scheduleDetail", "checkOriginal", "noticeComment", 0L);
                if (this.this$0.getClassType() != null) {
                    Intent intent = new Intent(this.this$0, this.this$0.getClassType());
                    intent.putExtra("wr_id", this.this$0.getMCommentModel().getPost_id());
                    intent.putExtra(ArchiveConstants.getIS_FROM_COMMENT_DETAIL(), true);
                    this.this$0.activityResultLauncher.launch(intent);
                }
                return;
        }
    }
}

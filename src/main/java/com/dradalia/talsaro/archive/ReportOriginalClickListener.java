/*
 * Opens the original post behind a scheduled comment. It reports an analytics event labelled by
 * board type, then, if the activity knows the target screen class, launches it for a result with
 * the post id. The three branches differ only in the event label.
 */
package com.dradalia.talsaro.archive;

import android.content.Intent;
import android.view.View;

public final class ReportOriginalClickListener implements View.OnClickListener {
    // 0: report comment, 1: album comment, otherwise: notice comment
    public final int boardType;
    public final ScheduledCommentDetailActivity activity;

    public ReportOriginalClickListener(ScheduledCommentDetailActivity scheduledCommentDetailActivity, int i) {
        this.boardType = i;
        this.activity = scheduledCommentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 labels the event "reportComment" and type 1 "albumComment". Any other value,
        // negatives included, uses "noticeComment".
        switch (this.boardType) {
            case 0:
                this.activity.reportGaEvent("scheduleDetail", "checkOriginal", "reportComment", 0L);
                // With no target class, only the event is reported and nothing is launched.
                if (this.activity.getClassType() != null) {
                    Intent intent = new Intent(this.activity, this.activity.getClassType());
                    // The target screen reads the post id from the comment model under the "wr_id"
                    // key.
                    intent.putExtra("wr_id", this.activity.getMCommentModel().getPost_id());
                    // Marks the launch as coming from the comment detail, using the shared key
                    // from ArchiveConstants.
                    intent.putExtra(ArchiveConstants.getIS_FROM_COMMENT_DETAIL(), true);
                    // Launched through the activity's result launcher rather than startActivity,
                    // so ScheduledCommentDetailActivity receives the result when the opened screen
                    // finishes.
                    this.activity.activityResultLauncher.launch(intent);
                }
                return;
            case 1:
                this.activity.reportGaEvent("scheduleDetail", "checkOriginal", "albumComment", 0L);
                if (this.activity.getClassType() != null) {
                    Intent intent = new Intent(this.activity, this.activity.getClassType());
                    intent.putExtra("wr_id", this.activity.getMCommentModel().getPost_id());
                    intent.putExtra(ArchiveConstants.getIS_FROM_COMMENT_DETAIL(), true);
                    this.activity.activityResultLauncher.launch(intent);
                }
                return;
            default:
                this.activity.reportGaEvent("scheduleDetail", "checkOriginal", "noticeComment", 0L);
                if (this.activity.getClassType() != null) {
                    Intent intent = new Intent(this.activity, this.activity.getClassType());
                    intent.putExtra("wr_id", this.activity.getMCommentModel().getPost_id());
                    intent.putExtra(ArchiveConstants.getIS_FROM_COMMENT_DETAIL(), true);
                    this.activity.activityResultLauncher.launch(intent);
                }
                return;
        }
    }
}

/*
 * Reads or changes a NoticeWriteActivity's attachment and send state from one Function0 whose kind
 * picks the action. Two kinds return an Integer count and the other returns Unit.
 */
package com.dradalia.talsaro.presentation.notice;

import java.util.Collection;

import com.dradalia.talsaro.adapter.FileListAdapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0 counts attached videos, kind 1 enables sending, any other kind counts all attachments
public final class NoticeWriteCallback implements Function0<Object> {
    public final int kind;
    public final NoticeWriteActivity activity;

    public NoticeWriteCallback(NoticeWriteActivity noticeWriteActivity, int n) {
        this.kind = n;
        this.activity = noticeWriteActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FileListAdapter2 fileListAdapter2 = this.activity.getMediaAdapter();
                Collection collection = fileListAdapter2 != null ? fileListAdapter2.getVideos() : null;
                int n = 0;
                // A missing adapter and a null video collection both give 0, so this case always
                // returns a non-negative Integer.
                if (collection != null) {
                    n = collection.size();
                }
                return n;
            }
            case 1: {
                this.activity.setSendEnabled(true);
                // The options menu is invalidated after enabling sending so that it is rebuilt
                // from the new send state.
                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
            default: {
                // Counts every adapter item, not only videos, and gives 0 when there is no
                // adapter.
                FileListAdapter2 fileListAdapter2 = this.activity.getMediaAdapter();
                return fileListAdapter2 != null ? fileListAdapter2.getItemCount() : 0;
            }
        }
    }
}

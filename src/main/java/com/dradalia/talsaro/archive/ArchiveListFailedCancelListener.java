package com.dradalia.talsaro.archive;

import android.content.DialogInterface;

/**
 * When the failure dialog is cancelled, the failed-list state is shown and then the list reloads.
 */
public final class ArchiveListFailedCancelListener implements DialogInterface.OnCancelListener {
    public final ArchiveListFragment this$0;

    public ArchiveListFailedCancelListener(ArchiveListFragment archiveListFragment) {
        this.this$0 = archiveListFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ArchiveListFragment.Companion.getClass();
        // The failed-list UI is updated before the reload, so the reload starts from that state.
        this.this$0.updateUIFailedList();
        this.this$0.reloadList();
    }
}

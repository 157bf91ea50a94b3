/*
 * Handles cancellation of the failed-upload dialog in ArchiveListFragment by refreshing the
 * failed-item UI and then reloading the list.
 */
package com.dradalia.talsaro.archive;

import android.content.DialogInterface;

public final class ArchiveListFailedCancelListener implements DialogInterface.OnCancelListener {
    public final ArchiveListFragment fragment;

    public ArchiveListFailedCancelListener(ArchiveListFragment archiveListFragment) {
        this.fragment = archiveListFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ArchiveListFragment.Companion.getClass();
        // The failed-item UI is updated before the reload is started.
        this.fragment.updateUIFailedList();
        this.fragment.reloadList();
    }
}

package com.dradalia.talsaro.adapter;

import android.app.Activity;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

// Listener for the delete action on a file item
public final class DeleteFileActionListener implements FileActionListener {
    
    public final FileListAdapter adapter;
    
    public DeleteFileActionListener(final FileListAdapter adapter) {
        this.adapter = adapter;
    }
    
    /**
     * Removes the item at the given position, reports the new file count and logs the click event
     */
    @Override
    public void onActionClick(final int position) {
        // A stale position (NO_POSITION from a second tap before the list relays out) removes nothing.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        // Removal must happen before notifyItemRemoved so the adapter and its data agree when the
        // view updates.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    
        final EditableFileListener listener = adapter.getOnEditableFileListener();
    
        // Reports the item count minus one, so with 3 items left after the removal the listener
        // gets 2.
        listener.onFilesCountChanged(adapter.getItemCount() - 1);
    
        final Activity activity = adapter.getActivity();
    
        // Only activities of the template type report the click event; others skip it silently.
        final TemplateAppCompatActivity templateActivity = !(activity instanceof TemplateAppCompatActivity) ? null : (TemplateAppCompatActivity) activity;
    
        if (templateActivity != null) {
            templateActivity.reportGaEvent(templateActivity.getTiaraPage(), "click", "deleteFile", 0L);
        }
    }
}

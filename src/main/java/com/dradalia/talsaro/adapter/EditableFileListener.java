/*
 * Callbacks to request a new file and to report the file count.
 */
package com.dradalia.talsaro.adapter;

// Listener for FileListAdapter
public interface EditableFileListener {

    void onFileAddButtonClick();
    void onFilesCountChanged(int count);
}

/*
 * Creates UploadFailedListViewModel from the dialog's activity whatever class is requested; the
 * unchecked cast means other classes fail only where used.
 */
package com.dradalia.talsaro.upload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UploadViewModelFactory(
    private val dialog: UploadFailedListDialog,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return UploadFailedListViewModel(dialog.activity) as T
    }
}

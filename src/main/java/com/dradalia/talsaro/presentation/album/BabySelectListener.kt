/*
 * Replaces the activity's selected child ids with the dialog's list and refreshes the baby UI,
 * which still refreshes when the list is null; cancelling does nothing.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.presentation.popup.ListCompletionCallback

class BabySelectListener(private val activity: AlbumWriteActivity): ListCompletionCallback {

    override fun onCompleted(childList: ArrayList<Long>) {
        activity.selectedChildIds?.clear()
        activity.selectedChildIds?.addAll(childList)
        activity.updateUIBaby()
    }
    override fun onCancelled(hasUpdate: Boolean) {

    }
}

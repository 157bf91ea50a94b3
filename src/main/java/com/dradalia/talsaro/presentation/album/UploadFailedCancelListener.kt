/*
 * When the dialog is canceled, a coroutine built from this activity is launched on its
 * mainCoroutineScope.
 */
package com.dradalia.talsaro.presentation.album

import android.content.DialogInterface
import kotlinx.coroutines.launch

class UploadFailedCancelListener(val activity: AlbumListActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        activity.run {
            mainCoroutineScope.launch(block = AlbumListActivityShowUploadFailedListClosure1x1(this))
        }
    }
}

/*
 * Clicking shows a confirmation popup with a cancel button; confirming runs an UploadActionHandler
 * with case 2, which clears every entry through the dialog's view model.
 */
package com.dradalia.talsaro.upload

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class DeleteAllClickListener(
    private val dialog: UploadFailedListDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        ConfirmDialogBuilder()
            .with(dialog.activity)
            .content(StringResourceIds.upload_fail_list_delete_all_msg)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.upload_fail_list_delete_all, UploadActionHandler(dialog, 2))
            .build().show()
    }
}

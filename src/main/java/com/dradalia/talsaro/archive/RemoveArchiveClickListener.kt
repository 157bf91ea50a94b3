/*
 * Responds to a dialog button by opening a second confirmation for deleting one archive item. The
 * message text follows fragmentType. Confirming runs ArchiveTaskCallback type 0, which narrows the
 * selection to this item and launches the draft or scheduled delete. The which argument is
 * ignored, so any button routed here opens the same confirmation.
 */
package com.dradalia.talsaro.archive

import android.content.DialogInterface
import com.talsaro.data.model.draftbox.ArchiveModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class RemoveArchiveClickListener(
    private val fragment: ArchiveListFragment,
    private val archiveModel: ArchiveModel
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        ConfirmDialogBuilder()
            .with(fragment.listActivity)
            .title(StringResourceIds.drafts_remove)
            .content(
                if (fragment.fragmentType == "draft") {
                    StringResourceIds.drafts_remove_desc
                } else {
                    StringResourceIds.scheduled_remove_desc
                }
            )
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.delete)
            .onConfirmed(ArchiveTaskCallback(0, fragment, archiveModel))
            .build().show()
    }
}

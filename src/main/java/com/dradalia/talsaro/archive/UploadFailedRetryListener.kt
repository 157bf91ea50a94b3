/*
 * On a dialog click, prepares a failed upload for editing and then launches the error-notice
 * closure for the same archive item, passing the isForceEdit flag given at construction.
 */
package com.dradalia.talsaro.archive

import android.content.DialogInterface
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import kotlinx.coroutines.launch

class UploadFailedRetryListener(
    private val archiveModel: ArchiveModel,
    private val fragment: ArchiveListFragment,
    private val isForceEdit: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Both casts assume the concrete implementation classes, so any other injected
        // implementation throws ClassCastException. If getArchiveObject returns null, the edit
        // setup is skipped, but the closure below is still launched.
        archiveModel.getArchiveObject((fragment.allInfoUseCase as SessionInfoUseCaseImpl).userNickname2)?.initForEditFromUploadFailed(true, isForceEdit, (fragment.roleInfoRepository as MyRoleRepositoryImpl).amIParent(), (fragment.roleInfoRepository as MyRoleRepositoryImpl).myRole?.assignNo)
        fragment.apiCoroutineScope.launch(block = ArchiveListFragmentShowErrorNoticeDialogClosure1x1x1(fragment, archiveModel))
    }
}

/*
 * Listener that relays chooser results to the manager. A chosen file closes the progress UI and
 * then runs handleChosenFile in the activity's mainCoroutineScope. An error is logged under the
 * manager's tag, shown as a short toast on the UI thread, and also closes the progress UI.
 */
package com.dradalia.talsaro.util

import android.widget.Toast
import com.talsaro.data.model.common.FileInfo
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * 첨부파일 선택 결과 리스너
 */
class BaseAttachedFileManagerFileChooserControllerClosure2x1(private val manager: BaseAttachedFileManager) : AttachedFileResultListener {

    override fun fileChosen(fileInfo: FileInfo) {
        manager.mActivity.closeProgress()

        // 선택된 파일 처리는 activity의 mainCoroutineScope에서 실행
        manager.mActivity.mainCoroutineScope.launch {
            manager.handleChosenFile(fileInfo = fileInfo)
        }
    }

    override fun onError(errorMessage: String?) {
        LazyLogFacade.w(manager.logTag) { "errorMessage : $errorMessage" }
        manager.mActivity.runOnUiThread {
            Toast.makeText(manager.mActivity, errorMessage, Toast.LENGTH_SHORT).show()
        }
        manager.mActivity.closeProgress()
    }
}

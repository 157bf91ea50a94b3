package com.dradalia.talsaro.presentation.notice

import android.content.DialogInterface
import kotlinx.coroutines.launch

/**
 * 다이얼로그가 취소되면 메인 코루틴 스코프에서 업로드 실패 목록 처리를 이어서 실행
 */
class UploadFailedCancelListener constructor(private val activity: NoticeListActivity) :
    DialogInterface.OnCancelListener {
    /**
     * The dialog argument is unused; cancelling only resumes the upload-failed list handling on
     * the main coroutine scope.
     */
    override fun onCancel(di: DialogInterface?) {
        activity.mainCoroutineScope.launch(block = NoticeListActivityShowUploadFailedListClosure1x1(activity))
    }
}

/*
 * Fetches the notice identified by the view model's wrId and stores it in mNoticeItem. It then
 * either shows a no-permission message or fires a SettingPinNotice event that carries the id, the
 * notice, the class pin count and the teacher flag. Loading is marked completed once the request
 * has been handled.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class NoticeReadViewModelApiNoticeReadForPinNoticeSettingClosure(
    private val viewModel: NoticeReadViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.noticeRepository
        repo.getNotice(viewModel.wrId).onSuccess { response ->
            (response.body as NoticeModel?)?.let { noticeItem ->
                viewModel.mNoticeItem = noticeItem
                // Non-nursery users may not change a notice pinned by an admin
                if (!viewModel.roleInfoRepository.amINursery() &&
                    viewModel.mNoticeItem.pin?.isPinByAdmin() == true
                ) {
                    // Reached only when the user is not a nursery role and isPinByAdmin returns
                    // true; a null pin goes to the else branch.
                    viewModel.showNoPinNoticeSettingPermission()
                } else {
                    // mNoticeItem is read back just after it was assigned, so the event carries
                    // the freshly loaded notice.
                    viewModel.fireEvent(
                        SettingPinNotice(
                            viewModel.wrId,
                            viewModel.mNoticeItem,
                            viewModel.classPinNoticeCount,
                            viewModel.roleInfoRepository.amITeacher()
                        )
                    )
                }
            }
        }.onFailure { false }
        // This runs after the success and failure chains, so loading ends on success, on failure
        // and on a null body.
        viewModel.loadingCompleted(true)
    }
}

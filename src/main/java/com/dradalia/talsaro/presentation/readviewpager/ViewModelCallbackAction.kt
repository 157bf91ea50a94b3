/*
 * p1 is ignored, and payload plus action pick the work. 0 launches the scheduled send with an
 * ArchiveSend. 1 stores the comment's id, or -1 when null, in commentId before launching the
 * delete. 2 wraps up a scheduled comment that succeeded. Any other index clears the unsent
 * comment, then runs payload as a function.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.ArchiveSend
import com.dradalia.talsaro.R
import kotlinx.coroutines.launch
import util.DateHelper

internal class ViewModelCallbackAction(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val payload: Any?,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = when (action) {
        0 -> {
            viewModel.apiCoroutineScope.launch(
                block = ReadViewPagerBaseViewModelSendScheduleClosure(viewModel, payload as ArchiveSend)
            )
            Unit
        }
        1 -> {
            viewModel.commentId = (payload as CommentModel).id ?: -1L
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelDeleteCommentClosure(viewModel))
            Unit
        }
        2 -> viewModel.let {
            // The scheduled time is saved as HH:mm under the board type, with an empty key when
            // the type is null.
            it.userPreference.setBoardCustomScheduledTime(
                (payload as ArchiveModel).type ?: "",
                DateHelper.format((payload as ArchiveModel).scheduled, "HH:mm")
            )
            it.showToast(R.string.comment_reserved)
            it.clearUnsentComment()
            it.fireEvent(UpdateCommentEditText(""))
            // A parent reports the child selected in roleUseCase, while other roles use the
            // repository's selectedChildNo.
            val childNo = if (it.roleInfoRepository.amIParent()) it.roleUseCase.selectedChild.id else it.roleInfoRepository.selectedChildNo
            val classNo = it.roleInfoRepository.myClassNo
            it.fireEvent(
                ScheduledCommentWriteSuccess(
                    childNo,
                    classNo,
                    it.roleInfoRepository.amIParent(),
                    it.roleInfoRepository.amITeacher()
                )
            )
            Unit
        }
        else -> {
            viewModel.clearUnsentComment()
            (payload as () -> Unit).invoke()
            Unit
        }
    }
}

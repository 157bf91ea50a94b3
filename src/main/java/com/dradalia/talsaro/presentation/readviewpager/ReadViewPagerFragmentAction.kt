/*
 * Runs one callback for a ReadViewPagerBaseFragment, picked by the action index given at
 * construction. The callbacks cover picking a scheduled-comment time, handling an activity result,
 * reloading emoticons, the comment menu and translation, video play and download, and opening
 * attachments. Each branch casts p1 to the type it expects, so the creator must pair each index
 * with the matching payload or the cast throws.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.activity.result.ActivityResult
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.FileUtil
import java.util.Calendar
import util.DateHelper

internal class ReadViewPagerFragmentAction(
    private val fragment: ReadViewPagerBaseFragment<*, *>,
    private val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when(action){
        0 -> {
            // The video-processing notice's confirm: redraws every adapter item, as playVideo does.
            p1 as String
            fragment.adapter.notifyDataSetChanged()
        }
        1 -> {
            // The picked time is first stored on the view model, then turned into a GMT string and
            // back into local text with the string-resource format. Storing is skipped when the
            // view model is not the base type, and showing is skipped when commentWriteLayout is
            // null.
            val cal = p1 as Calendar
            fragment.let {
                (it.viewModel as? ReadViewPagerBaseViewModel)?.scheduledCommentCal =
                    cal
                it.commentWriteLayout?.setScheduledContents(
                    DateHelper.getLocalDateString(
                        DateHelper.getGMTDateString(
                            cal.time
                        ), it.getString(R.string.time_format_japan_date_long_Mdhm)
                    )
                )
            }
            Unit
        }
        2 -> {
            val result = p1 as ActivityResult
            fragment.let {
                if (!it.isAttachedView()) return@let
                // Only result codes 301 and 302 do anything: the unsent comment is cleared, and
                // the same code and data go to the activity before it finishes.
                if (result.resultCode == 301 || result.resultCode == 302) {
                    (it.viewModel as? ReadViewPagerBaseViewModel)?.clearUnsentComment()
                    it.requireActivity().setResult(result.resultCode, result.data)
                    it.requireActivity().finish()
                }
            }
            Unit
        }
        3 -> {
            fragment.let {
                if (!it.isAttachedView()) return@let
                (it.viewModel as? ReadViewPagerBaseViewModel)?.getEmoticonList(true)
            }
            Unit
        }
        // This is the only branch that returns a value other than Unit. It gives true when the
        // view model is not the base type.
        4 -> (fragment.viewModel as? ReadViewPagerBaseViewModel)?.onEtcClickComment(p1 as CommentModel) ?: true
        5 -> {
            (fragment.viewModel as? ReadViewPagerBaseViewModel)?.onClickTranslateComment((p1 as CommentModel).content ?: "")
            Unit
        }
        6 -> {
            fragment.playVideo(p1 as VideoInfo, true)
            Unit
        }
        7 -> {
            fragment.onClickAttachedFile(
                p1 as FileInfo,
                fragment.attachedCommentFileType,
                (fragment.viewModel as? ReadViewPagerBaseViewModel)?.wrId ?: -1L
            )
            Unit
        }
        8 -> {
            fragment.downloadVideo(p1 as String)
            Unit
        }
        9 -> {
            fragment.onClickAttachedFile(p1 as FileInfo, fragment.attachedBoardFileType)
            Unit
        }
        else -> {
            fragment.let {
                if (!it.isAttachedView()) return@let
                // Any index outside 0 to 9 lands here. Nothing happens while the view is detached.
                FileUtil.linkForMaterialFileBase(
                    it.requireActivity(),
                    p1 as FileBase,
                    3
                )
            }
            Unit
        }
    }
}

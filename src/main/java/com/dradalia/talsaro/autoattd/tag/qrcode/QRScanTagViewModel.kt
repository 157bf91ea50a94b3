/*
 * Drives QR tag registration for a queue of children: initTargetList loads the children named in
 * the saved state, then each child either gets a new tag through userConfirmedTagCode, is skipped
 * after confirmation, or is refreshed through getTags. Every outcome reaches the screen as a fired
 * event, and each path that finishes with a child fires MoveNextItemEvent through moveNextItem.
 * totalCount and addedTagCount are shared state: initTargetList sets both, a successful insert
 * raises the second, and the activity reads both when it finishes. Server errors are mapped to
 * dialogs that reset the tag input.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.attendance.electronic.Tag
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.usecase.AttdSettingUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ClosedAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.launch
import java.util.ArrayList

class QRScanTagViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val usecase: AttdSettingUseCase
) : BaseViewModel() {

    /**
     * Holds the children still to be processed and is filled only by initTargetList, which clears
     * it first so repeated calls do not stack entries.
     */
    private val targetList = ArrayList<TagChild>()
    var totalCount = 0
        private set
    /**
     * Read once when the view model is built; isAvailableRegister and the "full" error read
     * usecase.countMaxTag again at call time.
     */
    val countMaxTag = usecase.countMaxTag
    var addedTagCount = 0
        private set


    /**
     * Fetches tags by child id, sending -1 when no child is given. Success and failure both fire
     * AutoClosed, mark the child skipped and advance; only success replaces the child's tag array
     * with the response body.
     */
    fun getTags(tagChild: TagChild?) {
        apiCoroutineScope.launch {
            val apiResult = usecase.getTags(tagChild?.id ?: -1L)
            apiResult.onSuccess {
                tagChild?.tags = (it.body as List<Tag>?)?.toTypedArray()
                fireEvent(AutoClosed)
                moveNextItem(tagChild, skip = true)
                fireEvent(ResetTagInputEvent.INSTANCE)
            }.onFailure {
                fireEvent(AutoClosed)
                moveNextItem(tagChild, skip = true)
                fireEvent(ResetTagInputEvent.INSTANCE)
                false
            }
        }
    }

    fun initTargetList() {
        addedTagCount = 0
        targetList.clear()
        // REG_TYPE selects the source: ADD_ONE reads a single child_id, ADD_ALL reads a child_ids
        // array, and any other value or none leaves the list empty.
        val qrTag = savedStateHandle.get<String>("REG_TYPE")

        if (qrTag == "ADD_ONE") {
            savedStateHandle.get<Long>("child_id")?.let {
                val tagChild = usecase.getTagChild(it)
                tagChild?.let { target ->
                    targetList.add(target)
                }
            }
        } else if (qrTag == "ADD_ALL") {
            savedStateHandle.get<LongArray>("child_ids")?.let { childIds ->
                for (child in childIds) {
                    // Ids the use case cannot resolve are dropped, so for child_ids [5, 7, 9] with
                    // 7 unresolved the list holds two children.
                    val tagChild = usecase.getTagChild(child)
                    tagChild?.let { target ->
                        targetList.add(target)
                    }
                }
            }
        }
        // Counts resolved children, not requested ids, so it is 0 when nothing resolved.
        totalCount = targetList.size
        // Manual entry is offered only when exactly one child is queued, and that event is fired
        // before the list itself.
        if (targetList.size == 1) {
            fireEvent(ShowManualEntryEvent.INSTANCE)
        }
        // The list and child-info events are fired even when the list is empty.
        fireEvent(SetTargetList(targetList))
        fireEvent(ShowChildInfoEvent.INSTANCE)

    }

    /**
     * 대상 원생의 태그가능 여부
     */
    fun isAvailableRegister(targetChild: TagChild?): Boolean {
        // A null child is treated as having 0 tags; with a maximum of 3, a child holding 3 tags
        // gives false and one holding 2 gives true.
        return (targetChild?.tagCount ?: 0) < usecase.countMaxTag
    }

    fun moveNextItem(child: TagChild?, skip: Boolean) {
        // The skip flag is written only for a non-null child, but the move event below is fired in
        // either case.
        child?.let {
            it.setSkipped(skip)
        }
        fireEvent(MoveNextItemEvent.INSTANCE)
    }

    fun onClickSkip(tagChild: TagChild, message: String) {
        // Only the Yes action advances, marking the child skipped; Cancel leaves the current child
        // in place.
        showConfirmDialog(
            StringResourceIds.attd_qr_tag_confirm_skip_title,
            message,
            ConfirmAction(StringResourceIds.confirm_yes) { moveNextItem(tagChild, true) },
            CancelAction(StringResourceIds.cancel) { })
    }

    fun userConfirmedTagCode(tagChild: TagChild?, tagCode: String?) {
        apiCoroutineScope.launch {
            // The code is sent as given; on failure the server's errCode decides which dialog
            // follows.
            val apiResult = usecase.insertTag(tagChild!!.id, Tag(tagCode))
            apiResult.onSuccess {
                // Raised only after a successful insert; the activity reports this count when it
                // finishes.
                addedTagCount++
                tagChild.addTag(it.body as Tag?)
                // skip false records that this child was handled by adding a tag rather than
                // skipped.
                moveNextItem(tagChild, false)
                fireEvent(ResetTagInputEvent.INSTANCE)
                fireEvent(ClearManualCodeEvent.INSTANCE)
            }.onFailure { err ->
                // true when the error was handled here
                when (err.errCode) {
                    "invalid_code" -> showDialogInvalidCode()

                    "blank_code" -> showDialogBlankCode()

                    "already_tag" -> showDialogAlreadyTag()

                    "full" -> {
                        // Passes the maximum read at failure time, not the countMaxTag field.
                        fireEvent(ShowDialogMaxTagLimit(usecase.countMaxTag))
                        true
                    }

                    "duplicated_code" -> showDialogDuplicatedCode()

                    "no_partner", "center_has_no_partner", "partner_mismatch" -> showDialogNoPartner()

                    else -> {
                        // Unknown codes show no dialog; only the tag input is reset.
                        fireEvent(ResetTagInputEvent.INSTANCE)
                        false
                    }
                }
            }
        }
    }

    private fun showDialogAlreadyTag(): Boolean {
        val ok = ConfirmAction(StringResourceIds.confirm_ok)
        // The input reset is tied to the closed action here, not to the OK action.
        val closed = ClosedAction { fireEvent(ResetTagInputEvent.INSTANCE) }
        showConfirmDialog(
            StringResourceIds.attd_err_dialog_title_reg_error,
            StringResourceIds.attd_err_dialog_message_duplicated_code_tag,
            ok,
            null,
            closed)
        return true
    }

    private fun showDialogBlankCode(): Boolean {
        val ok = ConfirmAction(StringResourceIds.confirm_ok)
        val closed = ClosedAction { fireEvent(ResetTagInputEvent.INSTANCE) }
        showConfirmDialog(
            StringResourceIds.attd_err_dialog_title_reg_error,
            StringResourceIds.attd_err_dialog_message_blank_code_tag,
            ok,
            null,
            closed)
        return true
    }

    private fun showDialogDuplicatedCode(): Boolean {
        val ok = ConfirmAction(StringResourceIds.confirm_ok)
        val closed = ClosedAction { fireEvent(ResetTagInputEvent.INSTANCE) }
        showConfirmDialog(
            StringResourceIds.attd_err_dialog_title_reg_error,
            StringResourceIds.attd_err_dialog_message_duplicated_code_tag,
            ok,
            null,
            closed)
        return true
    }

    private fun showDialogInvalidCode(): Boolean {
        val ok = ConfirmAction(StringResourceIds.confirm_ok)
        val closed = ClosedAction { fireEvent(ResetTagInputEvent.INSTANCE) }
        // Unlike the other error dialogs, this one uses the generic confirm title.
        showConfirmDialog(
            StringResourceIds.confirm_title,
            StringResourceIds.attd_err_dialog_message_invalid_input,
            ok,
            null,
            closed)
        return true
    }

    private fun showDialogNoPartner(): Boolean {
        // Here the reset runs from the OK listener and no closed action is passed, unlike the
        // other error dialogs.
        val ok = ConfirmAction(
            resText = StringResourceIds.confirm_ok,
            listener = { fireEvent(ResetTagInputEvent.INSTANCE) })
        showConfirmDialog(
            StringResourceIds.attd_err_dialog_title_reg_error,
            StringResourceIds.attd_err_dialog_message_no_partner,
            ok)
        return true
    }
}

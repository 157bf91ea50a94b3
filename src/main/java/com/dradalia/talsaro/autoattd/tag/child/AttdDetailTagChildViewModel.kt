/*
 * Shows and edits the tags of one child. init reads the child id from saved state, loads that
 * TagChild from the use case, and updateView copies its name, masked key and tag list into the
 * state flows and an UpdateUI event. init must run before the other actions. If no child is found,
 * a dialog closes the screen. Reloads, add results and successful deletes set tagChanged, which
 * onBackPressed turns into RESULT_OK for the caller.
 */
package com.dradalia.talsaro.autoattd.tag.child

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.attendance.electronic.Tag
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.usecase.AttdSettingUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ClosedAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.StringHelper

@HiltViewModel
class AttdDetailTagChildViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val attdSettingUseCase: AttdSettingUseCase
) :
    BaseViewModel() {

    lateinit var tagChild: TagChild
    /**
     * Never reset once set; read only by onBackPressed.
     */
    private var tagChanged: Boolean = false

    val swipeLoading = MutableStateFlow(false)
    val childName = MutableStateFlow("")
    val uniqueKey = MutableStateFlow("")
    val enableConfirm = MutableStateFlow(false)

    fun init() {
        // A missing id becomes -1L. If getTagChild then returns null, tagChild stays uninitialized
        // and refreshTags shows the no-kids dialog.
        val childId = savedStateHandle.get<Long>("child_id") ?: -1L
        attdSettingUseCase.getTagChild(childId)?.let {
            tagChild = it
        }
        refreshTags(false)
    }

    private fun refreshTags(isReload: Boolean) {
        if (::tagChild.isInitialized) {
            if (isReload) {
                // Counts as a change even when the refetched child turns out identical.
                tagChanged = true
                apiCoroutineScope.launch {
                    // A null refetch keeps the previous tagChild, and the view is redrawn from it.
                    attdSettingUseCase.getTagChild(tagChild.id.toLong())?.let {
                        tagChild = it
                    }
                    updateView()
                }
            } else {
                updateView()
            }
        } else {
            // Clears any spinner started by swipeRefresh, since updateView is not reached on this
            // path.
            swipeLoading.value = false
            showConfirmDialog(
                titleResId = 0,
                contentResId = StringResourceIds.no_kids,
                confirm = ConfirmAction(StringResourceIds.confirm_ok),
                cancel = null,
                closed = ClosedAction {
                    finish()
                }
            )
        }
    }

    private fun updateView() {
        swipeLoading.value = false

        if (::tagChild.isInitialized) {
            childName.value = tagChild.name
            uniqueKey.value = StringHelper.getMaskedString(tagChild.uniqueKey, 6)
            fireEvent(
                UpdateUI(
                    thumbnailUrl = tagChild.thumbnailUrl,
                    tags = tagChild.tags.toList()
                )
            )
            // Confirm stays enabled only below the maximum. With countMaxTag 3, a child with 2
            // tags enables it and one with 3 disables it.
            enableConfirm.value = tagChild.tagCount < attdSettingUseCase.countMaxTag
        }
    }

    //region Action
    fun onBackPressed() {
        // Passes null when nothing changed during this screen's life.
        finish(if (tagChanged) Activity.RESULT_OK else null)
    }

    fun onClickAddTag() {
        GoogleAnalyticsTracker.trackEvent("childTag", "add", "childTagSetting")
        if (::tagChild.isInitialized) {
            // Does nothing until a child has been loaded.
            fireEvent(MoveRegChildTag(tagChild.id.toLong()))
        }
    }

    fun onClickDeleteTag(tag: Tag) {
        GoogleAnalyticsTracker.trackEvent("childTag", "delete", "childTagSetting")
        // Nothing is deleted here; the confirm button carries a DeleteTagAction built with this
        // view model and the tag.
        showConfirmDialog(
            titleResId = StringResourceIds.attd_man_tag_child_dialog_delete_tag_title,
            contentResId = StringResourceIds.attd_man_tag_child_dialog_delete_tag_message,
            confirm = ConfirmAction(
                StringResourceIds.confirm_yes,
                DeleteTagAction(this, tag)
            ),
            cancel = CancelAction(StringResourceIds.cancel)
        )
    }

    fun deleteTag(tag: Tag) {
        apiCoroutineScope.launch {
            // The use case drops the tag from its child (also on a 404, when the server no longer
            // holds it) and hands that child back; the screen is redrawn from it.
            attdSettingUseCase.deleteTag(tagChild.getId(), tag.getId()) { deleted, child ->
                if (deleted) {
                    tagChanged = true
                    child?.let { tagChild = it }
                }
                // Runs on failure too, so the spinner is cleared and the old tag list stays shown.
                updateView()
                // The lambda's result is the deleted flag handed back to the use case.
                deleted
            }
        }
    }

    fun onResultTagAdd() {
        // Redraws from the current tagChild without refetching it.
        tagChanged = true
        updateView()
    }
    //endregion

    fun reload() {
        refreshTags(true)
    }

    fun swipeRefresh() {
        // updateView or the no-child branch of refreshTags turns this back off.
        swipeLoading.value = true
        reload()
    }
}

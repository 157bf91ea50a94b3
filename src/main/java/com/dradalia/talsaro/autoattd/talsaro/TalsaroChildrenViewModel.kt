/*
 * Drives a selectable list of children that can be linked to the currently selected child,
 * followed by one trailing CONNECTION_RELEASE row. Every list change goes through updateItems,
 * which diffs the new list against the previous one and fires the result as DispatchUpdates for
 * the adapter. Selection is stored as the selected flag on the items, and setSelectedPosition also
 * drives enableSaveButton. onClickSave shows a confirmation dialog whose confirm action launches
 * TalsaroChildrenViewModelLinkTagWithChildClosure, and that closure's callbacks report back
 * through fireEvent and showAlreadyRegisteredPopup.
 */
package com.dradalia.talsaro.autoattd.talsaro

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.mapState
import com.talsaro.data.model.attendance.connection.ConnectionChildModel
import com.talsaro.data.usecase.CenterSupportSystemUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import util.StringHelper

class TalsaroChildrenViewModel constructor(
    internal val repository: CenterSupportSystemUseCase,
) : BaseViewModel() {

    private val selectedChildFlow = MutableStateFlow<ConnectionChildModel?>(null)
    val selectedCenterSupportSystemChild: MutableStateFlow<ConnectionChildModel?>
        get() = selectedChildFlow

    /**
     * Recomputed whenever selectedChildFlow changes; a null child formats the title with an empty
     * name.
     */
    val guideTitle: StateFlow<String> = selectedChildFlow.mapState(viewModelScope) {
        ViewUtils.getString(
            StringResourceIds.msg_talsaro_link_guide_title,
            it?.name ?: ""
        )
    }
    val enableSaveButton = MutableStateFlow(false)

    /**
     * The CONNECTION_RELEASE row is kept last, because load splits the list with dropLast(1) and
     * takeLast(1).
     */
    internal var items: List<AdapterItem> = emptyList()
        private set

    init {
        // The initial list holds only the release row, so load's first result lands in front of
        // it.
        selectedChildFlow.value = repository.getSelectedCenterSupportSystemChild()
        fireEvent(DispatchUpdates(updateItems(items + AdapterItem(viewType = AdapterItem.ViewType.CONNECTION_RELEASE))))
    }

    /**
     * Shows a dialog with only a confirm button and fixed failure content, whichever result code
     * led here.
     */
    internal fun showAlreadyRegisteredPopup(result: String) {
        showConfirmDialog(
            -1,
            contentResId = StringResourceIds.failure_after_connect_content,
            confirm = ConfirmAction(resText = StringResourceIds.confirm),
        )
    }

    fun load() {
        apiCoroutineScope.launch {
            // The query is limited to disconnected children before the list is requested.
            repository.setOnlyFindDisconnected(true)
            // A null response adds no rows. For example, with [release] and three children
            // returned, the list becomes [c1, c2, c3, release]. Failure only asks for a refresh.
            repository.getChildListInCenter(
                onSuccess = { response ->
                    // Loaded children go before the trailing release item
                    fireEvent(
                        DispatchUpdates(
                            updateItems(
                                items.dropLast(1) +
                                        (response?.map { AdapterItem(viewType = AdapterItem.ViewType.TALSARO_CHILD, model = it) }
                                            ?: emptyList()) +
                                        items.takeLast(1)
                            )
                        )
                    )
                },
                onFailure = {
                    fireEvent(NeedRefreshResult())
                })
        }
    }

    fun onClickSave() {
        // With nothing selected, selectedPosition is -1, getItemViewType falls back to
        // CONNECTION_RELEASE, and the disconnect dialog is shown.
        when (getItemViewType(selectedPosition)) {
            AdapterItem.ViewType.TALSARO_CHILD -> {
                // The title is formatted with HTML and then turned back into a plain string; the
                // selected child's key is passed through getMaskedString with 6.
                showConfirmDialog(
                    title = HtmlCompat.fromHtml(
                        ViewUtils.getString(
                            StringResourceIds.confirm_before_connect_title,
                            selectedCenterSupportSystemChild.value?.name,
                            StringHelper.getMaskedString(selectedCenterSupportSystemChild.value?.key, 6),
                            getTalsaroChildName(selectedPosition),
                            getTalsaroParentName(selectedPosition)
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString(),
                    content = ViewUtils.getString(StringResourceIds.confirm_before_connect_content),
                    confirm = ConfirmAction(resText = StringResourceIds.confirm, listener = {
                        apiCoroutineScope.launch(block = TalsaroChildrenViewModelLinkTagWithChildClosure(this@TalsaroChildrenViewModel))
                    }),
                    cancel = CancelAction(resText = StringResourceIds.cancel)
                )
            }

            else -> {
                showConfirmDialog(
                    title = HtmlCompat.fromHtml(
                        ViewUtils.getString(
                            StringResourceIds.confirm_before_disconnect_title,
                            selectedCenterSupportSystemChild.value?.name,
                            StringHelper.getMaskedString(selectedCenterSupportSystemChild.value?.key, 6)
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString(),
                    content = ViewUtils.getString(StringResourceIds.confirm_before_disconnect_content),
                    confirm = ConfirmAction(resText = StringResourceIds.confirm, listener = {
                        apiCoroutineScope.launch(block = TalsaroChildrenViewModelLinkTagWithChildClosure(this@TalsaroChildrenViewModel))
                    }),
                    cancel = CancelAction(resText = StringResourceIds.cancel)
                )
            }
        }
    }

    /**
     * The diff must be computed against the old items before they are replaced; assigning first
     * would diff the new list against itself and dispatch no changes.
     */
    private fun updateItems(items: List<AdapterItem>): DiffUtil.DiffResult {
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(ChildDiffCallback(this.items, items))
        this.items = items
        return diffResult
    }

    val itemCount: Int get() = items.size

    fun getTalsaroChildImage(position: Int): String? {
        return items.getOrNull(position)?.model?.pictureUrl
    }

    fun getTalsaroChildDateBirth(position: Int): String? {
        return items.getOrNull(position)?.model?.date_birth
    }

    fun getTalsaroChildName(position: Int): String? {
        return items.getOrNull(position)?.model?.childName
    }

    fun getTalsaroParentName(position: Int): String? {
        // Prefers parent_name and falls back to parentName when it is null.
        return items.getOrNull(position)?.model?.parent_name ?: items.getOrNull(position)?.model?.parentName
    }

    /**
     * Any position outside the list, including -1, is treated as the release row.
     */
    fun getItemViewType(position: Int): AdapterItem.ViewType =
        items.getOrNull(position)?.viewType ?: AdapterItem.ViewType.CONNECTION_RELEASE

    /**
     * Returns the index of the first selected item, or -1 when none is selected.
     */
    val selectedPosition: Int
        get() {
            var index = 0
            items.forEach {
                if (it.selected) {
                    return index
                }
                index++
            }
            return -1
        }

    fun setSelectedPosition(position: Int) {
        // The items are deep-copied so that the flags can change while the current items stay
        // untouched for the diff in updateItems.
        val tmp = items.map { it.deepCopy() }.toMutableList()
        val selectedPosition = this.selectedPosition
        val selectedAdapterItem = tmp.getOrNull(position)
        if (position == selectedPosition) {
            // Tapping the selected row toggles it. For example, tapping row 2 while row 2 is
            // selected clears it and disables save. A missing item yields !true, which is false.
            val selected = !(selectedAdapterItem?.selected ?: true)
            selectedAdapterItem?.selected = selected
            enableSaveButton.value = selected
        } else {
            // A different row clears the old selection (nothing happens when it was -1), selects
            // the new row, and always enables save.
            tmp.getOrNull(selectedPosition)?.selected = false
            selectedAdapterItem?.selected = true
            enableSaveButton.value = true
        }

        fireEvent(DispatchUpdates(updateItems(tmp)))
    }

    companion object
}

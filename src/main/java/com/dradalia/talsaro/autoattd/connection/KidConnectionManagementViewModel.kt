/*
 * Backs the screen that links center support system children to Talsaro children, holding the
 * adapter rows, the child counts and the dialogs and events the screen reacts to. Loading starts
 * with refresh, which clears both child caches in the use case before load runs. Row actions go
 * through the use case's selected child: select stores a position there, and disconnect and
 * applyResult then work on that row. applyResult deep-copies the rows, diffs the copy against the
 * old list and sends the diff in an UpdateAdapterEvent.
 */
package com.dradalia.talsaro.autoattd.connection

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.prefs.UserPrefStore
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.mapState
import com.talsaro.data.usecase.CenterSupportSystemUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.presentation.core.NormalMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import board.cache.AppPreference
import util.StringHelper

class KidConnectionManagementViewModel(
    internal val centerSupportSystemUseCase: CenterSupportSystemUseCase,
    private val preferences: AppPreference
) : BaseViewModel() {

    companion object {
        /**
         * checkGuidePopup compares the stored count against this, so the guide is shown only while
         * fewer than one display has been recorded.
         */
        private const val KID_CONNECTION_GUIDE_POPUP_DISPLAY_COUNT: Int = 1
    }

    val totalChildrenCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Kept by hand: applyResult adds or subtracts one, and doBeforeEnter and
     * showDisconnectedChildrenCount compare it with the center's child totals.
     */
    internal var connectedChildCount: Int = 0
    /**
     * Mirrors totalChildrenCount unchanged, exposed as a read-only StateFlow.
     */
    val totalRegisteredChildrenCount: StateFlow<Int> = totalChildrenCount.mapState(viewModelScope) {
        it
    }
    val swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal var disconnectPending: Boolean = false /* set once the disconnected children popup has been shown */

    /**
     * Starts with the two guide rows at positions 0 and 1.
     */
    var items: List<ConnectionAdapterItem> = listOf(
        ConnectionAdapterItem(ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE),
        ConnectionAdapterItem(ViewType.TALSARO_CHILDREN_GUIDE)
    )

    /**
     * The guide check runs before refresh, so its event is fired before any load is started.
     */
    init {
        if (checkGuidePopup()) {
            showGuidePopup()
        }
        refresh()
    }

    fun load() {
        // The children and their counts come from the center support system (KidConnectionLoad).
        apiCoroutineScope.launch {
            loadConnections()
        }
    }

    /**
     * The diff must be calculated before items is replaced, because the callback needs the old
     * list.
     */
    internal fun updateTo(newItems: List<ConnectionAdapterItem>): DiffUtil.DiffResult {
        val diff = DiffUtil.calculateDiff(
            ConnectionItemDiffCallback(
                items,
                newItems
            )
        )
        items = newItems
        return diff
    }

    fun swipeRefresh() {
        swipeLoading.value = true
        refresh()
    }

    /**
     * Both caches are cleared before load so it cannot reuse stale children.
     */
    fun refresh() {
        centerSupportSystemUseCase.apply {
            clearCenterSupportSystemChildrenCache()
            clearTalsaroChildrenCache()
        }
        load()
    }

    fun showGuidePopup() {
        fireEvent(KidConnectionFinishEvent.INSTANCE)
    }

    fun getItemViewType(position: Int) : ViewType {
        // Positions outside the list fall back to the center support system guide row type.
        return items.getOrNull(position)?.viewType ?: ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE
    }

    fun getItemCount() = items.size

    fun disconnect(position: Int) {
        // The use case clears, and applyResult reads, its selected child: this row's.
        select(position)
        apiCoroutineScope.launch {
            // Failures are ignored.
            centerSupportSystemUseCase.unlinkChildCareChildWithTalsaroChild(
                getChildModelAt(position),
                {
                    applyResult()
                },
                {
                }
            )
        }
    }

    fun applyResult() {
        val selectedCenterSupportSystemChild = centerSupportSystemUseCase.getSelectedCenterSupportSystemChild()

        // A null child means the selected row was just unlinked: connectedChildCount drops by one,
        // otherwise it rises by one.
        selectedCenterSupportSystemChild?.child.run {
            connectedChildCount += (if (this == null) {
                -1
            } else {
                1
            })
            // The rows are deep-copied so editing a child in the new list leaves the old list
            // intact for the diff.
            val newItems = items.map { it.deepCopy() }
            // Only rows whose model id matches the selected child's id get the new child; map is
            // used only for its side effect.
            newItems.filter {
                it.model?.id == selectedCenterSupportSystemChild?.id && it.model != null
            }.map {
                it.model?.child = selectedCenterSupportSystemChild?.child
            }

            val diff = DiffUtil.calculateDiff(
                ConnectionItemDiffCallback(
                    items,
                    newItems
                )
            )

            items = newItems

            fireEvent(UpdateAdapterEvent(diff))
        }
    }

    fun doBeforeDisconnect(position: Int) {
        showConfirmDialog(
            title = null,
            content = with(StringResourceIds.confirm_before_enter_content) {
                // The HTML string is parsed and turned back into plain text, so markup is dropped
                // before it reaches the dialog.
                HtmlCompat.fromHtml(
                    ViewUtils.getString(
                        this,
                        getCenterSupportSystemChildName(position),
                        StringHelper.getMaskedString(getCenterSupportSystemChildKey(position) ?: "", 6),
                        getTalsaroChildName(position),
                        getTalsaroParentName(position)
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            },
            confirm = ConfirmAction(
                StringResourceIds.confirm,
                {
                    disconnect(position)
                }
            ),
            cancel = CancelAction(
                StringResourceIds.cancel
            )
        )
    }

    fun showDisconnectedChildrenCount() {
        // Example: with 5 children in total and 3 connected, the dialog reports 2; with 0 left,
        // nothing is shown.
        if (totalChildrenCount.value - connectedChildCount > 0) {
            disconnectPending = true
            showConfirmDialog(
                title = null,
                content = ViewUtils.getString(
                    StringResourceIds.checking_disconnection_children_popup_content,
                    totalChildrenCount.value - connectedChildCount
                ),
                confirm = ConfirmAction(
                    StringResourceIds.confirm_title
                )
            )
        }
    }

    fun doBeforeEnter(position: Int) {
        apiCoroutineScope.launch {
            centerSupportSystemUseCase.getChildListInCenter(
                {
                    // The empty case is checked first, so a center with no children shows that
                    // message even when connectedChildCount is also 0.
                    when (it?.size ?: 0) {
                        0 -> {
                            showToast(NormalMessage(StringResourceIds.has_not_any_connectible_children))
                        }
                        // Example: a center list of 4 children with connectedChildCount 4 means
                        // nothing is left to connect.
                        connectedChildCount -> {
                            showToast(NormalMessage(StringResourceIds.all_center_support_system_children_connected))
                        }
                        else -> {
                            enter(position)
                        }
                    }
                },
                {
                }
            )
        }
    }

    private fun enter(position: Int) {
        // The selection is stored before the loading event is fired, so the handler already has
        // this row selected.
        select(position)
        fireEvent(KidConnectionLoadingEvent.INSTANCE)
    }

    fun select(position: Int) {
        centerSupportSystemUseCase.also {
            it.setSelectedCenterSupportSystemChild(position)
        }
    }

    fun getCenterSupportSystemChildName(position: Int) = getChildModelAt(position = position)?.name

    fun getCenterSupportSystemChildKey(position: Int) = getChildModelAt(position = position)?.key

    fun getTalsaroChildName(position: Int) = getChildModelAt(position = position)?.child?.childName

    fun getTalsaroParentName(position: Int) = getChildModelAt(position = position)?.child?.let {
        // parent_name is preferred and parentName is used only when it is null.
        it.parent_name ?: it.parentName
    }

    fun getTalsaroChildImage(position: Int) = getChildModelAt(position = position)?.child?.pictureUrl

    /**
     * Returns null for positions outside the list and for rows that have no model.
     */
    fun getChildModelAt(position: Int) = items.getOrNull(index = position)?.model

    /**
     * False both when the row has no linked child and when the position has no model.
     */
    fun hasConnectedTalsaroChild(position: Int) = getChildModelAt(position = position)?.child != null

    fun showTalsaroChildrenGuideDialog() = fireEvent(KidConnectionNeedRefreshEvent.INSTANCE)

    fun showCenterSupportSystemChildrenGuide() = fireEvent(KidConnectionRefreshEvent.INSTANCE)

    fun checkGuidePopup(): Boolean {
        return shownGuidePopupCount < KID_CONNECTION_GUIDE_POPUP_DISPLAY_COUNT
    }

    val shownGuidePopupCount: Int
        get() = (preferences as UserPrefStore).shownKidsConnectionGuidePopupCount

    fun setShownGuidePopupCount(count: Int) {
        (preferences as UserPrefStore).shownKidsConnectionGuidePopupCount = 1
    }
}

/*
 * Keeps the child tag screen's state: the selected class and its children, split into
 * tag-registered and unregistered flows with derived emptiness flags. reload is the central path,
 * resolving the class, refetching and partitioning children in a coroutine. It then fires events
 * that choose the tab, the empty state and the class label. A null currentClass stands for all
 * classes.
 */
package com.dradalia.talsaro.autoattd.tag

import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsaro.common.ext.mapState
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.AttdSettingUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class AttdManTagViewModel(
    val usecase: AttdSettingUseCase,
    val centerInfoRepository: CenterCache,
    val roleInfoRepository: UserRoleState,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    companion object {
        const val TAB_TAG_REGISTERED = 0
        const val TAB_TAG_NO_REGISTERED = 1
    }

    internal var currentClass: ClassModel? = null
    val hasTagChildren = MutableStateFlow<List<TagChild>>(emptyList())
    val hasNoTagChildren = MutableStateFlow<List<TagChild>>(emptyList())
    val isEmptyRegChildren = hasTagChildren.mapState(viewModelScope) { it.isEmpty() }
    val isEmptyUnRegChildren = hasNoTagChildren.mapState(viewModelScope) { it.isEmpty() }
    val allClassFilter = ClassModel(-1L)

    fun checkShownGuide() {
        // Fires the help dialog only the first time; the flag is set afterwards, so later calls do
        // nothing.
        if (!usecase.shownAttdManTagChildGuide) {
            onClickHelp()
            usecase.shownAttdManTagChildGuide = true
        }
    }

    fun initClassModels() {
        if (this@AttdManTagViewModel.roleInfoRepository.amITeacher()) {
            usecase.getClassModelList().takeIf { it.isNotEmpty() }?.let {
                // Teachers start on the class with the largest id, e.g. ids 3, 7 and 5 give 7; an
                // empty list leaves currentClass unchanged.
                currentClass = it.maxByOrNull { it.getId() }
            }
        }
    }

    fun isAllowMultipleTags(): Boolean {
        // Any limit other than exactly 1, including 0, counts as allowing multiple tags.
        return usecase.getCountMaxTag() != 1
    }

    fun load() {
        reload()
    }

    fun onChooseClass(classModel: ClassModel) {
        currentClass = classModel
        // Any negative id, such as allClassFilter's -1, clears the class, so the fetch in
        // splitTagChildren passes a null class id.
        if (classModel.getId() < 0) {
            currentClass = null
        }
        reload()
    }

    fun onClickAddTagAllChildren() {
        GoogleAnalyticsTracker.trackEvent("taggedChild", "click", "addChildTag")
        // The ids come from the use case, not from the hasTagChildren flow; an empty array shows a
        // toast instead of navigating.
        val tagChildren = usecase.getHasTagChildren().map { it.id }.toLongArray()
        if (tagChildren.isNotEmpty()) {
            fireEvent(MoveRegChildTag(true, tagChildren, null))
        } else {
            showAlertToast(R.string.attd_man_tag_msg_empty_has_tag_children)
        }
    }

    fun onClickClassFilter() {
        GoogleAnalyticsTracker.trackEvent("filterClass", "click", "childTagSetting")
        val list = mutableListOf<ClassModel>().apply {
            if (roleInfoRepository.amINursery()) {
                add(allClassFilter)
            }
            addAll(usecase.getClassModelList())
        }
        fireEvent(ShowSelectClassBottomSheetDialog(list, currentClass))
    }

    fun onClickHelp() {
        // Requires centerInfoRepository to be a CenterInfoRepositoryImpl, otherwise the cast
        // throws; the same holds in updateUI.
        fireEvent(ShowDialogHelp((centerInfoRepository as CenterInfoRepositoryImpl).isKoreaNurseryCenter()))
    }

    fun onClickRegTagAllChildren() {
        GoogleAnalyticsTracker.trackEvent("nonTaggedChild", "click", "addChildTag")
        val tagChildren = usecase.getHasNoneTagChildren().map { it.id }.toLongArray()
        if (tagChildren.isNotEmpty()) {
            fireEvent(MoveRegChildTag(true, tagChildren, null))
        } else {
            showAlertToast(R.string.attd_man_tag_msg_empty_has_none_tag_children)
        }
    }

    fun reload() {
        // With no classes there is nothing to filter by, so it stops at an error dialog and leaves
        // both lists as they were.
        if (usecase.getClassModelList().isEmpty()) {
            showConfirmDialog("Error", "There is no class.", ConfirmAction(R.string.confirm_ok))
            return
        }
        apiCoroutineScope.launch {
            // Order matters: the fetch needs the resolved class id, and updateUI reads the flows
            // only after they are emitted.
            currentClass = getCurrentClass()
            splitTagChildren()
            updateUI()
        }
    }

    private fun getCurrentClass(): ClassModel? {
        // A pending saved tab choice prefers the user's own class when getMyClassNo is
        // non-negative and matches a known class; updateUI removes that key, so this applies only
        // once.
        if (savedStateHandle.contains("isSelectedChildTagRegistered")) {
            val currentClassNo = roleInfoRepository.getMyClassNo()
            if (currentClassNo >= 0) {
                usecase.getClassModelList().firstOrNull { it.id == currentClassNo }?.let {
                    return it
                }
            }
        }
        return currentClass
    }

    private suspend fun splitTagChildren() {
        // partition puts registered children first, so pair.first feeds hasTagChildren; a null
        // result from the use case leaves both flows unchanged.
        usecase.getCenterTagChildren(currentClass?.id, null)
            ?.partition { it.isRegistered() }
            ?.also { pair ->
                LazyLogFacade.d(TAG) { pair.toString() }
                hasTagChildren.emit(pair.first)
                hasNoTagChildren.emit(pair.second)
            }
    }

    private fun updateUI() {
        val isEmpty = isEmptyRegChildren.value && isEmptyUnRegChildren.value
        fireEvent(UpdateUIEmptyCertifiedChildren(isEmpty, (centerInfoRepository as CenterInfoRepositoryImpl).isKoreaNurseryCenter()))

        // 저장된 선택 값이 없으면 미등록 아동이 없을 때 등록 탭을 보여줍니다.
        val isSelectedChildTagRegistered = if (savedStateHandle.contains("isSelectedChildTagRegistered")) {
            savedStateHandle.remove<Boolean>("isSelectedChildTagRegistered")
        } else {
            null
        } ?: isEmptyUnRegChildren.value
        fireEvent(MoveTab(if (isSelectedChildTagRegistered) TAB_TAG_REGISTERED else TAB_TAG_NO_REGISTERED))

        // Holds the total number of children across both lists, sent with the class name; a null
        // name stands for all classes.
        val classList = hasTagChildren.value.size + hasNoTagChildren.value.size
        fireEvent(UpdateClassFilter(currentClass?.name, classList))
    }
}

/*
 * Seeds the write form's subject, content and receiver label from an open board post at
 * construction. The class-name line is shown only in view mode. There, a center post reads as the
 * all-receivers label, and any other post has its classes looked up and joined.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow

class WriteFormState(openBoardModel: OpenBoardModel, isViewMode: Boolean, classListRepository: ClassRepository) {
    val classNameVisible = MutableStateFlow(false)
    val className = MutableStateFlow("")
    val subject = MutableStateFlow("")
    val content = MutableStateFlow("")

    init {
        subject.value = openBoardModel.title ?: ""
        content.value = openBoardModel.content ?: ""

        classNameVisible.value = isViewMode
        if (isViewMode) {
            val classIds = ArrayList<Long>()
            if (openBoardModel.isCenterPost) {
                className.value = ViewUtils.getString(StringResourceIds.open_board_receiver_all_type)
            } else {
                // A single cls takes priority, and classes_to is used only when cls is null. For
                // example, cls null with classes_to [3, 5] looks up both classes.
                openBoardModel.cls?.let {
                    classIds.add(it)
                } ?: let { openBoardModel.classes_to?.let { it1 -> classIds.addAll(it1) } }
                classListRepository.getClassNameList(classIds)?.let {
                    // Each name is appended to the previous ones, so every receiving class is
                    // shown.
                    for (name in it) {
                        // For example, the names A then B yield "A, B". A null lookup result
                        // leaves the label empty.
                        className.value = if (className.value.isEmpty()) name else className.value + ", " + name
                    }
                }
            }
        }
    }
}

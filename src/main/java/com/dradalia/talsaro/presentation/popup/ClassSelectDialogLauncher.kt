/*
 * Opens the class selection dialog for notices, open boards or polls. Each entry point builds the
 * same ClassSelectDialog with the nude dialog theme and hands the caller's callback in as
 * onConfirm. The open-board and poll variants then switch the dialog into their own mode, and
 * their setters run only after show().
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.AppStyles

open class ClassSelectDialogLauncher {
    /**
     * 공지사항용 반 선택 다이얼로그
     */
    fun showNotice(
        activity: Activity,
        classList: ArrayList<ClassModel>,
        isCheckAll: Boolean,
        headerChildLabel: Array<Array<String>>,
        onSelected: ((ArrayList<Long>, Boolean) -> Unit)?
    ) {
        // The caller's isCheckAll reaches the dialog as its singleSelect argument.
        val dialog = ClassSelectDialog(
            context = activity
            , themeResId = AppStyles.Theme_Dialog_Nude
            , classList = classList
            , singleSelect = isCheckAll
            , headerChildLabel = headerChildLabel
            , onConfirm = onSelected
        )

        dialog.show()
    }

    /**
     * 오픈보드용 반 선택 다이얼로그
     */
    fun showOpenBoard(
        activity: Activity,
        classList: ArrayList<ClassModel>,
        isCheckAll: Boolean,
        headerChildLabel: Array<Array<String>>,
        isSingleClass: Boolean,
        onSelected: ((ArrayList<Long>, Boolean) -> Unit)?
    ) {
        val dialog = ClassSelectDialog(
            context = activity
            , themeResId = AppStyles.Theme_Dialog_Nude
            , classList = classList
            , singleSelect = isCheckAll
            , headerChildLabel = headerChildLabel
            , onConfirm = onSelected
        )

        dialog.show()
        // isSingleClass reaches the dialog only through this call, which comes after show().
        dialog.setOpenBoard(isSingleClass)
    }

    /**
     * 투표용 반 선택 다이얼로그
     */
    fun showPoll(
        activity: Activity,
        classList: ArrayList<ClassModel>,
        isCheckAll: Boolean,
        headerChildLabel: Array<Array<String>>,
        onSelected: ((ArrayList<Long>, Boolean) -> Unit)?
    ) {
        val dialog = ClassSelectDialog(
            context = activity
            , themeResId = AppStyles.Theme_Dialog_Nude
            , classList = classList
            , singleSelect = isCheckAll
            , headerChildLabel = headerChildLabel
            , onConfirm = onSelected
        )

        dialog.show()
        // Unlike showOpenBoard, this variant takes no extra flag, so the setPoll call is its only
        // difference from showNotice.
        dialog.setPoll()
    }
}

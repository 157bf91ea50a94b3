/*
 * Wraps a function taking class ids and a center-notice flag, and forwards both to it unchanged.
 */
package com.dradalia.talsaro.notice

internal class SelectedClassesCallback(private val callback: (ArrayList<Long>, Boolean) -> Unit) :
    (ArrayList<Long>, Boolean) -> Unit {

    override fun invoke(selectedClassList: ArrayList<Long>, isCenterNotice: Boolean) {
        callback.invoke(selectedClassList, isCenterNotice)
    }
}

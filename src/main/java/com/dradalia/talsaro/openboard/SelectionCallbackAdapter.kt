/*
 * Forwards the selected class id list and camera flag unchanged to the wrapped callback, acting as
 * a function value itself.
 */
package com.dradalia.talsaro.openboard

internal class SelectionCallbackAdapter(private val callback: (ArrayList<Long>, Boolean) -> Unit): (ArrayList<Long>, Boolean) -> Unit {
    override fun invoke(selectedClassList: ArrayList<Long>, isWithCamera: Boolean) {
        callback(selectedClassList, isWithCamera)
    }
}

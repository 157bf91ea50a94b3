/*
 * Maps a chosen index to the callback: with a model, a one-item list of its id and true only for
 * index 1; without one, an empty list and false.
 */
package com.dradalia.talsaro.openboard

import com.dradalia.talsaro.network.model.classes.ClassModel

internal class ClassSelectionCallback(private val model: ClassModel?, private val callback: (ArrayList<Long>, Boolean) -> Unit): (Int) -> Unit {
    override fun invoke(classIndex: Int) {
        val selectedClassList = ArrayList<Long>()
        var hasPickImage = false
        if (model != null) {
            hasPickImage = (classIndex == 1)
            selectedClassList.add(model.id)
        }
        callback(selectedClassList, hasPickImage)
    }
}

/*
 * Immutable state holding a list of child models; its toString labels the output UpdateListAdapter
 * rather than using the class name.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ChildListState(
    val list: List<ChildModel>
): StableConstants() {
    override fun toString(): String {
        return "UpdateListAdapter(list=$list)"
    }
}

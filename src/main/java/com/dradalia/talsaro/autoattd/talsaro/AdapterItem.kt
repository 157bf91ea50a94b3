/*
 * One list entry for the children adapter: a row kind, an optional child model and a selection
 * flag.
 */
package com.dradalia.talsaro.autoattd.talsaro

import com.talsaro.data.model.child.ChildModel

data class AdapterItem(
    val viewType: ViewType,
    var model: ChildModel? = null,
    var selected: Boolean = false,
) {
	enum class ViewType {
		TALSARO_CHILD,
		CONNECTION_RELEASE,
	}

    /**
     * Deep copy function
     * */
    fun deepCopy(): AdapterItem {
        // Only the model is cloned, and if clone() returns something that is not a ChildModel, the
        // copy's model becomes null.
        return copy(
            model = model?.clone() as? ChildModel,
        )
    }
}

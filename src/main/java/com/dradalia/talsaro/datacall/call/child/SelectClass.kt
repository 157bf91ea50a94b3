/*
 * Data class carrying one non-null class model, compared by value.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class SelectClass(
    val model: ClassModel,
) : StableConstants()

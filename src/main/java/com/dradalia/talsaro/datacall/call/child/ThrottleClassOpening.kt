/*
 * Has the same fields as ClassOpening, a class list and a class that may be null, but is held as a
 * separate type.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ThrottleClassOpening(
    val classes: List<ClassModel>, val classModel: ClassModel?
) : StableConstants()

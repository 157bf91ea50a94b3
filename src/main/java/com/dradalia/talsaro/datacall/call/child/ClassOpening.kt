/*
 * Data class pairing a class list with a class that may be null; equality compares both fields.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ClassOpening(
    val classes: List<ClassModel>, val classModel: ClassModel?
) : StableConstants()

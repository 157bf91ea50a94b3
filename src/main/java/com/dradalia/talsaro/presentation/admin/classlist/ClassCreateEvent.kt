package com.dradalia.talsaro.presentation.admin.classlist

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Fired once the server has created a class; the list screen adds its row and caches it.
 */
data class ClassCreateEvent(val classModel: ClassModel) : StableConstants()

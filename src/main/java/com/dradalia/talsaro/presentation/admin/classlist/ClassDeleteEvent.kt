package com.dradalia.talsaro.presentation.admin.classlist

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Fired once the server has deleted a class; the list screen drops its row and its cache entry.
 */
data class ClassDeleteEvent(val classModel: ClassModel) : StableConstants()

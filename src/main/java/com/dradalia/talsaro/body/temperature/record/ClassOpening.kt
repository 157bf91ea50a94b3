/*
 * A StableConstants value holding the class list and a nullable chosen class.
 */
package com.dradalia.talsaro.body.temperature.record

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ClassOpening(val classes: List<ClassModel>, val `class`: ClassModel?) : StableConstants()

/*
 * A Selection2 case that carries a nullable ClassModel, printed under the label class.
 */
package com.dradalia.talsaro.body.temperature.record

import com.talsaro.data.model.classes.ClassModel

data class ClassSelection(val classModel: ClassModel?) : Selection2() {
    override fun toString(): String = "ClassSelection(class=${classModel})"
}

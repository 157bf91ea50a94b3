/*
 * Event carrying the classes to offer in a selection sheet, together with the currently chosen
 * class.
 */
package com.dradalia.talsaro.autoattd.absent

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowSelectClassBottomSheetDialog(val classModels: List<ClassModel>, val currentClass: ClassModel) : StableConstants()

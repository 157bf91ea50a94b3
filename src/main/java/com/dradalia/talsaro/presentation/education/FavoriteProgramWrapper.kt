/*
 * Pairs a program with a checked flag and turns it into a favorite record.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.CourseModel
import com.talsaro.data.model.afterschool.FavoriteProgramModel
import com.talsaro.data.model.afterschool.ProgramModel

class FavoriteProgramWrapper(var model: ProgramModel) {
    var isChecked = false

    /**
     * Builds a new record from the program's id, vendor and name and the course's id and name, and
     * isChecked is not carried over.
     */
    fun getFavoriteProgramModel(courseModel: CourseModel): FavoriteProgramModel {
        val favoriteProgramModel = FavoriteProgramModel()
        favoriteProgramModel.id = model.id
        favoriteProgramModel.vendor_name = model.vendor_name
        favoriteProgramModel.name = model.name
        favoriteProgramModel.course_id = courseModel.id
        favoriteProgramModel.course_name = courseModel.name
        return favoriteProgramModel
    }
}

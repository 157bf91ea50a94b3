/*
 * Pairs a class name and baby count with the ClassModel it holds in tag.
 */
package com.dradalia.talsaro.presentation.admin.classlist

import com.talsaro.data.model.classes.ClassModel

data class ClassInfo(
    val babyCount: Int,
    var className: String,
    var tag: ClassModel
)

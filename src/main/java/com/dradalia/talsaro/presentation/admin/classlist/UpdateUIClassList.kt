/*
 * Wraps a list of ClassInfo entries as a StableConstants value, and its toString prints that list.
 */
package com.dradalia.talsaro.presentation.admin.classlist

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUIClassList(
    val listClass: ArrayList<ClassInfo>
) : StableConstants() { override fun toString(): String = "UpdateUIClassList(listClass=$listClass)" }

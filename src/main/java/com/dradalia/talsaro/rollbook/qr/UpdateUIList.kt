/*
 * StableConstants event carrying a ClassModel list together with an Int value named next.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.ArrayList

data class UpdateUIList(val next : Int, val list : ArrayList<ClassModel>) : StableConstants()

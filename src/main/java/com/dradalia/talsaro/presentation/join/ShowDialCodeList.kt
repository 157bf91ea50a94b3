/*
 * Carries the list of dial code models to be shown for selection.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.model.join.DialcodeModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowDialCodeList(val list: ArrayList<DialcodeModel>):
    StableConstants()

/*
 * Event carrying the rebuilt menu list, which getCenterModelBlock fires after a non-null center
 * model loads.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import com.talsaro.domain.model.belvora.BelvoRaMenuItem
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.ArrayList

data class GetCenterInfoComplete(
    val menuList: ArrayList<BelvoRaMenuItem>
) : StableConstants()

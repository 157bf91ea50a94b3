/*
 * Carries a string-to-string TreeMap, so iterating it visits keys in ascending string order.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.TreeMap

data class ShowAvailableAdsHostMap(
    val availableHostMap: TreeMap<String, String>
) : StableConstants()

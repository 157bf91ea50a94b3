/*
 * Carries a TreeMap from string keys to nested maps of DomainModel values; outer keys iterate in
 * ascending order, and equality compares the maps entry by entry.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants
import app.domain.DomainModel
import java.util.TreeMap

data class ShowAvailableDomainGroupMap(
    val availableDomainGroupMap: TreeMap<String, Map<String, DomainModel>>
) : StableConstants()

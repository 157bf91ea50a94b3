/*
 * Event carrying the sorted partners to show, null when the loaded list is empty or absent, and
 * the selected partner.
 */
package com.dradalia.talsaro.autoattd.partner

import com.talsaro.data.model.attendance.electronic.Partner
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdatePartner(
    val partners: List<Partner>?,
    val currentPartner: Partner?
) : StableConstants()

/*
 * Converts one Dosage into display-ready state flows and replaces missing fields with empty text,
 * so bound views never receive null.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.medication.Dosage
import com.dradalia.talsaro.R
import kotlinx.coroutines.flow.MutableStateFlow

class DosageItemState(item: Dosage) {
    val medicineType = MutableStateFlow(item.medicine_type ?: "")
    val dosage = MutableStateFlow(item.dosage ?: "")
    val injection = MutableStateFlow(item.frequency?.let { it.toInt().toString() + " " + getString(R.string.suffix_times) } ?: "")
    val injectionTime = MutableStateFlow(item.medication_time ?: "")
    val memo = MutableStateFlow(item.special_note?.takeIf(String::isNotBlank) ?: "-")
    /**
     * Only the exact value "room" selects normal keeping; any other value, null included, shows
     * cool keeping.
     */
    val wayToKeep = MutableStateFlow(
        getString(if ("room" == item.preservation) R.string.keeping_normal else R.string.keeping_cool)
    )
}

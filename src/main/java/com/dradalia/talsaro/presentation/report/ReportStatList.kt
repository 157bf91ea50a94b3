/*
 * Turns name/value pairs into form state holders that each link back to this list, and shows the
 * root only when there is at least one entry.
 */
package com.dradalia.talsaro.presentation.report

import kotlinx.coroutines.flow.MutableStateFlow

class ReportStatList(statList: ArrayList<Pair<Int, String>>) {
    val layoutRootVisible = MutableStateFlow(false)
    val statList = ArrayList<ReportFormStateHolder>()

    init {
        this.statList.addAll(statList.map { form ->
            ReportFormStateHolder(this).apply {
                name.value = form.first
                value.value = form.second
            }
        })
        layoutRootVisible.value = statList.size != 0
        // The first entry hides its separator, and the others keep their default.
        if (this.statList.isEmpty().not()) {
            this.statList[0].sepVisible.value = false
        }
    }
}

/*
 * Fetches teachers for the stored center number and the selected date, then saves them through the
 * record use case. It posts the rebuilt non-child list as a dispatch-update event. The failure
 * callback ignores both of its arguments, so it posts nothing.
 */
package com.dradalia.talsaro.body.temperature.record

internal suspend fun BodyTemperatureRecordViewModel.fetchTeacherList() {
    val centerNo = roleInfoRepository.getCenterNo()

    teacherListUseCase.getTeacherList(
        centerNo,
        getSelectedDate(),
        roundCountFilterNonChild,
        { teachers ->
            // Without any teacher targets, keep the current items or show the empty placeholder
            val nonChildListItems = bodyTemperatureRecordUseCase.saveTeacherList(teachers ?: emptyList())
                ?.takeIf { it.isNotEmpty() }
                ?.let { targetBodyTemperatureList ->
                    nonChildItems + getHeaderItems(false) + targetBodyTemperatureList.map {
                        // Saved rows are appended after the current items and the teacher header
                        // from getHeaderItems(false), and each row is wrapped as a temperature
                        // row.
                        BodyTemperatureRecordViewModel.NonChildListItem(
                            BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE, it
                        )
                    }
                } ?: nonChildItems.takeIf { it.isNotEmpty() } ?: listOf(nonChildEmptyItem)

            nonChildListEvent.postValue(DispatchUpdates2(updateNonChildItems(nonChildListItems)))
        },
        { _, _ -> }
    )
}

package com.dradalia.talsaro.body.temperature.record

/**
 * Fetches the teachers for the selected day, or today if none is selected, and posts the rebuilt
 * non-child list.
 */
private suspend fun BodyTemperatureRecordViewModel.loadTeacherList() {
    val centerNo = roleInfoRepository.getCenterNo()

    // Either selectedDate or today must be non-null here, or the !! throws before any request is
    // made.
    teacherListUseCase.getTeacherList(
        centerNo = centerNo,
        targetDate = (selectedDate ?: today)!!,
        filter = nonChildRoundFilter,
        callback = { teachers ->
            // Without any teacher targets, keep the current items or show the empty placeholder
            val nonChildListItems = bodyTemperatureRecordUseCase.saveTeacherList(teachers ?: emptyList())
                ?.takeIf { it.isNotEmpty() }
                ?.let { targetBodyTemperatureList ->
                    nonChildItems + headerItems(false) + targetBodyTemperatureList.map {
                        // Teacher rows are added after the existing non-child items and a teacher
                        // header.
                        BodyTemperatureRecordViewModel.NonChildListItem(
                            BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE, it
                        )
                    }
                } ?: nonChildItems.takeIf { it.isNotEmpty() } ?: listOf(nonChildEmptyItem)

            getNonChildListEvent().postValue(DispatchUpdates(updateNonChildItems(nonChildListItems)))
        },
        failure = { _, _ -> }
    )
}

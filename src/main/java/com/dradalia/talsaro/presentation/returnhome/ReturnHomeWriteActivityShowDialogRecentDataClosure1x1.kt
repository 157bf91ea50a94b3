package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.model.returnhome.ReturnHomeModel

/**
 * Fills the screen from stored data, then replaces draftModel with a new empty ReturnHomeModel and
 * applies it with a null second argument.
 */
internal class ReturnHomeWriteActivityShowDialogRecentDataClosure1x1(
    private val activity: ReturnHomeWriteActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.fillWithStoredData()
        activity.draftModel = ReturnHomeModel()
        activity.applyReturnHomeModel(activity.draftModel, null)
    }
}

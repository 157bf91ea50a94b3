package com.dradalia.talsaro.autoattd.absent

import com.talsaro.data.model.attendance.connection.ConnectionChildModel

/**
 * EMPTY_LIST rows are built without a model, so model stays null there.
 */
data class AbsenceAdapterItem(val viewType: ViewType, var model: ConnectionChildModel? = null) {

    /**
     * Row kinds for the absence list: connection rows, or a single placeholder when empty.
     */
    enum class ViewType {
        ABSENT_CONNECTION_LIST,
        EMPTY_LIST
    }
}

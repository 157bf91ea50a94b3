package com.dradalia.talsaro.autoattd.absent

import com.talsaro.data.model.attendance.connection.ConnectionChildModel

/**
 * EmptyView rows are built without a model, so model stays null there.
 */
data class AbsenceAdapterItem(val viewType: ViewType, var model: ConnectionChildModel? = null) {
    enum class ViewType {
        EmptyView,
        Item
    }
}

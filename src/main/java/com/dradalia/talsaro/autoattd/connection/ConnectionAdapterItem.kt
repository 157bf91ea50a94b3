/*
 * Holds one row of the connection list: its view type and an optional child model, and deepCopy
 * also calls the model's own deepCopy.
 */
package com.dradalia.talsaro.autoattd.connection

import com.talsaro.data.model.attendance.connection.ConnectionChildModel

data class ConnectionAdapterItem(val viewType: ViewType, var model: ConnectionChildModel? = null) {
  fun deepCopy() = copy(model = model?.deepCopy())

  override fun toString(): String {
    return "AdapterItem(viewType=$viewType, model=$model)"
  }
}

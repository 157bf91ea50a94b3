/*
 * Event holding an optional device and an emergency flag, the same pair CallConnect carries.
 */
package app.ui.event

import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class PermissionCheck(val device: DeviceModel?, val isEmergency: Boolean) : StableConstants()

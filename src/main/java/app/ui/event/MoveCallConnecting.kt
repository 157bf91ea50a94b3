/*
 * Event carrying a CallModel; equality and hashing follow that model.
 */
package app.ui.event

import com.talsaro.data.model.datacall.CallModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveCallConnecting(val callModel: CallModel) : StableConstants()

/*
 * Data class carrying a single call model, with equality following that model's equals.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.datacall.CallModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveCallConnecting(
    val callModel: CallModel,
) : StableConstants()

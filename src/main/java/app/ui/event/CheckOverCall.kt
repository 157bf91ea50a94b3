/*
 * Event carrying a single OverCall payload; equality follows that payload.
 */
package app.ui.event

import com.talsaro.data.model.datacall.OverCall
import com.dradalia.talsaro.presentation.core.StableConstants

data class CheckOverCall(val data: OverCall) : StableConstants()

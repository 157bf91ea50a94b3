/*
 * Event carrying a CheckInfo for the update-check popup.
 */
package app.ui.event

import com.talsaro.data.model.datacall.CheckInfo
import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowUpdateCheckPopup(val checkModel: CheckInfo) : StableConstants()

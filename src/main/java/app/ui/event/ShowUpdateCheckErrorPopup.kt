/*
 * Event carrying an error message string for the update-check popup.
 */
package app.ui.event

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowUpdateCheckErrorPopup(val errorMsg: String) : StableConstants()

/*
 * Supplies the given activity's default ViewModel factory each time it is invoked.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RollbookAttendanceActivitySpecialInlinedViewModelsDefaultClosure(
	private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
	override fun invoke() = activity.defaultViewModelProviderFactory
}

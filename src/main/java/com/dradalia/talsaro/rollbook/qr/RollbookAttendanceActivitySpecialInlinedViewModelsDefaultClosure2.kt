/*
 * Returns the given activity's ViewModelStore each time it is invoked.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RollbookAttendanceActivitySpecialInlinedViewModelsDefaultClosure2(
	private val activity: ComponentActivity
) : () -> ViewModelStore {
	override fun invoke() = activity.viewModelStore
}

/*
 * Produces creation extras for a ViewModel, using the given producer when present.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RollbookAttendanceActivitySpecialInlinedViewModelsDefaultClosure3(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// If the producer is null or returns null, the activity's default creation extras are
		// used.
		extrasProducer?.invoke()?.let { return it }
		return activity.defaultViewModelCreationExtras
	}
}

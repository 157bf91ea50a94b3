/*
 * Uses the supplied extras producer when one is given. With a null producer, it falls back to the
 * host activity's default view model creation extras.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LorsaLioNewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
	private val extrasProducer: (() -> CreationExtras)?,
	private val fragment: Fragment,
): () -> CreationExtras {
	override fun invoke(): CreationExtras =
		extrasProducer?.invoke()
			?: fragment
				.requireActivity()
				.defaultViewModelCreationExtras
}

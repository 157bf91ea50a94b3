/*
 * Returns the host activity's default view model factory, so the fragment must be attached to an
 * activity when this is called.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LorsaLioNewFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
	private val fragment: Fragment,
): () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory =
		fragment
			.requireActivity()
			.defaultViewModelProviderFactory
}

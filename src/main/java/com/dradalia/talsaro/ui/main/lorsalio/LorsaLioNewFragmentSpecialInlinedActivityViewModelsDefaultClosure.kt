/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with that
 * activity. requireActivity throws if the fragment is detached.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LorsaLioNewFragmentSpecialInlinedActivityViewModelsDefaultClosure(
	private val fragment: Fragment,
): () -> ViewModelStore {
	override fun invoke(): ViewModelStore =
		fragment.requireActivity().viewModelStore
}

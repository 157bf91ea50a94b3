/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so view models are built the
 * way the activity builds its own.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NoticeReadFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
	private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
		fragment.requireActivity().defaultViewModelProviderFactory
}

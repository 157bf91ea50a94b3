package com.dradalia.talsaro.ui.main.lorsalio

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentAlarmCenterNewBinding

/**
 * Inflates the fragment binding, passing attachToParent through unchanged so the caller decides
 * whether the view joins the container.
 */
internal object LorsaLioNewFragmentBindingInflaterClosure :
	(LayoutInflater, ViewGroup?, Boolean) -> FragmentAlarmCenterNewBinding {
	override fun invoke(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean,
	): FragmentAlarmCenterNewBinding =
		FragmentAlarmCenterNewBinding.inflate(inflater, container, attachToParent)
}

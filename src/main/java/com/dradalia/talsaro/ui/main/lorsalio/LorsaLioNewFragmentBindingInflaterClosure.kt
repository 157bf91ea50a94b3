/*
 * Inflates LorsaLioNewBinding from an inflater, an optional parent container and an attach flag,
 * matching the shape a binding-inflater function expects.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LorsaLioNewBinding

internal object LorsaLioNewFragmentBindingInflaterClosure :
	(LayoutInflater, ViewGroup?, Boolean) -> LorsaLioNewBinding {
	override fun invoke(
		inflater: LayoutInflater,
		container: ViewGroup?,
		attachToParent: Boolean,
	): LorsaLioNewBinding =
		LorsaLioNewBinding.inflate(inflater, container, attachToParent)
}

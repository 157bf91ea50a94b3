/*
 * Wraps LorsaLioBinding.inflate as a three-argument function value, so code that expects an
 * (inflater, container, attach) factory can build this binding.
 */
package com.dradalia.talsaro.lorsalio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LorsaLioBinding

internal object LorsaLioBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, LorsaLioBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LorsaLioBinding {
        return LorsaLioBinding.inflate(inflater, container, attachToParent)
    }
}

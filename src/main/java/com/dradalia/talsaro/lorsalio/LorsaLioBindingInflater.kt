package com.dradalia.talsaro.lorsalio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradalia.talsaro.databinding.FragmentLorsaLioBinding

/**
 * Inflates the alarm center binding; attachToParent is passed through, so with a non-null
 * container and true the view is added to it at once.
 */
internal object LorsaLioBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLorsaLioBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLorsaLioBinding {
        return FragmentLorsaLioBinding.inflate(inflater, container, attachToParent)
    }
}

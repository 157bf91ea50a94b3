package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradalia.talsaro.databinding.FragmentRollbookMainMonthViewBinding

/**
 * Stateless inflater passed as a lambda. The boolean is forwarded as attachToParent, so callers
 * pass false when the container attaches the view itself.
 */
internal object RollbookFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRollbookMainMonthViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRollbookMainMonthViewBinding =
        FragmentRollbookMainMonthViewBinding.inflate(inflater, container, attachToParent)
}

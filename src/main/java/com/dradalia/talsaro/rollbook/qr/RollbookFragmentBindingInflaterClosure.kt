/*
 * Inflates the month calendar view binding, passing the inflater, optional parent and attach flag
 * unchanged to the binding's inflate method.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MonthCalendarViewBinding

internal object RollbookFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> MonthCalendarViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): MonthCalendarViewBinding =
        MonthCalendarViewBinding.inflate(inflater, container, attachToParent)
}

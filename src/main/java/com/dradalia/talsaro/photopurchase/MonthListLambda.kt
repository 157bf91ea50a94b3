/*
 * Serves two purposes, chosen by kind. Kind 0 debounces list changes, and any other kind builds
 * the month list adapter. The adapter's change callback runs a new kind-0 instance, so every
 * change restarts a 500 ms wait before the activity's list closure runs.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.common.ext.delayOnLifecycle
import app.databinding.PhotoPurchaseSelectMonthBinding

class MonthListLambda(val activity: PhotoPurchaseBuySelectMonthActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Cancels any pending run, so a burst of changes leads to one run 500 ms after the
                // last change.
                activity.uiEventJob.let {
                    if (it != null && it.isActive) {
                        it.cancel()
                    }
                }
                activity.uiEventJob = this@MonthListLambda.activity.delayOnLifecycle(
                    500L,
                    block = PhotoPurchaseBuySelectMonthActivityListAdapterClosure2x1x1(activity),
                )
            }
            else -> {
                // Returned to the caller, while kind 0 returns Unit.
                return SelectMonthAdapter(
                    this@MonthListLambda.activity,
                    (activity.binding as PhotoPurchaseSelectMonthBinding).listView,
                    { MonthListLambda(this@MonthListLambda.activity, 0)() },
                )
            }
        }
        return Unit
    }
}

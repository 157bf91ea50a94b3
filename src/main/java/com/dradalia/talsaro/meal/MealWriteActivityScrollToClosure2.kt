/*
 * A suspend function object that, when invoked, attaches the activity's onScrollChangeListener to
 * svContent.
 */
package com.dradalia.talsaro.meal

internal class MealWriteActivityScrollToClosure2(
    private val activity: MealWriteActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.binding.svContent.setOnScrollChangeListener(activity.onScrollChangeListener)
    }
}

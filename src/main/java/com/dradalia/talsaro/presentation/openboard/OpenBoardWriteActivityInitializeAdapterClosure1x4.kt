/*
 * Function object that calls the activity's clearFocusEdit each time it is invoked.
 */
package com.dradalia.talsaro.presentation.openboard

internal class OpenBoardWriteActivityInitializeAdapterClosure1x4(private val activity: OpenBoardWriteActivity) : () -> Unit {
    override fun invoke() = activity.clearFocusEdit()
}

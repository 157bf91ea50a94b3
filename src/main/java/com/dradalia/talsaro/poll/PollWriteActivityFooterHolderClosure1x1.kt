/*
 * Suspend action that opens the keyboard on the edit field at holders[size - 1], so a size of 3
 * picks the third holder.
 */
package com.dradalia.talsaro.poll

import com.talsaro.common.ext.showSoftInput

internal class PollWriteActivityFooterHolderClosure1x1(
    private val activity: PollWriteActivity,
    private val size: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With fewer holders than size, nothing happens.
        if (activity.pollAdapter.holders.size >= size) {
            val edtCont = (activity.pollAdapter.holders[size - 1] as PollItemViewHolder2)
                .itemEditOrTextBinding.edtContent
            edtCont.showSoftInput()
        }
    }
}

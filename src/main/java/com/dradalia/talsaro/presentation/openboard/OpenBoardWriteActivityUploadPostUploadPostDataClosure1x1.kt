/*
 * Adapts the activity's getModel to an (Int, Calendar?) -> BoardModel? function type.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.model.BoardModel

import java.util.Calendar

internal class OpenBoardWriteActivityUploadPostUploadPostDataClosure1x1(
    private val activity: OpenBoardWriteActivity,
) : (Int, Calendar?) -> BoardModel? {
    /**
     * Both arguments pass through unchanged, and any null comes from getModel itself.
     */
    override fun invoke(revatt: Int, reg: Calendar?): BoardModel? = activity.getModel(revatt, reg)
}

/*
 * Keeps one process-wide BlockInspection in memory for any caller to read, replace or clear.
 */
package com.zenrovel.cashblock.domain.support.utility

import com.zenrovel.cashblock.domain.basement.block.BlockInspection

object InspectionUtility {

    private var inspectionEntity: BlockInspection? = null

    fun clear() {
        this.inspectionEntity = null
    }

    val blockInspection: BlockInspection?
        get() = this.inspectionEntity

    /**
     * Calling this with no argument clears the value, just like clear.
     */
    fun updateInspection(blockInspection: BlockInspection? = null) {
        this.inspectionEntity = blockInspection
    }
}

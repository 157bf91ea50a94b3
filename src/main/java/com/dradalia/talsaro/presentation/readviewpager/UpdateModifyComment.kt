/*
 * Event carrying one Long commentId as a StableConstants data class.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateModifyComment(
    val commentId: Long
) : StableConstants()

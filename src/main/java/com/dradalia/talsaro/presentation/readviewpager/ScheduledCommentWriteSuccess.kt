/*
 * Immutable StableConstants event carrying the selected child and class ids plus parent and
 * teacher flags.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class ScheduledCommentWriteSuccess(val selectedChild: Long, val selectedClass: Long, val amIParent: Boolean, val amITeacher: Boolean) : StableConstants()

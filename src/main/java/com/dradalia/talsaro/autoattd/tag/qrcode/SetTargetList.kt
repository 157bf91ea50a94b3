/*
 * Event that hands the screen the list of children queued for tagging.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import com.talsaro.data.model.attendance.electronic.TagChild
import com.dradalia.talsaro.presentation.core.StableConstants

data class SetTargetList(val tagChildren: List<TagChild>) : StableConstants()

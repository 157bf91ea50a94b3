/*
 * Wraps one NoticeModel in a data class extending StableConstants, so instances compare by that
 * item.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class BackPressed(val noticeItem: NoticeModel) : StableConstants()

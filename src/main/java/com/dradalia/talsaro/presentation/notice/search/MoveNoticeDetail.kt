/*
 * Event value holding the tapped search result notice, or null when that position holds no item.
 */
package com.dradalia.talsaro.presentation.notice.search

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveNoticeDetail(val model: NoticeModel?) : StableConstants()

/*
 * Wraps a list of NoticeModel items as a single StableConstants value.
 */
package com.dradalia.talsaro.presentation.notice.search

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class SwapSearchResult(
    val list: List<NoticeModel>
) : StableConstants()

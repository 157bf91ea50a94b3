/*
 * Ignores the received result and returns the flag fixed at construction, so every call on one
 * instance answers alike.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.domain.datasource.DataResult
import com.talsaro.emoticon.EmoticonListModel2

// Reports whether alerts are suppressed.
internal class ReadViewPagerBaseViewModelGetEmoticonListClosure1x2(
    private val isNotAlert: Boolean,
) : suspend (DataResult) -> Boolean {

    override suspend fun invoke(data: DataResult): Boolean {
        return isNotAlert
    }
}

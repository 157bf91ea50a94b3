/*
 * Returns the constructor's isNotAlert flag for any result, including a null value, without
 * reading the data passed in.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.domain.datasource.DataResult
import com.talsaro.emoticon.EmoticonListModel2

// Reports whether alerts are suppressed.
internal class ReadViewPagerBaseViewModelGetEmoticonListClosure1x3(
    private val isNotAlert: Boolean,
) : suspend (DataResult) -> Boolean {

    override suspend fun invoke(data: DataResult): Boolean {
        return isNotAlert
    }
}

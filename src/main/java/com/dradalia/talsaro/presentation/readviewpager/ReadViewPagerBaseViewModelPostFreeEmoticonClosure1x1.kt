/*
 * Reloads the emoticon list through the view model on every invocation and ignores the DataResult
 * passed in.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.domain.datasource.DataResult

internal class ReadViewPagerBaseViewModelPostFreeEmoticonClosure1x1(
    private val model: ReadViewPagerBaseViewModel
) : suspend (DataResult) -> Unit {

    override suspend fun invoke(result: DataResult) {
        model.getEmoticonList()
    }
}

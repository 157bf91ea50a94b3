/*
 * Forwards an emoticon-detail result to the view model as an UpdateUIEmoticonDetail event.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.domain.datasource.DataResult
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel

internal class ReadViewPagerBaseViewModelGetEmoticonDetailClosure1x1(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (DataResult) -> Unit {

    override suspend fun invoke(data: DataResult) {
        (data.value as EmoticonDetailWithImageDomainModel?)?.let {
            viewModel.fireEvent(UpdateUIEmoticonDetail(it))
        }
    }
}

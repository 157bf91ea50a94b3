/*
 * Handles an emoticon-list result by first refreshing the UI list when forced, then, unless alerts
 * are suppressed, doing nothing, showing a coming-soon notice or clearing local data.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.domain.datasource.DataResult
import app.config.AppConfig
import com.talsaro.emoticon.EmoticonListModel2

internal class ReadViewPagerBaseViewModelGetEmoticonListClosure1x1(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val forceUpdate: Boolean,
    private val isNotAlert: Boolean,
) : suspend (DataResult) -> Unit {

    /**
     * A null value does nothing at all, not even the forced update.
     */
    override suspend fun invoke(data: DataResult) {
        @Suppress("UNCHECKED_CAST")
        val list = data.value as List<EmoticonListModel2>?

        list?.let {
            if(forceUpdate) {
                viewModel.updateUIEmoticonList(list)
            }

            if(isNotAlert) {
                return
            } else {
                // Example: a non-empty list where no entry has hasEmoticon reaches the app-type
                // check, while a list with one such entry ends here silently.
                if(list.isNotEmpty()) {
                    if (list.any { it.hasEmoticon }) {
                        return
                    } else {
                        // Other app types get no notice.
                        if(AppConfig.instance.appType == 1) {
                            viewModel.fireEvent(ShowEmoticonComingSoon)
                        }
                    }
                } else {
                    // An empty list clears the locally stored emoticons of the user.
                    viewModel.emoticonRepository.deleteEmoticonListLocal(viewModel.memberInfoRepository.getUserId())

                    viewModel.fireEvent(RegenerateCommentEvent.INSTANCE)
                }
            }
        }
    }
}

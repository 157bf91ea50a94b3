/*
 * Runs one deferred task picked by action. 0 launches argument as an Intent from the target
 * fragment, and 1 downloads the argument string as video_high.mp4 into FileUtil.ROOT_TALSARO_NAME.
 * Any other index treats target as an optional Boolean callback and argument as the view model.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.content.Intent
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.util.FileUtil

internal class ReadViewPagerFragmentTask(
    private val action: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any?> {
    override fun invoke() = when(action){
        0 -> (target as ReadViewPagerBaseFragment<*, *>).launchIntent(argument as Intent)
        1 -> (target as ReadViewPagerBaseFragment<*, *>).run {
            KDownloadManager.download(
                requireActivity(),
                argument as String,
                "video_high.mp4",
                FileUtil.ROOT_TALSARO_NAME,
                -1
            )
            Unit
        }
        else ->   (target as ((Boolean) -> Unit)?).let {
            (argument as ReadViewPagerBaseViewModel).run {
                // The callback gets isSchedulePage() before deletePost() runs. A null target skips
                // only the callback.
                it?.invoke(isSchedulePage())
                deletePost()
            }
            Unit
        }
    }
}

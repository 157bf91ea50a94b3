/*
 * Turns each emitted map of font code to a (status, progress) pair into a list of ProgressInfo, in
 * the map's iteration order. It then hands that list to the view model.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.FlowCollector

class FontSettingCollector(
    private val viewModel: FontSettingViewModel
) : FlowCollector<Map<String, Pair<Int, Int>>> {

    override suspend fun emit(value: Map<String, Pair<Int, Int>>) {
        val mFontList = value.mapTo(ArrayList(value.size)) { entry ->
            with(entry) {
                // status 3 means the download failed
                if (entry.value.first == 3) {
                    // A map with two failed fonts shows two toasts in one emission.
                    viewModel.showToast(StringResourceIds.comment_error)
                }
                ProgressInfo(
                    code = key, status = entry.value.first, progress = entry.value.second
                )
            }
        }
        // The whole emission goes out as one event, so the fragment handles all fonts together.
        viewModel.fireEvent(UpdateProgress(mFontList))
    }
}

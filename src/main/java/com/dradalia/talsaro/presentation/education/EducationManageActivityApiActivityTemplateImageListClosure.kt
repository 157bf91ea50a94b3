package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.ActivityTemplateImageList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of activity template images and shows them in the activity's list.
 * The progress popup is closed on both success and failure.
 */
internal class EducationManageActivityApiActivityTemplateImageListClosure(
    private val activity: EducationManageActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            queryPopup()
            val param = hashMapOf<String, String>()
            // With no next page stored, the request carries no page parameter, so the server
            // decides which page to return.
            nextCursor?.let { param["page"] = it }

            afterSchoolRepository.getActivityTemplateImageList(param).onSuccess {
                val response = it.body as? ActivityTemplateImageList
                if (response != null) {
                    // Captured before the list grows so the view can return to the row the user
                    // last saw.
                    val lastVisiblePosition = binding.listView.lastVisiblePosition
                    nextCursor = response.next
                    // The first page replaces whatever is currently shown
                    if (response.previous == null) {
                        imageList.clear()
                        adapter.notifyDataSetInvalidated()
                    }
                    imageList.addAll(response.results)
                    updateUIList()
                    // Later pages keep the user's place; otherwise the list jumps to the top.
                    binding.listView.smoothScrollToPosition(if (pageNumber > 1) lastVisiblePosition else 0);
                }
                // Runs even when the body is null, so the progress popup never stays open.
                closeProgress()
            }.onFailure {
                lastCursor = null
                closeProgress()
                false
            }
        }
    }
}

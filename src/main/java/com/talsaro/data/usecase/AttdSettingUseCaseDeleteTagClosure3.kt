package com.talsaro.data.usecase

import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.network.retrofit.ApiFailure

// A 404 means the tag is already gone on the server, so it is dropped locally too.
internal class AttdSettingUseCaseDeleteTagClosure3(
    private val useCase: AttdSettingUseCase,
    private val tagId: Long,
    private val completed: (Boolean, TagChild?) -> Boolean,
    private val childId: Long,
) : suspend (ApiFailure) -> Boolean {
    /**
     * The child is looked up before the result is known, so completed receives it even when the
     * failure was not a 404.
     */
    override suspend fun invoke(error: ApiFailure): Boolean {
        val child = useCase.tagChildren.firstOrNull { it.id == childId }

        if(error.code == 404 && child != null) {
            child.deleteTag(tagId)
        }

        // True tells the caller the tag is gone (404), even if no matching child was found.
        return completed(error.code == 404, child)
    }
}

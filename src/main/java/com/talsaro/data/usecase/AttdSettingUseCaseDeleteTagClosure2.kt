/*
 * On a successful delete call, removes tagId from the tagChildren entry with childId and reports
 * true with that entry to completed, passing null when no entry matches.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AttdSettingUseCaseDeleteTagClosure2(
    private val useCase: AttdSettingUseCase,
    private val tagId: Long,
    private val completed: (Boolean, TagChild?) -> Boolean,
    private val childId: Long
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(success: ApiSuccess<*>) {
        val tagChild = useCase.tagChildren.find { (it.id == childId) }
        tagChild?.deleteTag(tagId)
        completed(true, tagChild)
    }
}

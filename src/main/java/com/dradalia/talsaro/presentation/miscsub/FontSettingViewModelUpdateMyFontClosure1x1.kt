/*
 * Handles a successful response by casting it to ApiSuccess and, only when its body is non-null,
 * saving selectFontCode as the stored font code through the view model's use case.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiSuccess

internal class FontSettingViewModelUpdateMyFontClosure1x1(
    private val model: FontSettingViewModel,
    private val selectFontCode: String,
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<*>
        if (response.body != null) {
            model.teacherFontUseCase.saveSelectedFontCode(selectFontCode)
        }
    }
}

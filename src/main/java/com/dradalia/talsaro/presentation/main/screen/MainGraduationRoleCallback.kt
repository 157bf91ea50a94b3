/*
 * On a successful API call, looks up the role for the stored graduation id and hands it to the QR
 * callback, or calls onOnlyReadPost when no role is found.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiSuccess

internal class MainGraduationRoleCallback(
    private val viewModel: MainViewModel,
    private val graduationId: Long,
    private val callback: QrSchemaCallback,
) : (ApiSuccess<*>) -> Unit {
    override fun invoke(onSuccess: ApiSuccess<*>) {
        val role = viewModel.roleUseCase.findGraduationRole(graduationId)
        if (role != null) {
            callback.onSuccess(role)
        } else {
            callback.onOnlyReadPost()
        }
    }
}

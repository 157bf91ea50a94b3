/*
 * Handles a successful user update by copying the returned user's name, email, phone, privacy
 * setting and subscription into the member info repository, logging the subscription as an
 * analytics user property, then ending loading and firing the join effect.
 */
package com.dradalia.talsaro.presentation.join

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class VerificationViewModelApiUpdateUserClosure2(private val viewModel: VerificationViewModel) :
    suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A body that is not a UserModel returns here, so this closure neither ends loading nor
        // fires the effect.
        val user = response.body as? UserModel ?: return
        viewModel.memberInfoRepository.setName(user.name)
        viewModel.memberInfoRepository.setEmail(user.email)
        viewModel.memberInfoRepository.setPhone(user.phone)
        viewModel.memberInfoRepository.setUsePrivacy(user.usePrivacy)
        viewModel.memberInfoRepository.subscription = user.subscription
        GoogleAnalyticsTracker.setUserProperty("광고수신동의",(if(user.subscription) "동의" else "비동의"))
        viewModel.loadingCompleted(true)
        viewModel.fireEvent(JoinEffectSingleton.INSTANCE)
    }
}

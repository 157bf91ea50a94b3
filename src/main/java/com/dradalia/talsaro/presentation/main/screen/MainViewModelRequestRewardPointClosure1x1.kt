/*
 * Handles a reward-point request for a menu: when the benefit-induce view has not been clicked and
 * the benefit is visible, it first requests a benefit message; otherwise it fires the reward-point
 * state at once.
 */
package com.dradalia.talsaro.presentation.main.screen

import app.model.BenefitInduceMessageModel
import com.talsaro.data.usecase.ProfileBenefitInduceUseCaseImpl

internal class MainViewModelRequestRewardPointClosure1x1(
    private val model: MainViewModel
) : suspend (Int) -> Unit {
    override suspend fun invoke(menuId: Int) {
        // Both conditions must hold; an earlier click on the benefit-induce view always skips the
        // message request.
        if (!model.hasUserClickBenefitInduceView&&model.isBenefitVisibleMainMenu())
        {
            (model.profileBenefitInduceUseCase as ProfileBenefitInduceUseCaseImpl).getBenefitInduceMessage({ message: BenefitInduceMessageModel? ->
                message?.let { model.fireEvent(ShowBenefitInduceMessage(it)) }
            }){
                // The second callback fires the same reward-point state as the else branch.
                model.fireEvent(RewardPointState(menuId))
            }
        }
        else
            model.fireEvent(RewardPointState(menuId))
    }
}

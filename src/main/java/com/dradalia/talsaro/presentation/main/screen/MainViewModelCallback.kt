/*
 * Routes one Function1 to several MainViewModel handlers, chosen by the branch fixed at
 * construction; each case casts the argument to the type its handler takes and returns that
 * handler's result. Any branch outside 0 to 5 casts the argument to ApiFailure, marks loading
 * completed with false and returns false.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import app.model.BenefitInduceMessageModel

internal class MainViewModelCallback(
    private val viewModel: MainViewModel
    , private val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        1 -> {viewModel.applyUserResponse(
            p1 as ApiSuccess<*>
        )}
        2 -> { viewModel.onPasswordChangeSuccess(
            p1 as ApiSuccess<*>
        ) }
        3 -> { viewModel.showEventAgreeConfirm(
            p1 as String
        ) }
        4 -> { viewModel.onEventAgreeConfirmed(
            p1 as ApiSuccess<*>
        )}
        5 -> {viewModel.fireRewardPointResult(
            p1 as BenefitInduceMessageModel
        )
        }
        0 -> { viewModel.onGraduationFailure(p1 as ApiFailure) }
        else -> {
            p1 as ApiFailure
            viewModel.loadingCompleted(false)
            false
        }
    }

}

package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope
import com.talsaro.data.model.ad.v2.benefit.BenefitStateModel

/**
 * Calls the benefit's request-perform endpoint and passes the returned state to [onSuccess].
 * The "AdOnImp" event toast is shown whether or not a request was made.
 */
internal class AdReportUseCaseImplApiReportBenefitRequestPerformClosure(
    private val adModel: BenefitModel,
    private val useCase: AdReportUseCaseImpl,
    private val onSuccess: (status: String?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a request-perform value there is nothing to report, so only the toast is shown
        // and no call is made.
        val requestPerform = adModel.requestPerform ?: run {
            useCase.showEventToast(adModel.id, "AdOnImp", adModel.requestPerform)
            return
        }

        // The toast below runs after the call has finished, on success and failure alike.
        useCase.adV2Repository.apiReportBenefitRequestPerform(requestPerform)
            .suspendOnSuccess {
                onSuccess((it.body as? BenefitStateModel)?.state)
            }
            .suspendOnFailure {
                // A failure is treated as handled; nothing else is done with it
                true
            }
        useCase.showEventToast(adModel.id, "AdOnImp", adModel.requestPerform)

    }
}

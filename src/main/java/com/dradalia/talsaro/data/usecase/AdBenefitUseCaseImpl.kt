/*
 * Fetches ad benefit data through BenefitRepository and reports the outcome through
 * caller-supplied callbacks. Each method builds a query map or request model, calls the
 * repository, then passes the response to suspendOnSuccess and then suspendOnFailure, each given a
 * handler object built from the caller's callbacks. getBenefit and getBenefitRecommandMission
 * first check trial status and instructor role. If either check holds, they make no repository
 * call and instead run a handler built from onBenefit or onRecommend on the Main dispatcher. Both
 * of those requests use the slot's tag as the position.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionUserAnswerContent
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionUserAnswerModel
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.BenefitRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.ads.custom.QuizAnswerItem
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase
import ads.AdUrlQueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class AdBenefitUseCaseImpl(
    internal val appContext: Context,
    private val adV2Repository: BenefitRepository,
    private val adUrlQuery: AdUrlQueryBuilder,
    private val memberInfoRepository: UserSession,
    private val roleInfoRepository: UserRoleState
) : AdBenefitUseCase {

    override suspend fun getBenefit(
        adsId: Long,
        benefit: SlotBenefit,
        onBenefit: suspend (String, BaseAdModel?) -> Unit,
        onError: suspend (label: String, error: String?) -> Unit,
        onFinish: () -> Unit,
    ) {
        // Trial members and instructors get no benefit request
        if (memberInfoRepository.isTrial() || roleInfoRepository.amIInstructor()) {
            // Runs on Dispatchers.Main, so the handler built from onBenefit and benefit executes
            // there rather than on the caller's dispatcher.
            withContext(Dispatchers.Main, AdBenefitUseCaseImplGetBenefitClosure2(onBenefit, benefit))
            // Returning here skips onFinish, which only runs on the request path.
            return
        }
        val params: HashMap<String, String> = HashMap<String, String>().apply {
            // The ad id is sent as a decimal string under "adsid". For example, 1234L becomes
            // "1234".
            this["adsid"] = adsId.toString()
        }

        // The map that is sent is the one returned by addQueryParamsForActionReq, not the local
        // params map.
        val queryParamResult: HashMap<String, String> = adUrlQuery.addQueryParamsForActionReq(params)
        val position: String = benefit.tag

        val response = adV2Repository.getBenefit(position, queryParamResult)

        // The same benefit is passed to both handlers, so the slot is known whether the request
        // succeeds or fails.
        response.suspendOnSuccess(AdBenefitUseCaseImplGetBenefitClosure3(onBenefit, benefit))
            .suspendOnFailure(AdBenefitUseCaseImplGetBenefitClosure4(this, benefit, onError))
        // Runs after both handlers have been attached and awaited, whatever the response outcome.
        onFinish()
    }
    companion object {}

    override suspend fun getBenefitRecommandMission(
        excludeAdsId: Long,
        benefit: SlotBenefit,
        onRecommend: suspend (String, BenefitRecommandModel?) -> Unit,
        onError: suspend (label: String, error: String?) -> Unit,
        onFinish: () -> Unit,
    ) {
        // Trial members and instructors get no recommendation request
        if (memberInfoRepository.isTrial() || roleInfoRepository.amIInstructor()) {
            // Mirrors getBenefit's early path: the handler built from onRecommend and benefit runs
            // on Dispatchers.Main.
            withContext(Dispatchers.Main, AdBenefitUseCaseImplGetBenefitRecommandMissionClosure2(onRecommend, benefit))
            return
        }
        val params: HashMap<String, String> = HashMap<String, String>().apply {
            // Unlike getBenefit, the id goes under "exclude_ads_id" rather than "adsid".
            this["exclude_ads_id"] = excludeAdsId.toString()
        }

        val queryParamResult: HashMap<String, String> = adUrlQuery.addQueryParamsForActionReq(params)
        val position: String = benefit.tag

        val response = adV2Repository.getBenefitRecommandMission(position, queryParamResult)
        // No onFinish callback exists here, so callers learn of completion only through the two
        // handlers.
        response.suspendOnSuccess(AdBenefitUseCaseImplGetBenefitRecommandMissionClosure3(onRecommend, benefit))
            .suspendOnFailure(AdBenefitUseCaseImplGetBenefitRecommandMissionClosure4(this, benefit, onError))
    }

    override suspend fun getBenefitState(
        adsId: Long,
        onSuccess: suspend (String?) -> Unit,
        onError: suspend (String?) -> Unit
    ) {
        val params: HashMap<String, String> = HashMap<String, String>().apply {
            this["adsid"] = adsId.toString()
            // When getMyRole() or its id is null, "knid" is sent as an empty string rather than
            // being omitted.
            this["knid"] = roleInfoRepository.getMyRole()?.id?.toString() ?: ""
        }

        // This request is not gated on trial or instructor status and skips
        // addQueryParamsForActionReq, so only "adsid" and "knid" are sent.
        val response = adV2Repository.getBenefitState(params)

        response.suspendOnSuccess(AdBenefitUseCaseImplGetBenefitStateClosure3(onSuccess))
            .suspendOnFailure(AdBenefitUseCaseImplGetBenefitStateClosure4(this, onError))
    }

    override suspend fun requestQuestionSubmit(
        model: BenefitModel,
        quizAnswerItem: QuizAnswerItem,
        onSubmitSuccess: suspend (BenefitQuestionSubmitResponse) -> Unit,
        onError: suspend (reasonMessage: String) -> Unit,
    ) {
        // Missing ids fall back to 0, and missing question text falls back to "", so the request
        // model is always built.
        val crId: Long = model.crId ?: 0L
        val knId: Long = roleInfoRepository.getMyRole()?.id ?: 0L
        val questionId: Int =
            model.benefitDetail?.question?.questionDetail?.id ?: 0
        val answerId: Int =
            quizAnswerItem.id
        val question: String =
            model.benefitDetail?.question?.questionDetail?.title ?: ""
        val answer: String =
            model.benefitDetail?.question?.questionDetail?.answers?.get(quizAnswerItem.index)?.name
                ?: ""
        val content = BenefitQuestionUserAnswerContent(question, answer)
        val params =
            BenefitQuestionUserAnswerModel(knId, crId, questionId, answerId, content)

        val response = adV2Repository.apiQuestionSubmit(params)
        // onError only takes a message string, so the failure handler receives it together with
        // this instance.
        response.suspendOnSuccess(AdBenefitUseCaseImplRequestQuestionSubmitClosure2(onSubmitSuccess))
            .suspendOnFailure(AdBenefitUseCaseImplRequestQuestionSubmitClosure3(this, onError))
    }
}

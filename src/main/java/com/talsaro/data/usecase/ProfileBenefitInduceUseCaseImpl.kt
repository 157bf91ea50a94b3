/*
 * Builds the text for a profile benefit badge from a remote config group code and the signed-in
 * member's benefit status. getBenefitInduceMessage checks the code and the member, and only for
 * group A asks getUserBenefitStatus for the status. It then turns the benefit tab's daily user
 * count into a model. A missing member, an id of -1, a null or empty code, an unknown group, a
 * failed request or a null body all end in onFailure.
 */
package com.talsaro.data.usecase

import app.local.RemoteConfig
import app.model.BenefitInduceMessageModel
import com.talsaro.data.model.ad.v2.benefit.BenefitUserStatusModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.BenefitRepository
import com.talsaro.data.repository.UserRoleState
import logging.LazyLogFacade
import java.text.NumberFormat
import java.util.Locale

class ProfileBenefitInduceUseCaseImpl(
    private val adV2Repository: BenefitRepository,
    private val remoteConfig: RemoteConfig,
    private val roleInfoRepository: UserRoleState,
) : BenefitInduceUseCase {

    override suspend fun getBenefitInduceMessage(
        onSuccess: (benefitInduce: BenefitInduceMessageModel?) -> Unit,
        onFailure: () -> Unit
    ) {
        val benefitInduceMessageCode = remoteConfig.getMainProfilePointBadgeBenefitInduce()
        LazyLogFacade.d(TAG) { benefitInduceMessageCode }
        roleInfoRepository.myRole?.let { myInfo ->
            val myId = myInfo.id.takeIf { it != -1L && !benefitInduceMessageCode.isNullOrEmpty() }
            if (myId != null) {
                when (benefitInduceMessageCode) {
                    InduceMessageGroupType.A.type -> {
                        getUserBenefitStatus(
                            userId = myId,
                            onSuccess = { userBenefitStatus ->
                                // The served status carries the benefit tab's users today; group A
                                // shows it grouped as in "12,345" whatever the device locale.
                                val dau = userBenefitStatus.benefitTabTodayDau.toString().toLongOrNull()
                                onSuccess.invoke(
                                    dau?.let {
                                        // A count whose text does not parse as a Long still
                                        // reaches onSuccess, but with a default-built model rather
                                        // than through onFailure.
                                        BenefitInduceMessageModel(NumberFormat.getNumberInstance(Locale.US).format(it))
                                    } ?: BenefitInduceMessageModel()
                                )
                            },
                            onFailure = { onFailure() }
                        )
                    }

                    else -> onFailure.invoke()
                }
            } else onFailure.invoke()
        } ?: onFailure.invoke()
    }

    private suspend fun getUserBenefitStatus(
        userId: Long,
        onSuccess: (resultData: BenefitUserStatusModel) -> Unit,
        onFailure: () -> Unit
    ) {
        adV2Repository.getBenefitUserStatus(userId)
            .onSuccess { (it.body as BenefitUserStatusModel?)?.let(onSuccess) ?: onFailure() }
            .onFailure {
                onFailure()
                true
            }
    }

    /**
     * Codes are matched by exact string equality with type, so a code such as "a" or " A" falls
     * through to onFailure.
     */
    enum class InduceMessageGroupType(val type: String) {
        A("A"),
    }

    /**
     * Chooses the group A wording from the remaining days. Zero or fewer days gives the
     * cancellation-complete text, a positive count quotes both day counts, and a null count falls
     * back to the expiry date. Any other code gives an empty string.
     */
    private fun String?.resMessage(
        onDdayDays: Int?,
        expireDateTime: String?,
        onAllDays: Int?
    ): String {
        return when (this) {
            InduceMessageGroupType.A.type ->
                onDdayDays?.let {
                    // With onAllDays 30 and onDdayDays 12 this quotes 30 and 12. A null onAllDays
                    // is printed as the word null inside the template.
                    if (it <= 0) "베네핏 구독 취소 설정이 완료되었어요." else "베네핏 이용권 ${onAllDays}일 중 ${onDdayDays}일 남았어요."
                } ?: "베네핏 이용권 ${onAllDays}일 중 ${expireDateTime}일 만료돼요."

            else -> ""
        }
    }

    companion object {
        const val TAG = "ProfileBenefitInduceUseCaseImpl"
    }
}

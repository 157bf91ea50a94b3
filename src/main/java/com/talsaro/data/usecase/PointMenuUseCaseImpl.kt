/*
 * Decides whether the current member may see a reward point menu and only then fetches their point
 * balance. The check reads the center cache, role state, session and remote config, so ineligible
 * members make no network call. Results are reported through onSuccess with the available points,
 * or through onFailure for ineligibility, a failed request, a missing body or an unusable balance.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.point.RewardPoint
import app.local.RemoteConfig
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.PointApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession

class PointMenuUseCaseImpl(
    private val pointMenuRepository: PointApi,
    private val remoteConfig: RemoteConfig,
    private val memberInfoRepository: UserSession,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,
) :
    UserPointUseCase {

    override suspend fun getUserPoint(
        onSuccess: (suspend (point: Int) -> Unit)?,
        onFailure: (suspend () -> Unit)?
    ) {

        val isKoreaServer = centerInfoRepository.isKoreaCenter

        // 1. 코리아
        // 2. 가입승인이 된 회원
        // 3. 추모정원은 제외
        // 4. 임시회원은 제외
        // 5. 원격 설정 노출 비율(1~10)에 따라 회원 ID 끝자리로 대상 선정
        val showPointMenu = isKoreaServer
                && roleInfoRepository.isUserApproved
                && !roleInfoRepository.isMemorial
                && !memberInfoRepository.isTrial
                && run {
                    val myId = memberInfoRepository.myId
                    val showRate = remoteConfig.getRemoteMainPointShowRate()
                    // A rate of n admits ids whose last digit is 0 to n-1. With rate 3, id 1231
                    // ends in 1 and is shown the menu, but id 1234 ends in 4 and is not. A rate
                    // outside 1..10 or a non-positive id never qualifies.
                    showRate in 1..10 && myId > 0L && (myId % 10) in 0L..(showRate - 1L)
                }

        if (showPointMenu) {
            pointMenuRepository.getPoint()
                .suspendOnSuccess {
                    val point = it.body as RewardPoint?

                    if (point == null) {
                        onFailure?.invoke()
                    } else if (!point.hasHistory || point.availablePoints < 0) {
                        onFailure?.invoke()
                    } else {
                        onSuccess?.invoke(point.availablePoints)
                    }
                }.suspendOnFailure {
                    onFailure?.invoke()
                    true
                }
        } else {
            // Ineligible members get the same onFailure call as a failed request, so the caller
            // cannot tell the two cases apart.
            onFailure?.invoke()
        }
    }
}

/*
 * Picks one photo-detail ad config from fetched configs by the member id's last digit and the
 * configs' weights, and stores it as JSON. It then turns the stored priority code into (priority,
 * remaining impressions, slot index) triples and reports which slots win.
 * calculatePhotoDetailAdsPriority refills impressionCandidates, and verifyPhotoDetailBanner reads
 * that same list, so the banner check reflects the last calculate call. deductImpression rewrites
 * the stored counts. Session expiry compares a nonzero sessionStartTime against 30 minutes and
 * reloads the config in the background.
 */
package com.dradalia.talsaro.data.usecase

import analytics.AppStatusMonitor
import com.talsaro.ad.model.config.AdConfigs
import com.talsaro.ad.model.config.PhotoDetailAdConfigSet
import com.talsaro.ad.slot.AdSlotSet
import com.talsaro.ad.slot.SlotPopup
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AdConfigRepository
import com.talsaro.data.repository.ConfigRepository
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * 광고 설정 UseCase 클래스
 * 1. 광고 설정 조회 및 저장
 * 2. 광고 설정 세션 만료 체크
 * 3. 슬롯별 노출 가능 횟수 차감
 */
internal class AdConfigUseCaseImpl(
    private val adDataStoreRepository: AdConfigRepository,
    private val cdnRepository: ConfigRepository,
    internal val memberInfoRepository: UserSession
) : AdConfigUseCase {

    companion object {
        const val TAG = "AdConfigUseCaseImpl"

        // (우선순위 숫자, 노출 가능 횟수, 슬롯 번호) 생성, 우선순위가 '0' 이면 노출 횟수는 0
        private fun toImpressionEntry(
            priorityChar: Char,
            impressions: Long,
            slotIndex: Int
        ): Triple<Int, Long, Int> {
            // Digit '1' gives priority 1. A '0' digit forces impressions to 0, so that slot never
            // passes the availability filter even though it sorts first.
            val priority = Character.getNumericValue(priorityChar)
            return Triple(
                priority,
                if (priorityChar == '0') 0L else impressions,
                slotIndex
            )
        }
    }

    /**
     * Context for the background reload coroutine launched on session expiry.
     */
    private val errorHandlerContext = AdConfigExceptionHandler(CoroutineExceptionHandler.Key)

    private val sessionTimeoutMinutes = 30
    @JvmField internal var sessionExpiredListener: (() -> Unit)? = null
    /**
     * A value of 0 means no session is running, and checkAdConfigSession then skips the time
     * check.
     */
    @JvmField internal var sessionStartTime = 0L

    private val lifecycleHandler = AppLifecycleHandler(this)

    /**
     * 허용된 우선순위 조합
     * 각 자리는 순서대로 swipe, backflow, 배너 슬롯의 우선순위
     */
    private val priorityCodes = listOf( // 문자열 일치로 광고 여부 판단
        "001",
        "110",
        "111",
        "112",
        "123",
        "213",
        "122",
        "212"
    )

    /**
     * Shared by both priority methods and overwritten on every calculatePhotoDetailAdsPriority
     * call.
     */
    private val impressionCandidates = ArrayList<Triple<Int, Long, Int>>()

    init {
        AppStatusMonitor.addAppStatusEventListener(lifecycleHandler)
    }

    /**
     * 세션 시작 후 제한 시간이 지났으면 광고 설정을 다시 받도록 하고 true 반환
     */
    fun checkAdConfigSession(currentTimeMillis: Long): Boolean {
        // With start 1,000 and now 1,801,000 ms, 1,800,000 ms is 30 minutes, so a reload is
        // launched on IO and true is returned.
        sessionStartTime.takeIf { it != 0L }?.let { startTime ->
            if (TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis - startTime) >= sessionTimeoutMinutes) {
                CoroutineScope(Dispatchers.IO + errorHandlerContext)
                    .launch(block = AdConfigUseCaseImplCheckAdConfigSessionClosure2x1(this))
                return true
            }
        }
        return false
    }

    /**
     * 회원 id 끝자리와 가중치로 전면 광고 설정 하나를 골라 저장
     */
    internal suspend fun saveAdConfigs(configs: AdConfigs) {
        val photoDetail = configs.photoDetail ?: return

        val slotSetName = AdSlotSet.PHOTO_DETAIL.slotSetName
        LazyLogFacade.d(TAG) { "saveAdConfigs: $slotSetName" }

        // This is a weighted pick. With sorted weights [3, 7] and an id ending in 5, the steps are
        // 5−3=2 and 2−7=−5, so the second config wins. If the weights never push the remainder
        // below 0, nothing is stored.
        var remaining = memberInfoRepository.getMyId() % 10
        photoDetail.sortBy { it.weight }

        var selected: PhotoDetailAdConfigSet? = null
        for (index in 0 until photoDetail.size) {
            remaining -= photoDetail[index].weight
            if (remaining < 0L) {
                LazyLogFacade.d(TAG) { "selected ad config: ${photoDetail[index]}" }
                selected = photoDetail[index]
                break
            }
        }

        selected?.let {
            adDataStoreRepository.putAdConfigJson(slotSetName, it.toJson())
        }
    }

    /**
     * 저장된 전면 광고 설정으로 (우선순위, 노출 가능 횟수, 슬롯 번호) 목록 생성
     */
    private suspend fun getPhotoDetailAdConfigList(): List<Triple<Int, Long, Int>> {

        val impressionsList = ArrayList<Triple<Int, Long, Int>>()

        val adConfigSet = AdSlotSet.PHOTO_DETAIL.slotSetName

        when (val adConfig =
            adDataStoreRepository.getAdConfigSet(
                PhotoDetailAdConfigSet::class.java,
                adConfigSet
            )
        ) {
            null -> {}
            else -> {
                val priority = adConfig.priority
                // The characters of the code map in order to the swipe, backflow and banner
                // entries.
                if (priorityCodes.contains(priority)) {
                    impressionsList.add(
                        toImpressionEntry(priority[0], adConfig.slotImpressions.swipe, 0)
                    )

                    impressionsList.add(
                        toImpressionEntry(priority[1], adConfig.slotImpressions.backflow, 1)
                    )

                    // The banner has no impression count, and −1 always counts as available in the
                    // filters below.
                    impressionsList.add(
                        toImpressionEntry(priority[2], -1L, 2)
                    )
                }
            }
        }
        return impressionsList
    }

    /**
     * 노출 가능한 슬롯 중 우선순위 숫자가 가장 작은 슬롯들의 번호를 predicate 에 전달
     * 설정이 없으면 2 를 전달
     */
    override suspend fun calculatePhotoDetailAdsPriority(
        predicate: suspend (Int) -> Unit
    ) {

        impressionCandidates.clear()
        impressionCandidates.addAll(elements = getPhotoDetailAdConfigList())

        // An empty list comes from a missing config or an unlisted code, and it selects banner
        // slot 2.
        if (impressionCandidates.isEmpty()) {
            predicate(2)
            return
        }


        val minPriority = impressionCandidates.minOf { it.first }
        val maxPriority = impressionCandidates.maxOf { it.first }

        // Levels are scanned from the lowest number up. The first level with an available slot
        // wins, and every slot tied at that level is passed on in list order. For "001", swipe and
        // backflow sit at 0 with impressions forced to 0, so level 1 yields banner slot 2.
        for (priority in minPriority..maxPriority) {
            val candidatesAtPriority = impressionCandidates.filter {
                it.first == priority && (it.second > 0 || it.second == -1L)
            }

            if (candidatesAtPriority.isNotEmpty()) {
                candidatesAtPriority.forEach {orderKey ->
                    predicate(orderKey.third)
                }
                break
            }
        }
    }

    /**
     * 슬롯 셋의 개별 슬롯 광고 가능 카운트 감소
     */
    override suspend fun deductImpression(
        slotSetName: String,
        slotTag: String
    ) {
        // Only the photo-detail slot set keeps counts.
        if (slotSetName != AdSlotSet.PHOTO_DETAIL.slotSetName) {
            return
        }

        val config =
            adDataStoreRepository.getAdConfigSet(
                PhotoDetailAdConfigSet::class.java,
                slotSetName
            ) ?: return

        when (slotTag) {
            SlotPopup.FULL_POPUP_BACK_FLOW.tag -> {
                val bf = config.slotImpressions.backflow
                // Counts stop at 0 and never go negative. Any other tag leaves the counts
                // unchanged, but the JSON is still rewritten.
                if (bf > 0L) config.slotImpressions.backflow = bf - 1L
            }
            SlotPopup.FULL_POPUP_SWIPE.tag -> {
                val sw = config.slotImpressions.swipe
                if (sw > 0L) config.slotImpressions.swipe = sw - 1L
            }
        }

        val json = config.toJson()
        adDataStoreRepository.putAdConfigJson(slotSetName, json)
    }

    override suspend fun getAdConfig() {
        // This stops expiry checks and drops the stored config first. If the fetch fails, no
        // config remains, and priority calculation then falls back to slot 2.
        sessionStartTime = 0L

        val adConfigSet = AdSlotSet.PHOTO_DETAIL.slotSetName
        adDataStoreRepository.removeAdConfigJson(adConfigSet)

        cdnRepository.getAdConfig()
            .suspendOnSuccess(AdConfigUseCaseImplGetAdConfigClosure2(this))
            .suspendOnFailure(AdConfigUseCaseImplGetAdConfigClosure3())
    }

    override fun registerAdConfigSessionExpiredListener(onAdConfigSessionExpired: () -> Unit) {
        // Only one listener is held, and a new registration replaces the old one.
        sessionExpiredListener = onAdConfigSessionExpired
    }

    override fun unRegisterAdConfigSessionExpiredListener() {
        sessionExpiredListener = null
    }

    override suspend fun verifyPhotoDetailBanner(predicate: suspend () -> Unit) {
        // This relies on candidates left by the last calculatePhotoDetailAdsPriority call.
        if (impressionCandidates.isEmpty()) { // 저장된 후보가 없으면 predicate 호출
            predicate()
            return
        }

        val minPriority = impressionCandidates.minOf { it.first }
        val maxPriority = impressionCandidates.maxOf { it.first }

        for (priority in minPriority..maxPriority) {
            // 해당 우선순위에서 노출 가능한 슬롯만 선택
            val candidatesAtPriority = impressionCandidates.filter {
                it.first == priority && (it.second > 0 || it.second == -1L)
            }

            if (candidatesAtPriority.isNotEmpty()) {
                candidatesAtPriority.forEach { orderKey ->
                    when (orderKey.third) {
                        2 -> {
                            predicate() // 배너 광고 처리
                        }
                    }
                }
                break
            }
        }
    }
}

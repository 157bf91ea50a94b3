/*
 * Fetches, caches and preloads two popup ads, the landing popup and the ending popup, and decides
 * whether each may be shown. Each request first passes a six-hour cooldown, a trial-member check
 * and a valid-role check. getPopUpMain suspends while it takes the first ad of the POPUP_MAIN slot
 * and then launches a background preload. getPopUpEnding launches an IO job that runs apiPopup for
 * POPUP_END and passes the response to closure classes. Ending preloading uses a lazy job:
 * makePreloadingEndingPopupJob creates it and startPreloadEndingPopup starts it, and the preload
 * outcome sets endingLeadformAvailable, which isToBeShownEndingPopup reads.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import com.bumptech.glide.Glide
import com.talsaro.ad.kind.AdKind
import com.talsaro.ad.slot.SlotPopup
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.BenefitRepository
import com.talsaro.data.repository.AdConfigRepository
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.platform.media.PlayabilityChecker
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import ads.AdUrlQueryBuilder
import logging.LazyLogFacade
import util.DateHelper
import util.StringHelper
import admodel.AdResult
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import com.talsaro.data.model.ad.v2.AdsModel
import slideimage.PreloadImage

/**
 * Holds mutable popup state with no synchronization, while that state is written both by callers
 * and by coroutines on Dispatchers.IO.
 */
class AdPopupUseCaseImpl(
    private val adV2Repository: BenefitRepository,
    private val adDataStoreRepository: AdConfigRepository,
    internal val context: Context,
    private val errorHandler: KApiErrorHandler,
    private val adUrlQuery: AdUrlQueryBuilder,
    private val memberInfoRepository: UserSession,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
    private val exoPlayerHelper: PlayabilityChecker
) : AdPopupUseCase {

    override var landingPopupModel: PopupModel? = null
    override var endingPopupModel: PopupModel? = null
    override var isClickedEndingPopup = false

    /**
     * isToBeShownEndingPopup requires this to equal DateHelper.getCurrentDateString(), so an empty
     * value blocks the ending popup.
     */
    internal var endingPopupDate = ""                    // 이전 ending popup을 보여준 날짜

    // 팝업 재노출 기준(팝업 노출 후 이 기간이 지난 뒤 다시 호출)
    private val popupCooldownMillis = 6.hours.inWholeMilliseconds
    /**
     * A value of 0L means nothing has been shown since the last clear, and the cooldown checks
     * skip the comparison in that case.
     */
    private var landingPopupShownTime = 0L         // Landing 팝업 노출시간
    private var endingPopupShownTime = 0L          // Ending 팝업 노출시간

    // Landing 팝업 preload 상태
    override val landingPopupPreloadStateFlow = MutableStateFlow<List<PreloadImage>>(emptyList())

    // 이전 Job
    private var endingJob: Job? = null
    /**
     * This job is created with CoroutineStart.LAZY, so it does nothing until
     * startPreloadEndingPopup calls start on it.
     */
    private var preloadEndingJob: Job? = null

    // 엔딩 팝업을 노출할 준비가 되었는지 표시한다.
    internal var endingLeadformAvailable = false

    /**
     * Cancels both ending jobs so a stale fetch or preload cannot write results after the reset.
     */
    override fun clearEnding() {
        endingPopupModel = null
        endingPopupShownTime = 0L
        endingLeadformAvailable = false
        isClickedEndingPopup = false

        endingJob?.cancel()
        preloadEndingJob?.cancel()
    }

    /**
     * Unlike clearEnding, this cancels no job, so a landing preload that is already running keeps
     * going.
     */
    override fun clearMain() {
        landingPopupModel = null
        landingPopupShownTime = 0L
        landingPopupPreloadStateFlow.value = emptyList()
    }

    override fun getPopUpEnding(
        showDuplicatedPopup: Boolean,
        completed: (Boolean) -> Unit,
        requestEnd: () -> Unit
    ) {
        // With showDuplicatedPopup true, shown at T and asked again at T+5h, the elapsed 5h is at
        // most 6h, so the request returns without calling completed. With showDuplicatedPopup
        // false, the cooldown is skipped.
        if (showDuplicatedPopup
            && endingPopupShownTime != 0L
            && System.currentTimeMillis() - endingPopupShownTime <= popupCooldownMillis
        ) {
            LazyLogFacade.d(TAG) { "[endingPopupRequest] return by duplicate checked" }
            return
        }

        // 체험일 중이라면 안내 팝업을 출력하지 않는다.
        if ((memberInfoRepository).isTrial()) {
            LazyLogFacade.v(TAG) { "[endingPopupRequest] return by trial" }
            completed(false)
            return
        }

        // Rejects a null role, a user type that StringHelper.isNull flags, or an id of -1L.
        if (roleInfoRepository.myRole == null
            || StringHelper.isNull(roleInfoRepository.myRole?.getUserType())
            || roleInfoRepository.myRole?.id == -1L
        ) {
            LazyLogFacade.v(TAG) { "[endingPopupRequest] return by role info null" }
            completed(false)
            return
        }

        LazyLogFacade.v(TAG) { "[endingPopupRequest] in (view)" }

        // Runs after the guards, so a rejected request keeps the previous ending model and
        // timestamp.
        clearEnding()

        // 아직 진행중이면 cancel
        endingJob?.takeIf { it.isActive }?.cancel()
        // Uses a new scope that is not tied to any lifecycle, with errorHandler.handler catching
        // exceptions. The job is kept in endingJob so that clearEnding can cancel it.
        endingJob = CoroutineScope(Dispatchers.IO + errorHandler.handler).launch {
            SlotPopup.POPUP_END.let { slotPopup ->
                apiPopup(
                    slotPopup.tag,
                    AdPopupUseCaseImplGetPopUpEndingClosure5x1(this@AdPopupUseCaseImpl, completed),
                    requestEnd
                )
            }
        }

        // Recorded when the job is launched, not when the response arrives, so the cooldown counts
        // from the request.
        endingPopupShownTime = System.currentTimeMillis()
    }

    /**
     * Once the user has clicked the ending popup, a push-driven request skips the cooldown check.
     */
    override fun getPopUpEndingByPush(completed: (Boolean) -> Unit, requestEnd: () -> Unit) {
        // 엔딩 팝업을 클릭하지 않았다면 중복 요청 여부를 확인한다.
        val showDuplicated = !isClickedEndingPopup

        getPopUpEnding(showDuplicated, completed, requestEnd)
    }

    /**
     * Returns true whenever the guards pass, even if the fetch produced no model. A trial member
     * is checked after clearMain, so any earlier landing model is dropped.
     */
    override suspend fun getPopUpMain(): Boolean {
        // 이전에 출력한 팝업 재요청 여부 -> currentTime - 이전팝업타임 > 이벤트딜레이 경우만 재요청
        if (landingPopupShownTime != 0L && System.currentTimeMillis()
            - landingPopupShownTime <= popupCooldownMillis
        ) {
            LazyLogFacade.d(TAG) { "[mainPopupRequest] return by duplicate checked" }
            return false
        }

        if (roleInfoRepository.myRole == null
            || StringHelper.isNull(roleInfoRepository.myRole?.getUserType())
            || roleInfoRepository.myRole?.id == -1L
        ) {
            LazyLogFacade.v(TAG) { "[mainPopupRequest] return by role info null" }
            return false
        }

        clearMain()

        // 체험일 중이라면 안내 팝업을 출력하지 않는다.
        if (memberInfoRepository.isTrial()) {
            LazyLogFacade.v(TAG) { "[mainPopupRequest] return by trial" }
            return false
        }

        SlotPopup.POPUP_MAIN.let { popup ->
            val model = fetchPopup(popup.tag).model as? PopupModel
            landingPopupModel = model

            // 이미지 전용 팝업이 아니면 리소스를 미리 로드한다.
            if (landingPopupModel?.displayType != AdKind.CREATIVE_IMAGE_ONLY.displayType) {
                val resources = arrayListOf<PreloadImage>()
                // This launch is not awaited, so getPopUpMain returns before preloading finishes.
                CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(
                    block = AdPopupUseCaseImplMakeLandingPopupPreLoadJobClosure(this, resources)
                )
            }
            // Recorded even when the model is null, so a failed fetch also blocks another request
            // for six hours.
            landingPopupShownTime = System.currentTimeMillis()

            LazyLogFacade.v(TAG) {
                "[mainPopupRequest] done.."
            }
        }
        return true
    }

    /**
     * Both the success and failure handlers are wrapped in closure classes, and end() runs after
     * both, whatever the outcome.
     */
    override suspend fun getPopup(
        popup: SlotPopup,
        success: suspend (tag: String, model: BaseAdModel?) -> Unit,
        fail: suspend (errorCode: String, errorMsg: String?) -> Unit,
        end: () -> Unit
    ) {
        val query = HashMap<String, String>()
        // If no config set id is stored for the slot, the config_id key is left out of the query.
        adDataStoreRepository.getAdConfigSetId(popup.slotSetName)?.let {
            query["config_id"] = it.toString()
        }

        val popupCall = adV2Repository.getPopup(popup.tag, adUrlQuery.addQueryParamsForActionReq(query))
        popupCall.suspendOnSuccess(AdPopupUseCaseImplGetPopupClosure2(success, popup))
            .suspendOnFailure(AdPopupUseCaseImplGetPopupClosure3(fail, popup, this))
        end()
    }

    /**
     * Checks run in this order: country code "kr", preload readiness, today's date, and a positive
     * role id.
     */
    override fun isToBeShownEndingPopup(): Boolean {
        if (!allInfoUseCase.isEqualCountryCode("kr")) {
            return false
        }

        if (!endingLeadformAvailable) {
            LazyLogFacade.d(TAG) { "isToBeShownEndingPopup: not ready model / FALSE " }
            return false
        }

        if (endingPopupDate.isEmpty() || endingPopupDate != DateHelper.getCurrentDateString()) {
            LazyLogFacade.d(TAG) { "isToBeShownEndingPopup: not ready date / FALSE " }
            return false
        }

        // A missing role maps to -1L, which fails the positive-id check.
        return (roleInfoRepository.myRole?.id ?: -1L) > 0L
    }

    /**
     * Returns true only for a positive role id and a landing model whose creative has a background
     * image.
     */
    override fun isToBeShownLandingPopup(): Boolean {
        return roleInfoRepository.myRole?.id?.let { userId ->
            if (userId > 0L) {
                landingPopupModel?.creative?.landingPopupBackgroundImage != null
            } else {
                false
            }
        } ?: false
    }

    /**
     * Any previous job that is still active is cancelled first, and the new job waits lazily for
     * startPreloadEndingPopup.
     */
    override fun makePreloadingEndingPopupJob(onPreloadFailed: (Long) -> Unit) {
        preloadEndingJob?.takeIf { it.isActive }?.cancel()
        preloadEndingJob = CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(
            start = CoroutineStart.LAZY,
            block = AdPopupUseCaseImplMakePreloadingEndingPopupJobClosure(this, onPreloadFailed)
        )
    }

    // 크리에이티브 팝업의 배경 이미지와 비디오 썸네일을 미리 로드한다.
    internal fun preloadCreativeAd(model: PopupModel, onPreloadFailed: (Long) -> Unit) {
        // Only the background image decides readiness: success sets the flag, and failure reports
        // the model id and clears it.
        model.creative?.bestRatioBackgroundImage?.let { backgroundImage ->
            LazyLogFacade.d(TAG) { "[ending popup] preload background image" }
            preload(backgroundImage) { isSuccess ->
                if (isSuccess) {
                    endingLeadformAvailable = true
                } else {
                    onPreloadFailed(model.id)
                    endingLeadformAvailable = false
                }
            }
        }
        // The thumbnail result is ignored, so it never changes readiness.
        model.videoThumbnail.takeIf { it.isNotEmpty() }?.let { thumbnail ->
            preload(thumbnail) { }
        }
    }

    // 세로형 크리에이티브 팝업의 비디오 재생 가능 여부 또는 리드폼 URL을 확인한다.
    internal suspend fun preloadCreativeVerticalAd(model: PopupModel, onPreloadFailed: (Long) -> Unit) {
        // Display types other than these two leave endingLeadformAvailable untouched.
        when (model.displayType) {
            AdKind.CREATIVE_VERTICAL_VIDEO.displayType -> {
                val url = model.creative?.video?.url
                if (url != null) {
                    // collect suspends until the flow completes, so the flag holds the last value
                    // emitted, and a null emission counts as false.
                    exoPlayerHelper.isPossibleToPlayVideo(url).collect { isPossible ->
                        endingLeadformAvailable = isPossible == true
                    }
                } else {
                    onPreloadFailed(model.id)
                    endingLeadformAvailable = false
                }
            }

            AdKind.CREATIVE_VERTICAL_LEADFORM.displayType -> {
                if (model.creative?.leadformUrl != null) {
                    endingLeadformAvailable = true
                } else {
                    onPreloadFailed(model.id)
                    endingLeadformAvailable = false
                }
            }
        }
    }

    /**
     * Asks Glide to preload the image with a 60000 ms timeout. The callback and the url are handed
     * to AdPopupImageLoadListener.
     */
    fun preload(url: String, completed: (Boolean) -> Unit) {
        Glide.with(context)
            .load(url)
            .timeout(60000)
            .listener(AdPopupImageLoadListener(this, completed, url))
            .preload()
    }

    override fun startPreloadEndingPopup() {
        // Only a lazy job that has not started is both inactive and incomplete, so repeated calls,
        // or calls after cancellation, do nothing.
        preloadEndingJob?.takeIf { !it.isActive && !it.isCompleted }?.let {
            LazyLogFacade.d(TAG) { "[ending popup] start preload" }
            it.start()

            DebugToast().showDebugToast(context, "[ending popup] start preload", "AdOnDebugView")
        }
    }

    /**
     * Returns the first ad in the AdsModel body. An empty ad list, a body of another type, an
     * ApiFailure or any other response gives a null model.
     */
    suspend fun fetchPopup(slotTag: String): AdResult {
        return when (val response = adV2Repository.getPopup(slotTag, adUrlQuery.addQueryParamsForActionReq(HashMap()))) {
            is ApiSuccess<*> -> AdResult(slotTag, (response.body as? AdsModel<*>)?.ads?.firstOrNull() as BaseAdModel?)
            is ApiFailure -> {
                DebugToast().showDebugToast(context, "onFailure(), $slotTag, ${response.errorMessage}")
                AdResult(slotTag, null)
            }
            else -> AdResult(slotTag, null)
        }
    }

    /**
     * The success callback is passed to both the success and failure closures, and end() runs
     * after both.
     */
    internal suspend fun apiPopup(
        slotTag: String,
        success: suspend (tag: String, model: PopupModel?) -> Unit,
        end: () -> Unit
    ) {
        val popupCall = adV2Repository.getPopup(slotTag, adUrlQuery.addQueryParamsForActionReq(HashMap()))
        popupCall.suspendOnSuccess(AdPopupUseCaseImplApiPopupClosure2(success, slotTag))
            .suspendOnFailure(AdPopupUseCaseImplApiPopupClosure3(success, slotTag, this))
        end()
    }

    /**
     * Used as the log tag for every LazyLogFacade call in this class.
     */
    internal val TAG = AdPopupUseCaseImpl::class.java.simpleName
}

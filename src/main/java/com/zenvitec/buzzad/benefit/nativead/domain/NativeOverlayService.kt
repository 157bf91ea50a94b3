package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.SocketException
import javax.inject.Inject

/*
 * - NativeOverlayService Spec:
 *   - SingleTon. Control with [getInstance] Static method.
 *   - '[NativeOverlayContent]' fetch to NW from [getNativeOverlayContent] method.
 *      - If next [getNativeOverlayContent] call in the same App Lifecycle, it return [NativeOverlayContent] cached value.
 *   - [getNativeOverlayRemoteConfigEnabled] always calls [prefetchContent] for updating latest remote config and nativeOverlayRevenueType.
 */
class NativeOverlayService private constructor(
    private val nativeType: NativeType,
    private val nativeUnitId: String
) {
    companion object {
        // region TAG for Logging
        private const val TAG = "NativeOverlayService"
        // endregion

        private var sharedInstance: NativeOverlayService? = null

        /**
         * This lives in the companion, so once a client error sets it to false, server requests
         * stay off for the whole process, whatever instance is in use.
         */
        private var canRequestToServer: Boolean = true

        fun getInstance(
            nativeType: NativeType,
            nativeUnitId: String?,
            feedUnitId: String?
        ): NativeOverlayService? {
            // A null or empty id, or "0", gets no instance. Only the first valid call builds the
            // singleton, so its nativeType and nativeUnitId are kept, and later calls with other
            // ids get that same instance back.
            if(!nativeUnitId.isNullOrEmpty() && nativeUnitId != "0") {
                if (sharedInstance == null) {
                    sharedInstance = NativeOverlayService(nativeType, nativeUnitId!!)
                }
                return sharedInstance
            }

            BuzzLog.e(TAG, "UnitId is invalid. nativeUnitId: $nativeUnitId")
            return null
        }
    }

    // region Inject properties
    @Inject
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase

    @Inject
    internal lateinit var dataStore: DataStore
    // endregion

    // region Variables
    internal var cachedContent: CompletableDeferred<NativeOverlayContent?>? = null
    internal val mutex = Mutex()
    // endregion

    // region Remote Config
    internal var overlayEnabled: Boolean = RemoteConfigs.NATIVE_OVERLAY_ENABLED_DEFAULT // Default value: NATIVE_OVERLAY_ENABLED_DEFAULT
    /**
     * This is in seconds. It is multiplied by 1000 to compare with millisecond timestamps.
     */
    internal var displayIntervalSec: Int = RemoteConfigs.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT // Default value: NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT
    /**
     * While this list is empty, before any config fetch fills it, every revenue type may be shown.
     */
    internal var offRevenueTypes: List<String> = listOf()
    // endregion

    // region Repository
    internal val remoteConfigRepository: RemoteConfigRepository
    internal val nativeOverlayRepository : NativeOverlayRepository
    // endregion

    // #region Init
    init {
        // Injection must finish before the repository is built below, because
        // NativeOverlayRepositoryImpl takes the injected dataStore. If BuzzAdBenefit has not
        // registered its provider, this throws.
        val component = (Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        ).getNativeComponent(nativeUnitId)
        component.inject(this)

        // RemoteConfig 초기화
        remoteConfigRepository = NativeRemoteConfig()

        // Repository 초기화
        nativeOverlayRepository = NativeOverlayRepositoryImpl(dataStore)

        // Remote Config 체크 및 Prefetch 호출
        prefetchContent()

        // 이전 donotShowForXXsec 값이 남아있어도 무시하고 오버레이 보여야 함.
        CoroutineScope(Dispatchers.Main).launch {
            // This runs asynchronously on Main, so a read made right after construction may still
            // see the old timestamp.
            nativeOverlayRepository.saveLastClosedTimestamp(0)
        }
}

    // #region Repositories
    /**
     * EventType, EventName, 속성 Map 으로 오버레이 이벤트를 전송한다.
     *
     */
    private fun trackOverlayEvent(
        event: NativeEventTracker.EventType,
        nativeType: NativeType,
        nativeOverlayContent: NativeOverlayContent?
    ) {
        val attributes = mutableMapOf<String, Any?>()
        attributes[NativeEventTracker.EventAttributeKey.OVERLAY_CONTENT_TYPE.toString()] = nativeOverlayContent?.contentType
        attributes[NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString()] = nativeType.key
        
        // The event name is always FEED_ENTRY. The show or click distinction is carried by the
        // event type.
        return NativeEventTracker.trackEvent(nativeUnitId, event, NativeEventTracker.EventName.FEED_ENTRY, attributes)
    }

    /**
     * 원격 설정을 가져온다. (비동기 호출합니다. Construct에서 호출된다.)
     */
    fun prefetchContent() {
        CoroutineScope(Dispatchers.IO).launch(block = FetchRemoteConfigCoroutine(this))
    }

    /**
     * 오버레이 재사용 모달에서 광고유형별 노출 조건 체크
     *
     * @return true: 오버레이 노출 O / false: 오버레이 노출 X
     */
    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        BuzzLog.d(TAG, "[Overlay] canShowOverlayRevenueType\n\tnextAd title: ${nextAd?.title}\n\tnextAd revenueType: ${nextAd?.revenueType}\n\tnativeOverlayOffRevenueTypes: $offRevenueTypes\n")
        // An ad with no revenueType, or a null ad, is always allowed.
        nextAd?.revenueType?.let {
            return !offRevenueTypes.contains(it)
        }

        return true
    }

    /**
     * 네이티브 바로 진입 광고를 가져옵니다.
     * 최초 요청 이후로는 [NativeOverlayContent] 캐시 값을 반환합니다.
     */
    internal suspend fun getNativeOverlayContent(
        cacheOnly: Boolean = false,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): NativeOverlayContent? {
        return withContext(ioDispatcher) {
            // The lock is held across the network call, so a concurrent caller waits and then
            // takes the cached deferred instead of sending a second request.
            mutex.withLock {
                // 두 번째 이후 Call 중, Cache 값 반환 케이스
                cachedContent?.let {
                    BuzzLog.d(TAG, "[Overlay] $TAG getNativeOverlayContent. return cached content: $it")
                    return@withContext it.await()
                }

                if (!canRequestToServer) {
                    BuzzLog.e(TAG, "[Overlay] $TAG getNativeOverlayContent. Client state is invalid. Don't request to server.")
                    return@withContext null
                }

                if (cacheOnly) {
                    BuzzLog.d(TAG, "[Overlay] $TAG getNativeOverlayContent. return null because getCacheOnly=true")
                    return@withContext null
                }

                BuzzLog.d(TAG, "[Overlay] $TAG getNativeOverlayContent. request new content")
                val complete = CompletableDeferred<NativeOverlayContent?>()
                // The deferred is stored before the request starts. Any error path below completes
                // it and clears it again, so a failed fetch is never served from the cache.
                cachedContent = complete

                // 첫 번째 Call 케이스
                try {
                    val response = requestPriorityContentUseCase.requestPriorityContent(
                        null,
                        nativeOverlayRepository.loadLastPriorityContentCursor(),
                        PriorityContentEntryType.NATIVE_OVERLAY,
                        nativeOverlayRepository.loadLastClickEvent()
                    ).await()
                    // The cursor is saved before the response is parsed, so a parse failure still
                    // moves the stored cursor forward.
                    nativeOverlayRepository.saveLastPriorityContentCursor(response.cursor)

                    val content = NativeOverlayContent.fromPriorityContentResponse(response)
                    
                    // 썸네일 이미지 prefetch
                    val appContext = BuzzAdBenefitBase.getInstance().core.applicationContext
                    // The URL is passed both as the source and as the cache key, so a later load
                    // of the same URL can reuse the prefetched thumbnail.
                    LottieCompositionFactory.fromUrl(appContext, content.imageUrl, content.imageUrl)

                    BuzzLog.d(TAG, "[Overlay] $TAG getNativeOverlayContent. request SUCCESS: $content")

                    complete.complete(content)
                    return@withContext content
                } catch (exception: Exception) {
                    // Waiters that already hold this deferred get localDefault. This call's own
                    // result depends on the error type below.
                    complete.complete(NativeOverlayContent.localDefault)
                    cachedContent = null // 에러 발생시 캐시초기화

                    // A server error or socket error falls back to local content, and the next
                    // call may retry.
                    if ((exception is ApiException && exception.errorType == ApiException.ErrorType.SERVER_ERROR) ||
                        exception is SocketException) {
                        BuzzLog.e(TAG, "[Overlay] $TAG getNativeOverlayContent. 500 or Socket Error -> return local default. $exception")
                        return@withContext NativeOverlayContent.localDefault
                    }

                    // Case 1. 400 error (client error) -> It sets canRequestToServer=false, means it will not be requested until App Recycling
                    if (exception is ApiException && exception.errorType == ApiException.ErrorType.CLIENT_ERROR) {
                        BuzzLog.e(TAG, "[Overlay] $TAG getNativeOverlayContent. 400 Error -> return null & canRequestToServer=false. $exception")

                        // Every later call returns null without contacting the server, until the
                        // process restarts.
                        canRequestToServer = false
                        return@withContext null
                    }

                    // Case 2. Other Error
                    BuzzLog.e(TAG, "[Overlay] $TAG getNativeOverlayContent. Unknown Error: $exception")
                    return@withContext null
                }
            }
        }
    }

    /**
     *  원격 설정 확인 및 Prefetch 호출
     *
     * @return [overlayEnabled] value
     */
    fun getNativeOverlayRemoteConfigEnabled(): Boolean {
        prefetchContent()
        // The prefetch runs asynchronously, so this returns the value from an earlier fetch, or
        // the default if no fetch has finished yet.
        return overlayEnabled
    }

    /**
     * 클릭/닫기 동작으로 인해 '일정 시간동안 숨기기' 시간 설정된 이후 오버레이 재사용 제한 시간이 지났는지 정책 적용
     *
     * @return true: 오버레이 재사용 가능 / false: 오버레이 재사용 불가능
     */
    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {
        val lastClosedTimestamp = nativeOverlayRepository.loadLastClosedTimestamp()

        // close interval 값 없었다면 (초기 상태) true
        if (lastClosedTimestamp == 0L) {
            // 0 is the reset value written in init, and it means no close has been recorded.
            return true
        }

        // 지금시간 >= lastClosedTimestamp 이면 정상동작
        if (lastClosedTimestamp <= currentTimestamp) {
            // This only starts an asynchronous refresh. The interval used below is the value from
            // an earlier fetch.
            prefetchContent()

            val gapOfLastClosedItem = currentTimestamp - lastClosedTimestamp
            val interval = displayIntervalSec * 1000L

            // With a 60 s interval, a close 10 s ago gives 60000 - 10000 = 50000 > 0, so the
            // overlay stays hidden. A gap exactly equal to the interval counts as passed.
            if (interval - gapOfLastClosedItem > 0) {
                // 아직 재사용 시간이 안 지난 상태 => 광고 비노출
                BuzzLog.d(TAG, "[Overlay] Closed interval NOT passed\n>>> 다시 보이기 까지 남은 시간: ${(interval - gapOfLastClosedItem)/1000} / ${interval/1000} 초 <<<")
                return false
            } else {
                // '일정 시간 동안 보여지지 않음' 상태 => 광고 노출
                return true
            }
        } else {
            // 기가 막힌 현상 => 진입시 timestamp update
            nativeOverlayRepository.saveLastClosedTimestamp(currentTimestamp)
            // A stored close time in the future, for example after the clock moved back, is
            // replaced by now and the overlay is allowed. Counting then restarts from this moment.
            return true
        }
    }

    /**
     * The click event is stored and sent with the next content request as its last click event.
     */
    internal fun onOverlayClicked(nativeOverlayContent: NativeOverlayContent?) {
        // 클릭 시 - ClickEvent 저장
        nativeOverlayRepository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)

        // Overlay click Track
        trackOverlayEvent(NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK, nativeType, nativeOverlayContent)
    }

    internal fun onOverlayClosed(closedTimeStamp: Long, lastClickEvent: PriorityContentClickEvent) {
        // 오버레이 다시 안보기 timestamp 저장
        nativeOverlayRepository.saveLastClosedTimestamp(closedTimeStamp)

        // 오버레이 닫기 시 - ClickEvent 저장
        nativeOverlayRepository.saveLastClickEvent(lastClickEvent)
        
        // 캐시삭제 deferred 호출
        GlobalScope.launch(block = ClearContentCacheCoroutine(this))
    }

    internal fun onOverlayShown(nativeOverlayContent: NativeOverlayContent?) {
        // Overlay show Track
        trackOverlayEvent(NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW, nativeType, nativeOverlayContent)
    }
    // #endregion
}

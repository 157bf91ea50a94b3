/*
 * Drives the photo detail screen by exposing MutableStateFlow visibility flags and firing events
 * for the activity to act on. init must run first: it reads the photo list, index and flags from
 * SavedStateHandle and fills photos. It also sets downloadEnabled and shareEnabled, which every
 * popup and download handler later reads. It then fires UpdateData before SetPage, and it starts
 * either the banner or an ad check. Downloads, shares and wallpaper requests leave as events that
 * carry URLs and file names. The activity must call onActivityResume and onActivityDestroy in
 * pairs so the ad-session listener is registered and removed.
 */
package com.dradalia.talsaro.presentation.photo

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.local.RemoteConfig
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.AdConfigUseCaseImpl
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Report
import com.dradalia.talsaro.util.FileUtil
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.ScreenUtils
import util.StringHelper

class PhotoDetailViewModel(
    private val appContext: Context,
    private val savedStateHandle: SavedStateHandle,
    val adConfigUseCase: AdConfigUseCase,
    remoteConfig: RemoteConfig,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    /**
     * Read from the "profile" key in init; when true it hides the photo count, disables download
     * and share, and skips all ads.
     */
    var isFromProfile = false
        private set

    /** 보여주기 */
    val visibleToolbarPhotoCount = MutableStateFlow(false)
    /**
     * Holds text such as "3 / 10"; init adds one to the index, while onPageSelected writes its
     * argument unchanged.
     */
    val currentPhotoIndex = MutableStateFlow("")
    val visibleBtnDownload = MutableStateFlow(false)
    val visibleBtnShare = MutableStateFlow(false)
    val visibleBtnExpand = MutableStateFlow(false)
    val visibleLayoutToolbar = MutableStateFlow(true)  // 툴바
    val photoCount = MutableStateFlow(0)

    /** 기타 */
    var blockAd = false      // 광고 차단 여부
        /**
         * Read from the "blockAd" key in init; when true, init neither fires the banner nor
         * launches the ad check.
         */
        private set
    /**
     * Replaced wholesale in init; all index-based handlers read from this list.
     */
    private val photos: ArrayList<ImageInfo> = arrayListOf()
    /**
     * Swipes since the last banner refresh; updateSwipeCount resets it to 0 when the threshold is
     * reached.
     */
    private var swipeCount = 0
    /**
     * The cast requires remoteConfig to be a RemoteConfigRepositoryImpl; any other implementation
     * throws ClassCastException at construction.
     */
    private val bannerSwipeRefreshCount = // 0이면 새로고침 하지 않음
        (remoteConfig as RemoteConfigRepositoryImpl).getBannerPhotoSwipeRefreshCount()

    /** 다운로드/공유 기능 */
    private var downloadEnabled = false
    /**
     * Both flags stay false until init, so popups opened earlier show no menu.
     */
    private var shareEnabled = false

    /** 다운로드/공유 팝업 */
    val visibleLayoutPopup = MutableStateFlow(false)
    val visibleLayoutMenuBox = MutableStateFlow(false)
    val visibleMenuSingleDownload = MutableStateFlow(false)
    val visibleMenuMultiDownload = MutableStateFlow(false)
    val visibleMenuShare = MutableStateFlow(false)
    val visibleMenuWallPaper = MutableStateFlow(false)
    val visibleEventPopup = MutableStateFlow(false) // 이벤트 팝업
    /**
     * Set by every call to setToolbarAndSaveButtonVisible; once set, the delayed auto-hide in init
     * does nothing.
     */
    private var toolbarShown = false

    /**
     * Re-read from ScreenUtils on every access rather than cached.
     */
    val statusBarHeight: Int get() = ScreenUtils.statusBarHeight

    fun init(allowDownloadOrShare: Boolean, screenName: String) {
        isFromProfile = savedStateHandle.get<Boolean>("profile") ?: false
        blockAd = savedStateHandle.get<Boolean>("blockAd") ?: false

        val urlList = arrayListOf<ImageInfo>()
        try {
            val type: Type = PhotoDetailViewModelInitUrlListClosure().type
            val jsonString = savedStateHandle.get<String>("urlList") ?: ""
            // A missing key passes "" to the parser; any parse or cast exception is swallowed and
            // leaves urlList empty.
            val urlArrayList = CommonClass.fromArrayJson(type, jsonString) as ArrayList<ImageInfo>
            urlList.addAll(urlArrayList)
        } catch (e: Exception) {
            // 파싱 실패 시 빈 목록으로 처리
        }
        // With no photos, the screen only shows a toast and finishes; no flags, events or ads are
        // set up.
        if (urlList.isEmpty()) {
            showToast(StringResourceIds.error_occurred)
            fireEvent(Finish)
            return
        }
        this.photos.clear()
        this.photos.addAll(urlList)
        // set current item index
        val selectedIndex = savedStateHandle.get<Int>("index") ?: 0
        // An index past the end is clamped; for example, index 5 with 3 photos gives 2.
        val itemPosition = if (selectedIndex < photos.size) selectedIndex else photos.lastIndex

        // Download needs the caller's permission, the session's download right and a non-profile
        // entry.
        downloadEnabled = allowDownloadOrShare
                && ((allInfoUseCase as SessionInfoUseCaseImpl).isDownloadPhotoVideo && !isFromProfile)

        // Share needs the caller's permission, a country code other than "jp" and a non-profile
        // entry.
        shareEnabled = allowDownloadOrShare && !(allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("jp") && !isFromProfile

        // 폴더 없으면 생성
        if (allowDownloadOrShare) {
            FileUtil.initTalsaroDirectory(appContext)
        }
        visibleToolbarPhotoCount.value = !isFromProfile

        // For example, itemPosition 2 with 3 photos shows "3 / 3".
        currentPhotoIndex.value = "${itemPosition + 1} / " + photos.size

        // The original-image button needs a Japan center and a HAS_ORIGINAL_PHOTO value of exactly
        // true; a missing key counts as false.
        val hasOriginal = (centerInfoRepository as CenterInfoRepositoryImpl).isJapanCenter &&
                savedStateHandle.get<Boolean>("HAS_ORIGINAL_PHOTO") == true

        visibleBtnExpand.value = hasOriginal
        visibleBtnDownload.value = downloadEnabled
        photoCount.value = photos.size
        visibleBtnShare.value = shareEnabled
        // UpdateData must fire before SetPage so the position refers to a populated list.
        fireEvent(UpdateData(photos))
        fireEvent(SetPage(itemPosition))

        // 2초 후 툴바 숨김
        apiCoroutineScope.launch(Dispatchers.IO) {
            delay(2000L)
            if (visibleLayoutToolbar.value == true && !toolbarShown) {
                setToolbarAndSaveButtonVisible(false)
            }
        }

        if (!blockAd && !isFromProfile) {
            // On these screens, an ad request checks whether an ad will really show before the
            // banner starts; elsewhere the banner is fired at once.
            if (screenName.contains("알림장") || screenName.contains("앨범")) {
                // 실제 광고 노출 여부를 체크하기 위한 광고 호출
                apiCoroutineScope.launch(block = PhotoDetailViewModelCheckValidAdsClosure(this))
            } else {
                fireEvent(InitPhotoDetailBanner)
            }
        }

    }   // END init

    /**
     * On ad-session expiry, the listener fires ReleaseNotDisplayedPopupAds; it must be
     * unregistered in onActivityDestroy.
     */
    fun onActivityResume() {
        (adConfigUseCase as AdConfigUseCaseImpl).registerAdConfigSessionExpiredListener {
            fireEvent(ReleaseNotDisplayedPopupAds)
        }
    }

    fun onActivityDestroy() {
        (adConfigUseCase as AdConfigUseCaseImpl).unRegisterAdConfigSessionExpiredListener()
    }

    /**
     * Offers both menu groups; showPopup then drops whichever group is disabled.
     */
    fun onLongClickPhoto() {
        showPopup(
            downloadEnabled,
            shareEnabled,
            true,
            PhotoDetailActivity.PopupType.DOWNLOADS,
            PhotoDetailActivity.PopupType.SHARE
        )
    }

    fun onClickBtnShare() {
        showPopup(downloadEnabled, shareEnabled, true, PhotoDetailActivity.PopupType.SHARE)
    }

    /**
     * With one photo, the save skips the popup and downloads index 0 as a plain save (type -1).
     */
    fun onClickBtnDownload() {
        if (photos.size == 1) {
            analyticsReport(Report("저장하기", "click"))
            downloadPhoto(index = 0, downloadType = -1)
        } else {
            showPopup(downloadEnabled, shareEnabled, true, PhotoDetailActivity.PopupType.DOWNLOADS)
        }
    }

    /**
     * The overlay shows only when visible is true and at least one feature is enabled. On hide,
     * the menu flags keep their old values, so only visibleLayoutPopup decides what is shown.
     * Single and multi download both follow DOWNLOADS, and share and wallpaper both follow SHARE.
     * The event popup appears only for a Korean parent.
     */
    private fun showPopup(
        downloadEnabled: Boolean,
        shareEnabled: Boolean,
        visible: Boolean,
        vararg args: PhotoDetailActivity.PopupType
    ) {
        visibleLayoutPopup.value = visible && (downloadEnabled || shareEnabled)

        if (visibleLayoutPopup.value == true) {

            visibleMenuSingleDownload.value = downloadEnabled && args.contains(PhotoDetailActivity.PopupType.DOWNLOADS)
            visibleMenuMultiDownload.value = downloadEnabled && args.contains(PhotoDetailActivity.PopupType.DOWNLOADS)
            visibleMenuShare.value = shareEnabled && args.contains(PhotoDetailActivity.PopupType.SHARE)
            visibleMenuWallPaper.value = shareEnabled && args.contains(PhotoDetailActivity.PopupType.SHARE)

            visibleLayoutMenuBox.value = true
            fireEvent(ShowMenuBottomLayout)

            val isKoreaWithParent = (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr") &&
                    (roleInfoRepository as MyRoleRepositoryImpl).amIParent()
            if (isKoreaWithParent) {
                visibleEventPopup.value = true
                fireEvent(ShowEventBanner)
            } else {
                visibleEventPopup.value = false
            }
        }
    }

    /**
     * Passes visible false, so only visibleLayoutPopup changes.
     */
    fun hidePopup() {
        showPopup(downloadEnabled, shareEnabled, false)
    }

    fun onClickLayoutPopups() {
        if (visibleLayoutPopup.value == true) {
            hidePopup()
        }
    }

    /**
     * TrackDownload fires even when downloadPhoto skips an item that has no access key or lies out
     * of range.
     */
    fun onClickSingleDownload(position: Int) {
        analyticsReport(Report("이사진만저장", "click"))
        downloadPhoto(index = position, downloadType = -1)
        hidePopup()
        fireEvent(TrackDownload)
    }

    fun onClickMultiDownload() {
        when {
            // Only photos with an access key, a download URL and a file name are included, and
            // totalSize sums just those. For example, with 3 photos where one lacks a name, 2 URLs
            // go out with the two sizes added.
            photos.size > 1 -> {
                analyticsReport(Report("N장모두저장", "click"))
                val urlList = arrayListOf<String>()
                val nameList = arrayListOf<String>()
                var totalSize = 0.0
                photos.forEach {
                    val downloadUrl = if (it.access_key != null) it.originalUrlForDownload else null
                    val fileName = it.original_file_name
                    if (downloadUrl != null && fileName != null) {
                        totalSize += it.file_size
                        urlList.add(downloadUrl)
                        nameList.add(fileName)
                    }
                }

                fireEvent(DownloadFiles(urlList, nameList, totalSize))
                hidePopup()
            }
            // A single photo takes the single-download path; an empty list does nothing.
            photos.size == 1 -> {
                onClickSingleDownload(0)
            }
            else -> {}
        }
    }

    fun onClickShare(position: Int) {
        // Type 2 marks a share, 1 a wallpaper and -1 a plain save; the receiver of DownloadFile
        // decides what each means.
        downloadPhoto(index = position, downloadType = 2)
        fireEvent(TrackShare)
        hidePopup()
    }

    fun onClickSetWallPaper(position: Int) {
        downloadPhoto(index = position, downloadType = 1)
        hidePopup()
    }

    // 원본 이미지 보기
    fun onClickBtnExpand(position: Int) {
        // Indexes photos directly, so an out-of-range position throws, unlike downloadPhoto's
        // getOrNull.
        val url = photos[position].originalImageUrl
        if (!url.isNullOrEmpty()) {
            fireEvent(GoCurrentImageOriginUrl(url))
        }
    }

    private fun downloadPhoto(index: Int, downloadType: Int) {
        // Returns silently for an out-of-range index or when StringHelper rejects the access key.
        val item = photos.getOrNull(index)?.takeIf { StringHelper.isNotNull(it.access_key) } ?: return

        val downloadUrl = item.originalUrlForDownload
        val fileName = item.original_file_name

        fireEvent(DownloadFile(downloadUrl, fileName, downloadType))
    }

    fun onPageSelected(currentPosition: Int) {
        // set current item index
        currentPhotoIndex.value = "$currentPosition / " + photos.size
    }

    fun setToolbarAndSaveButtonVisible(visible: Boolean) {
        // The download button is shown only when download is enabled and the toolbar is visible.
        visibleBtnDownload.value = downloadEnabled && visible
        toolbarShown = true
        visibleLayoutToolbar.value = visible

        fireEvent(SetToolbarAndSaveButtonVisible(visible))
    }

    fun updateSwipeCount() {
        swipeCount += 1

        // The check swipeCount > N - 1 means "reached N"; with N = 3, the third swipe resets the
        // count and launches the banner check. N ≤ 0 never refreshes.
        if (bannerSwipeRefreshCount > 0 && swipeCount > bannerSwipeRefreshCount - 1) {
            swipeCount = 0

            apiCoroutineScope.launch(block = PhotoDetailViewModelVerifyPhotoDetailBannerClosure(this))
        }
    }

    companion object

}

/*
 * Shows a full-screen, swipeable gallery of images passed in as a JSON list, with a toolbar, a
 * page count, a bottom menu for saving, sharing or setting a wallpaper, and a banner ad that
 * refreshes as the user swipes. onCreate parses the list, wires the pager and every click handler,
 * and starts a storage permission request. The permission result, the country check and the
 * profile flag set canDownload and canShare, and these two flags decide which toolbar buttons and
 * popup rows appear. Each page selection updates the count label, sends analytics events and
 * counts toward the next banner refresh. Download actions pass URLs, file names and a target code
 * to the file downloader.
 */
package com.dradalia.talsaro

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.PagerAdapter
import bj.Permissions
import com.classnote.android.release.R
import com.imagezoom.ImageViewTouchBase
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.widget.ImageViewTouchViewPager
import cf.PhotoDetailBinding
import fh.AdEvents
import manager.InfoManager
import ads.request.RemoteConfig
import ij.ImageZoomView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import util.KakaoTalkScheme
import logging.LogFacade
import util.ImageOptions
import yi.PermissionUtils
import util.ScreenInfo
import java.util.ArrayList

/**
 * The activity is its own click listener for every button and its own page-selection listener for
 * the pager, so both callbacks are routed through this class.
 */
class PhotoDetailActivity : BaseActivity2(), View.OnClickListener,
        ImageViewTouchViewPager.OnPageSelectedListener {

    /**
     * Assigned in onCreate before the pager is bound. The adapter, the count label, the analytics
     * labels and the downloads all index into it with the pager's current item.
     */
    private lateinit var mUrlList: ArrayList<ImageInfo>
    /**
     * Lazy, so Glide is bound to this activity only when the banner is first bound.
     */
    private val requestManager: RequestManager by lazy { Glide.with(this) }
    /**
     * Computed once from the same extra as gaMenuName, for example "memoDetail" loses "Detail" to
     * give "memo", which is then renamed "report", and "photoList" becomes "photo". A missing or
     * empty extra gives "". Only the ad analytics labels read it.
     */
    private val menuName: String by lazy {
        // GA 메뉴 이름에서 Detail/List 접미사를 떼고 일부 이름을 바꾼다
        val gaMenuName = intent?.getStringExtra("GA_MENU_NAME")
        val name = gaMenuName
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Only one suffix is removed, and "Detail" is checked before "List".
                when {
                    it.endsWith("Detail") -> it.removeSuffix("Detail")
                    it.endsWith("List") -> it.removeSuffix("List")
                    else -> it
                }
            }
            ?.let {
                when (it) {
                    "memo" -> "report"
                    "activityReport" -> "activity"
                    else -> it
                }
            } ?: ""
        LogFacade.v(TAG, "initPhotoDetailMenuName : $gaMenuName -> $name")
        name
    }
    /**
     * Read once when the activity is constructed; zero or a negative value turns off the
     * swipe-driven refresh in onPageSelected.
     */
    private val bannerRefreshCount = RemoteConfig.getInstance().bannerPhotoSwipeRefreshCount

    /**
     * The raw extra, unlike menuName; when it is null or blank, most analytics events are skipped.
     */
    private var gaMenuName: String? = null
    private var isProfile: Boolean = false //프로필 사진으로 들어오면 공유,저장 다 안되게해야된다.
    /**
     * Counts page selections since the last banner update; updateBanner sets it back to zero.
     */
    private var swipeCount = 0
    /**
     * Makes the first page selection report a "view" event instead of a swipe event.
     */
    private var isFirstView = true
    /**
     * Both flags start false and only the permission result can set canDownload true; together
     * they decide whether the download and share entry points appear.
     */
    private var canDownload = false
    private var canShare = false

    private lateinit var binding: PhotoDetailBinding

    /**
     * Passed to updateMenuPopup to choose which rows of the menu are shown.
     */
    enum class PopupAction { DOWNLOADS, SHARE }

    /****************************************************************************************************
     * Override: onCreate
     ****************************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()

        // 지정한 페이지 세팅
        mUrlList = try {
            // Any exception while reading, parsing or casting the "urlList" extra falls back to an
            // empty list, which the next check turns into an error toast and finish.
            CommonClass.fromArrayJson(ImageInfoListType().type, intent.getStringExtra("urlList")) as ArrayList<ImageInfo>
        } catch (e: Exception) {
            ArrayList()
        }

        // The early return is needed because everything after this indexes into the list.
        if (mUrlList.isEmpty()) {
            showToast(R.string.error_occurred)
            finish()
            return
        }

        // An index past the end is clamped to the last page, for example index 7 with 3 images
        // becomes 2.
        val pos = intent.getIntExtra("index", 0)
            .takeIf { it < mUrlList.size } ?: (mUrlList.size - 1)
        gaMenuName = intent.getStringExtra("GA_MENU_NAME");

        binding.lblSingleDownload.text = getString(R.string.save_1_photo)
        // The "save all" label includes the image count.
        binding.lblMultiDownload.text = getString(R.string.save_all_photo, mUrlList.size)
        binding.lblSetWallpaper.text = getString(R.string.save_wallpaper)

        // 스와이프 기능 초기화
        binding.pager1.adapter = PhotoPagerAdapter()
        binding.pager1.setOnPageSelectedListener(this@PhotoDetailActivity)

        // Sharing is off when the country code matches "jp". Later steps can only turn it off,
        // never back on.
        canShare = !InfoManager.isEqualCountryCode("jp")

        binding.btnBack.setOnClickListener(this@PhotoDetailActivity)
        binding.btnDownload.setOnClickListener(this@PhotoDetailActivity)
        binding.btnShare.setOnClickListener(this@PhotoDetailActivity)
        binding.imgEvent.setOnClickListener(this@PhotoDetailActivity)
        binding.lblSingleDownload.setOnClickListener(this@PhotoDetailActivity)
        binding.lblMultiDownload.setOnClickListener(this@PhotoDetailActivity)
        binding.lblSetWallpaper.setOnClickListener(this@PhotoDetailActivity)
        binding.layoutPopups.setOnClickListener(this@PhotoDetailActivity)
        binding.lblShare.setOnClickListener(this@PhotoDetailActivity)

        // The permission request is added to the base activity's compositeDisposable, and its
        // result arrives through the subscribe callbacks below.
        this.compositeDisposable.add(Permissions.with(this@PhotoDetailActivity)
            .setRationaleMessage(getString(R.string.require_permission_store))
            .setDeniedMessage(getString(R.string.need_permission_storage))
            .setUseDeniedDialogSetting(true) // 영구적으로 거절 했을때 설정화면으로 이동 했을때 사용
            .setDeniedSetting(getString(R.string.check_problem_btn_appinfo_talsaro)) // 영구적으로 거절 했을때 설정화면으로 이동 했을때 버튼 텍스트
            .setPermissions(*PermissionUtils.getTalsaroRequiredPermissions())
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .request()
            .subscribe(
                { // next
                    LogFacade.d(TAG, "checkPermissionPreventionAgent.subscribe");
                    // When the result arrives, canDownload follows the grant, the download setting
                    // and the profile flag; a denial also turns off sharing, which the Japan check
                    // may already have turned off.
                    if (it.isGranted) {
                        // The app's storage directory is prepared before any download can run.
                        ScreenInfo.initTalsaroDirectory()
                        // If the result is delivered before the profile flag is read at the end of
                        // onCreate, isProfile is still false here, but the profile block then
                        // clears canDownload again.
                        canDownload = InfoManager.isDownloadPhotoVideo() && !isProfile
                    } else {
                        canDownload = false
                        canShare = false
                        // 퍼미션 거부
                    }
                }, { // error
                    // A failed request only logs, so canDownload stays false and canShare keeps
                    // its country-based value.
                    LogFacade.w(TAG, "PermissionCheckerRx, exception:${it}")
                }))

        // 지정 위치 포토 페이지 이동
        binding.pager1.currentItem = pos
        // Selecting a nonzero page is expected to reach onPageSelected through the listener. For
        // page 0 it is called directly so that the count label and the first "view" event still
        // happen.
        if (pos == 0)
            onPageSelected(pos);

        // 초회 툴바 보이기
        showToolbar(true);

        // Read after the toolbar is first shown. A profile entry hides the count label and turns
        // off both download and share.
        isProfile = intent.getBooleanExtra("profile",false);
        if (isProfile) {
            binding.lblCount.visibility = View.GONE;
            canDownload = false;
            canShare = false;
        }
    }

    private fun initStatusBar() {
        setStatusBarColor(R.color.white);
        // The flag is ORed in so that flags already set on the decor view are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        applyStatusBarHeight()
    }

    private fun applyStatusBarHeight() {
        val status = findViewById<View>(R.id.status_bar)
        val statusBarHeight = ScreenInfo.getStatusBarHeight()
        // A height of zero or less leaves the status_bar view at its layout height.
        if (statusBarHeight > 0) {
            val params = status.layoutParams
            params.height = statusBarHeight
            status.layoutParams = params
        }
    }

    /****************************************************************************************************
     * Override: onPageSelected
     ****************************************************************************************************/

    override fun onPageSelected(pos: Int) {
        // Analytics use 1-based positions, for example page 2 of 5 is labeled "photoDetail 3|5".
        val index = pos + 1
        LogFacade.d(TAG, "onPageSelected() pos:$pos");

        // 포지션 설정
        updateCountLabel();

        // Page events are sent only when gaMenuName has non-blank text.
        if (gaMenuName?.trim()?.isNotEmpty() == true) {
            if (isFirstView) {
                reportGaEvent("photoDetail ${index}|${mUrlList.size}", "view", "$gaMenuName|${InfoManager.whoAmI()}", 0L);
                isFirstView = false;
            } else {
                // Reaching the last page of a list with more than one image reports "swipeDone"
                // with its position. Other swipes report a plain "swipe", so a single-image list
                // never reports "swipeDone".
                if(mUrlList.size > 1 && index == mUrlList.size) {
                    reportGaEvent("photoDetail ${index}|${mUrlList.size}", "swipeDone", "$gaMenuName|${InfoManager.whoAmI()}", 0L);
                } else {
                    reportGaEvent("photoDetail", "swipe", "$gaMenuName|${InfoManager.whoAmI()}", 0L);
                }
            }
        }

        // The initial selection in onCreate also counts. For example, with bannerRefreshCount 3,
        // the third selection after a reset makes swipeCount 3 > 2, which refreshes the banner and
        // resets the count.
        swipeCount++;
        if (bannerRefreshCount > 0 && swipeCount > bannerRefreshCount - 1) {
            updateBanner();
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is refreshed on every resume, and this also resets the swipe count.
        updateBanner();
    }
    override fun onDestroy() {
        // Binding is inflated before the empty-list check, so this still works after an early
        // finish. The exit event is sent whether or not gaMenuName is set.
        val index = binding.pager1.currentItem + 1
        reportGaEvent("photoDetail ${index}|${mUrlList.size}", "exit", "${gaMenuName}|${InfoManager.whoAmI()}", 0L);
        super.onDestroy()
    }
    /****************************************************************************************************
     * Override: onClick
     ****************************************************************************************************/

    override fun onClick(v: View) {
        // Every click is ignored while the activity is finishing or a progress indicator is
        // showing.
        if (isFinishing || isProgressShowing) return

        // Each branch compares the clicked view against a binding view reference.
        when (v) {
            binding.btnBack -> onBackPressed()
            binding.imgEvent -> {
                // The event image opens a link taken from InfoManager through the app's scheme
                // intent.
                val uri = Uri.parse(InfoManager.getPhotoDetailBannerLink())
                startActivity(KakaoTalkScheme.getIntentByTalsaroMainScheme(this, uri))
                reportBannerEvent("click");
            }
            binding.lblSingleDownload -> {
                // 1개 사진 저장
                if(gaMenuName?.trim()?.isNotEmpty() == true) {
                    reportGaEvent("photo", "download", "${gaMenuName}|one|mb_1:${InfoManager.whoAmI()}", 0L);
                }
                // The save rows pass -1 as the target, the wallpaper row passes 1 and the share
                // row passes 2; FileDownloader receives these codes unchanged.
                downloadCurrentImage(-1);
                updateMenuPopup(false)
            }
            binding.lblMultiDownload -> {
                // 전체 사진 저장
                if (mUrlList.size > 1) {
                    if(gaMenuName?.trim()?.isNotEmpty() == true) {
                        reportGaEvent("photo", "download", "${gaMenuName}|all|mb_1:${InfoManager.whoAmI()}", 0L);
                    }
                    val imageUrls = ArrayList<String>()
                    val fileNames = ArrayList<String>()
                    var totalFileSize = 0.0
                    for (info in mUrlList) {
                        // Entries with no access_key or no original file name are skipped. Only
                        // the file_size of the entries that are kept is added to the total shown
                        // in the Wi-Fi prompt.
                        val url = if (info.access_key != null) info.originalUrlForDownload else null
                        val fileName = info.original_file_name
                        if (url != null && fileName != null) {
                            totalFileSize += info.file_size
                            imageUrls.add(url)
                            fileNames.add(fileName)
                        }
                    }

                    // When the Wi-Fi alert setting is on, the batch starts only after the user
                    // confirms a prompt showing the total size; otherwise it starts at once.
                    if (InfoManager.isShowingWifiAlertDialog()) {
                        val message = getString(R.string.wifi_alert_upload_photo)
                        oi.PermissionPrompt.show(this, message, totalFileSize, R.string.download,
                                object : oi.OnConfirmListener {
                                    override fun onConfirmed(simpleMessage: String?) {
                                        fh.FileDownloader.download(this@PhotoDetailActivity,
                                                imageUrls.toTypedArray(),
                                                fileNames.toTypedArray(), ".download", -1)
                                    }
                                })
                    } else {
                        fh.FileDownloader.download(this@PhotoDetailActivity,
                                imageUrls.toTypedArray(),
                                fileNames.toTypedArray(), ".download", -1)
                    }
                } else {
                    // 하나만 있으면 하나만 다운
                    downloadCurrentImage(-1)
                }
                updateMenuPopup(false)
            }
            binding.lblSetWallpaper -> {
                // 배경화면으로 설정
                downloadCurrentImage(1);
                updateMenuPopup(false)
            }
            binding.btnDownload -> {
                if(gaMenuName?.trim()?.isNotEmpty() == true) {
                    reportGaEvent("photo", "download", "${gaMenuName}|mb_1:${InfoManager.whoAmI()}", 0L);
                }
                // With one image the toolbar button saves it directly; otherwise it opens the
                // popup with only the download rows.
                if (mUrlList.size == 1) {
                    downloadCurrentImage(-1);
                } else {
                    updateMenuPopup(true, PopupAction.DOWNLOADS)
                }
            }
            binding.btnShare -> {
                // 현재 사진 SNS 공유
                updateMenuPopup(true, PopupAction.SHARE)
            }
            binding.lblShare -> {
                // 현재 사진 SNS 공유
                val idx = binding.pager1.currentItem
                // Uses the current pager item and shares imageUrlForDownload, while saving uses
                // originalUrlForDownload. A blank file name skips the download, but the share
                // event is still reported.
                val info = mUrlList[idx]
                if (info.access_key != null) {
                    val url = info.imageUrlForDownload
                    val fileName = info.original_file_name;
                    if (fileName != null && fileName.trim().isNotEmpty()) {
                        fh.FileDownloader.download(this@PhotoDetailActivity, url, fileName, ".download", 2);
                    }

                    if(gaMenuName?.trim()?.isNotEmpty() == true) {
                        reportGaEvent("photo", "share", "${gaMenuName}|mb_1:${InfoManager.whoAmI()}", 0L);
                    }
                }
                updateMenuPopup(false)
            }
            binding.layoutPopups -> {
                // 팝업 닫기
                if (binding.layoutPopups.isShown) {
                    updateMenuPopup(false)
                }
            }
        }
    }

    /****************************************************************************************************
     * Override: onBackPressed
     ****************************************************************************************************/

    override fun onBackPressed() {
        // Back closes an open menu first and leaves the activity only when no menu is showing.
        if (binding.layoutPopups.isShown) {
            updateMenuPopup(false)
        } else {
            super.onBackPressed()
        }
    }

    /****************************************************************************************************
     * Method: Business Logic
     ****************************************************************************************************/
    private fun updateBanner() {
        LogFacade.v(TAG, "updateUIBanner(), swipeCount:$swipeCount");
        // The count resets whether the update came from swiping or from onResume.
        swipeCount = 0;

        val adListener = object : AdEvents.Listener {
            override fun onAdClick(adModel: BaseAdModel) {
                val id = adModel.id
                LogFacade.v(TAG, "onAdClick id:$id");
                // Clicks are reported only for positive ids, while impressions are reported for
                // any id.
                if (id > 0L) {
                    AdEvents.getInstance().apiReportAdClick(this@PhotoDetailActivity, adModel);
                    reportAdEvent("click", adModel);
                }
            }

            override fun onAdView(adModel: BaseAdModel) {
                val id = adModel.id
                LogFacade.v(TAG, "onAdView id:$id");
                AdEvents.getInstance().apiReportAdImp(this@PhotoDetailActivity, adModel);
                reportAdEvent("view", adModel);
            }

            override fun onAdLoadError(adModel: BaseAdModel) {
                LogFacade.v(TAG, "onAdLoadError id:${adModel.id}");
            }
        };

        val linkButtonListener: (String?) -> Unit = { link ->
            // 링크 클릭 처리
            startActivity(KakaoTalkScheme.getIntentByTalsaroScheme(this, Uri.parse(link), null))
        };

        // The banner view receives the shared Glide manager, the ad listener, a reference built
        // from this activity and the link handler.
        binding.layoutBanner.onBindView(requestManager, adListener, ApiBannerReference(this), linkButtonListener);
    }

    /**
     * Profile viewers get an immediate success with an empty message and a null model instead of a
     * network request.
     */
    internal fun requestBannerDetail(callback: AdEvents.Callback<BannerModel>) {
        if (isProfile) {
            callback.onSuccess("", null)
        } else {
            AdEvents.getInstance().apiGetBannerPhotoDetail(callback)
        }
    }

    private fun reportBannerEvent(action : String) {
        // The label is the raw gaMenuName with "Detail" appended, not the normalized menuName.
        reportGaEvent(
            "banner",
            action,
            gaMenuName + "Detail",
            0L)
    }


    private fun reportAdEvent(action: String, model:BaseAdModel) {
        val role = RoleManager.getInstance().whoAmI()
        // Uses the normalized menuName, for example "report|user_type:<role>|ad_kind:<kind>".
        reportGaEvent("photoViewBanner", action,
            "" + menuName +
                    "|user_type:${role}" +
                    "|ad_kind:${model.getAdKind()}", 0L)
    }
    private fun onImageLongClick(v: View): Boolean {
        // A long press offers both the download rows and the share rows; returning true consumes
        // the event.
        updateMenuPopup(true, PopupAction.DOWNLOADS, PopupAction.SHARE)
        return true
    }

    private fun toggleToolbarFromImage() {
        // A single tap on an image flips the toolbar based on its current visibility.
        showToolbar(binding.layoutToolbar.visibility != View.VISIBLE)
    }

    private fun updateCountLabel() {
        val idx = binding.pager1.currentItem
        // Reads the pager's current item rather than an argument, for example index 2 of 5 shows
        // "3 / 5".
        binding.lblCount.text = "${idx + 1} / ${mUrlList.size}"
    }

    private fun updateMenuPopup(isShow: Boolean, vararg actions: PopupAction) {
        // The menu opens only if at least one capability is on; when both are off, every call just
        // hides it.
        val show = (canDownload || canShare) && isShow
        binding.layoutPopups.visibility = if (show) View.VISIBLE else View.GONE

        if (show) {
            // menuPopups
            binding.lblSingleDownload.visibility =
                    if (canDownload && actions.contains(PopupAction.DOWNLOADS)) View.VISIBLE else View.GONE
            // Both download rows appear or hide together, and the share and wallpaper rows are
            // both gated by canShare and SHARE.
            binding.lblMultiDownload.visibility =
                    if (canDownload && actions.contains(PopupAction.DOWNLOADS)) View.VISIBLE else View.GONE
            binding.lblShare.visibility = if (canShare && actions.contains(PopupAction.SHARE)) View.VISIBLE else View.GONE
            binding.lblSetWallpaper.visibility = if (canShare && actions.contains(PopupAction.SHARE)) View.VISIBLE else View.GONE

            // menuBox
            val animShow = AnimationUtils.loadAnimation(binding.layoutMenuBox.context, R.anim.slide_in_from_bottom)
            binding.layoutMenuBox.startAnimation(animShow)
            binding.layoutMenuBox.visibility = View.VISIBLE

            // layoutEventPopup
            if (InfoManager.isEqualCountryCode("kr")
                    && InfoManager.amIParent()) {
                // For "kr" parents, each opening reloads the event banner image and reports a
                // banner "view"; everyone else has the event popup hidden.
                Glide.with(this)
                        .load(InfoManager.getPhotoDetailBannerUrl())
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(binding.imgEvent)

                val animShow = AnimationUtils.loadAnimation(binding.layoutEventPopup.context, R.anim.fade_in)
                binding.layoutEventPopup.startAnimation(animShow)
                binding.layoutEventPopup.visibility = View.VISIBLE
                reportBannerEvent("view");
            } else {
                binding.layoutEventPopup.visibility = View.GONE
            }
        }
    }

    private fun showToolbar(isShow: Boolean) {
        LogFacade.v(TAG, "showToolbar bShow:$isShow");

        // The share button follows canShare alone, while the download button also needs isShow;
        // the whole toolbar is hidden anyway when isShow is false.
        binding.btnShare.visibility = if (canShare) View.VISIBLE else View.GONE;
        binding.btnDownload.visibility = if (canDownload && isShow) View.VISIBLE else View.GONE;

        // Toolbar 영역 애니메이션
        val layout = binding.layoutToolbar
        // Any running slide is cleared before the new one starts, so quick repeated taps do not
        // stack animations.
        layout.clearAnimation()
        layout.visibility = if (isShow) View.VISIBLE else View.GONE
        val animRsc = if (isShow) R.anim.toolbar_slide_in else R.anim.toolbar_slide_out
        layout.startAnimation(AnimationUtils.loadAnimation(layout.context, animRsc))

        // 스테이터스 영역 애니메이션
        if (isShow) {
            // 기본 설정으로 변경
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            // 전체화면으로 변경
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Creates one zoomable image view per page from mUrlList; the view itself serves as the page
     * key.
     */
    private inner class PhotoPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mUrlList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // A new view is built for every instantiation and given the screen layout as its root
            // view.
            val imageView = ImageZoomView(this@PhotoDetailActivity)
            imageView.setBaseRootView(binding.layoutScreen)
            imageView.layoutParams = params
            imageView.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
            imageView.setSingleTapListener { toggleToolbarFromImage() }
            imageView.setOnLongClickListener { onImageLongClick(it) }

            mUrlList[position].let {
                // A null or empty access_key leaves the page without an image.
                if (it.access_key.isNullOrEmpty()) {
                    null
                } else {
                    it
                }
            }?.also {
                // Images with a length ratio above 2.0 are drawn on a software layer.
                if (it.getLongLengthStandardRatio() > 2.0f) {
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }

                Glide.with(imageView.context)
                        .load(it.getImageUrl())
                        .apply(ImageOptions.getDIOThumbPhoto())
                        .into(imageView)
            }

            // 레이아웃에 추가
            container.addView(imageView, 0)

            // Returned as the key that isViewFromObject matches by identity and destroyItem
            // removes.
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }
    }

    /**
     * Downloads the current page's original URL with the given target. It does nothing when
     * access_key is null or the file name is blank.
     */
    private fun downloadCurrentImage(target: Int) {
        val idx = binding.pager1.currentItem;
        val info = mUrlList[idx]
        if (info.access_key != null) {
            val url = info.originalUrlForDownload
            val fileName = info.original_file_name;
            if (fileName != null && fileName.trim().isNotEmpty()) {
                fh.FileDownloader.download(this@PhotoDetailActivity, url, fileName, ".download", target);
            }
        }
    }
}

/*
 * Shows a document attachment as a swipeable series of page images and offers downloads of the
 * original file or of the images. The file's status from the intent sets the first path. A null or
 * raw-data status goes straight to updateConvertStatus without a request. Any other status goes to
 * loadFileImages, which launches one conversion call per file type; results come back through
 * onSuccessFileConvert or onFailureFileConvert. updateConvertStatus picks which of the three
 * layouts is visible and logs a "view" event. updatePageUI and hidePageUI share hidePageJob so the
 * page label and arrows hide after three seconds of no interaction.
 */
package com.dradalia.talsaro.docToView

import android.os.Bundle
import com.dradalia.talsaro.docToView.downloadOriginalFile as downloadOriginalFileWithPermission
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import android.net.Uri
import com.dradalia.talsaro.util.SchemeUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.DocumentToImagesBinding
import board.cache.AppPreference
import com.bumptech.glide.Glide
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.docToView.DocumentImageConvert
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.FileToImagesApi
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase
import com.dradalia.talsaro.domain.usecase.AdReportUseCase
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.FileUtils

@AndroidEntryPoint
class DocumentConvertViewActivity : HiltDocumentConvertViewActivityBase(),
    View.OnClickListener {
    /**
     * Intent extra keys, the status strings sent with a file or a conversion result, and the
     * integer file-type codes read from EXTRA_FILE_TYPE.
     */
    companion object {
        const val EXTRA_FILE = "file" //FileInfo
        const val EXTRA_FILE_TYPE = "file_type" // TYPE_*
        const val EXTRA_IMAGE = "image"
        const val EXTRA_BOARD_ID = "board_id"

        const val REQUEST_DOCUMENT_CONVERTER = 100

        /**
         * updateConvertStatus matches these strings exactly; any other value, including null,
         * shows the failure guide.
         */
        const val STATUS_RAW_DATA = "raw-data"
        const val STATUS_READY = "ready"
        const val STATUS_CONVERTING = "converting"
        const val STATUS_CONVERTED = "converted"
        const val STATUS_FAIL = "fail"
        const val STATUS_UNKNOWN = "unknown"
        const val STATUS_NONE = "none"

        /**
         * The type code picks the loader in loadFileImages, the screen name in getTrackScreenName
         * and the label in getFileTypeName.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_REPORT = 1
        const val TYPE_NOTICE = 2
        const val TYPE_ACTIVITY = 3
        const val TYPE_COMMENT_REPORT = 4
        const val TYPE_COMMENT_NOTICE = 5
    }

    override val bindingInflater: (LayoutInflater) -> DocumentToImagesBinding
        get() = DocumentToImagesBinding::inflate

    /**
     * The activity type can be renamed by an "activity_screen_name" extra. Type codes with no
     * branch fall back to the base class name.
     */
    override fun getTrackScreenName(): String =
        when (fileType) {
            TYPE_REPORT -> "알림장_문서보기"
            TYPE_NOTICE -> "공지사항_문서보기"
            TYPE_ACTIVITY -> intent.getStringExtra("activity_screen_name")
                ?: "교육프로그램_문서보기"
            TYPE_COMMENT_REPORT -> "알림장_댓글_문서보기"
            TYPE_COMMENT_NOTICE -> "공지사항_댓글_문서보기"
            else -> super.getTrackScreenName()
        }

    /**
     * Holds the pages shown by the pager. Its count drives menu visibility, the "n / total" label,
     * the forward arrow and the 100-page notice.
     */
    val imageAdapter = ImagePagerAdapter(supportFragmentManager)
    @Inject lateinit var appPreference: AppPreference
    @Inject lateinit var fileConvertRepository: FileToImagesApi


    @Inject lateinit var adBannerUseCase: AdBannerUseCase
    @Inject lateinit var adReportUseCase: AdReportUseCase



    /**
     * Parsed only once, on first access, which is the toolbar title in onCreate. If the result is
     * null, onCreate finishes the activity.
     */
    val fileInfo by lazy {
        // The starter puts the file as its JSON string (DocumentConvertViewCompanion.startActivity).
        CommonClass.fromJSon(FileInfo::class.java, intent.getStringExtra(EXTRA_FILE))
    }

    val fileType by lazy {
        intent.getIntExtra(EXTRA_FILE_TYPE, TYPE_UNKNOWN)
    }

    /**
     * -1 when the extra is absent.
     */
    internal val boardId by lazy {
        intent.getLongExtra(EXTRA_BOARD_ID, -1L)
    }

    /**
     * 0 when fileInfo is null.
     */
    internal val fileId: Long
        get() = fileInfo?.id ?: 0L

    internal val currentImage: FileBase?
        get() = imageAdapter.getImage(binding.viewPager.currentItem)

    /**
     * Stays "fail" until updateConvertStatus replaces it. reportDocumentEvent takes both its
     * branch and its event label from this value.
     */
    var convertStatus = STATUS_FAIL
    // "ready" and "converting" are reported only once
    private var reportPending = true
    /**
     * Built on first use; selectOptionsItem's dismiss can trigger that too. Its four download
     * views send clicks to onClick. Views missing from the layout are skipped through the nullable
     * lookup.
     */
    private val downloadDialog by lazy {
        LifecycleBottomSheetDialog(this).apply {
            setContentView(R.layout.popup_document_download_new)
            findViewById<View?>(ViewIds.tv_download_original_file)
                ?.setOnClickListener(this@DocumentConvertViewActivity)
            findViewById<View?>(ViewIds.lblDownloadOriginal)
                ?.setOnClickListener(this@DocumentConvertViewActivity)
            findViewById<View?>(ViewIds.lblDownloadAllImage)
                ?.setOnClickListener(this@DocumentConvertViewActivity)
            findViewById<View?>(ViewIds.lblDownloadCurrentImage)
                ?.setOnClickListener(this@DocumentConvertViewActivity)
        }
    }

    /**
     * The toolbar title reads fileInfo before the extras check, so parsing happens first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            fileInfo?.original_file_name.orEmpty(),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        // Throws only when both extras are absent; having either one lets startup continue.
        if (!(intent.hasExtra(EXTRA_FILE) || intent.hasExtra(EXTRA_FILE_TYPE))) {
            throw RuntimeException("either call DocumentConvertViewActivity@startActivity or put arg EXTRA_FILE && EXTRA_FILE_TYPE")
        }

        // The banner's ad request runs in apiCoroutineScope. A tapped link is opened as an in-app
        // scheme intent.
        binding.layoutBanner.onBindView(
            Glide.with(this),
            DocumentAdListener(this),
            { listener -> apiCoroutineScope.launch { initializeAdfitRequest(listener) } },
            { link -> startActivity(SchemeUtil.getIntentByTalsaroScheme(this, Uri.parse(link), null)) }
        )

        binding.viewPager.run {
            adapter = imageAdapter
            addOnPageChangeListener(PageChangeListener(this@DocumentConvertViewActivity))
        }

        // Starts the first three-second countdown that hides the page label and arrows, even
        // before any page exists.
        hidePageJob = delayOnLifecycle(3000L) {
            hidePageUI()
        }

        // Example: status null goes to updateConvertStatus(null), which stores "fail" and shows
        // the failure guide without a network call. Status "raw-data" shows the file itself as the
        // only page. Any other status requests conversion. A null fileInfo closes the screen.
        fileInfo?.let {
            if (it.status == null || STATUS_RAW_DATA == it.status) {
                updateConvertStatus(it.status)
            } else {
                loadFileImages()
            }
        } ?: run {
            finish()
        }

        binding.lblBack.setOnClickListener(this)
        binding.lblForward.setOnClickListener(this)
        binding.layoutGuideView.setOnClickListener(this)
        binding.tvDownloadOriginalFile.setOnClickListener(this)
        binding.tvRefresh.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_download, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Download stays available when the conversion failed, because the original file can still be
     * fetched.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(ViewIds.menuDownload)?.isVisible =
            imageAdapter.getCount() > 0 || binding.layoutFailConvertGuide.isVisible
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * If conversion failed, download starts at once. Otherwise the bottom sheet lets the user
     * choose what to download.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.menuDownload -> {
                if (binding.layoutFailConvertGuide.visibility == View.VISIBLE) {
                    // conversion failed: only the original file can be downloaded
                    downloadDialog.dismiss()
                    downloadOriginalFile("download")
                } else {
                    downloadDialog.show()
                }
                true
            }
            else -> super.selectOptionsItem(item)
        }
    }

    /**
     * Ids with no branch here throw, so any view given this listener needs a matching branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // ViewPager keeps the index in range, so going back from page 0 stays on page 0.
            ViewIds.lblBack -> {
                binding.viewPager.apply {
                    setCurrentItem(currentItem - 1, true)
                }
            }
            ViewIds.lblForward -> {
                binding.viewPager.apply {
                    setCurrentItem(currentItem + 1, true)
                }
            }
            ViewIds.tv_download_original_file -> {
                downloadDialog.dismiss()
                downloadOriginalFile("download")
            }
            // The mode string separates the dialog's "download original" choice from the
            // failure-guide and direct download paths, which pass "download".
            ViewIds.lblDownloadOriginal -> {
                downloadDialog.dismiss()
                downloadOriginalFile("downloadOriginal")
            }
            ViewIds.lblDownloadAllImage -> {
                downloadDialog.dismiss()
                // lifecycleScope cancels the download coroutine when the activity is destroyed.
                lifecycleScope.launch {
                    downloadAllImagesWithPermission()
                }
            }
            ViewIds.lblDownloadCurrentImage -> {
                downloadDialog.dismiss()

                lifecycleScope.launch {
                    downloadCurrentImageWithPermission()
                }
            }
            // The preference keeps the guide from returning on later visits; see
            // onSuccessFileConvert.
            ViewIds.layoutGuideView -> {
                appPreference.isShownDocToImgGuide = true
                binding.layoutGuideView.isVisible = false
            }
            // Refresh runs queryPopup, re-requests the conversion, then logs a "refresh" event
            // with the current status.
            ViewIds.tv_refresh -> {
                queryPopup()
                loadFileImages()
                reportDocumentEvent("refresh")
            }
            else -> throw Exception("")
        }
    }

    fun onDragImageView() {
        updatePageUI()
    }

    /**
     * A tap toggles the page UI, judged by whether the page label is currently visible.
     */
    fun onTouchImageView() {
        if (binding.lblCurrentPage.visibility == View.VISIBLE)
            hidePageUI()
        else
            updatePageUI()
    }

    /**
     * Each known type launches one request in apiCoroutineScope and returns right away. An unknown
     * type only shows a toast.
     */
    fun loadFileImages() {
        when (fileType) {
            TYPE_REPORT -> {
                apiCoroutineScope.launch {
                    apiReportFileToImages()
                }
            }
            TYPE_NOTICE -> {
                apiCoroutineScope.launch {
                    apiNoticeFileToImages()
                }
            }
            TYPE_ACTIVITY -> {
                apiCoroutineScope.launch {
                    apiActivityFileToImages()
                }
            }
            TYPE_COMMENT_REPORT -> {
                apiCoroutineScope.launch {
                    apiCommentReportFileToImages()
                }
            }
            TYPE_COMMENT_NOTICE -> {
                apiCoroutineScope.launch {
                    apiCommentNoticeFileToImages()
                }
            }
            else -> {
                showToast("not matched fileType", 3)
            }
        }
    }

    /**
     * Runs the imported permission-aware download in lifecycleScope.
     */
    private fun downloadOriginalFile(mode: String) {

        lifecycleScope.launch {
            downloadOriginalFileWithPermission(mode)
        }
    }

    /**
     * Status goes to "fail" first so the failure guide and menu update. Only a 404 then opens a
     * dialog that can't be cancelled and closes the screen when confirmed.
     */
    internal fun onFailureFileConvert(code: Int) {
        updateConvertStatus(STATUS_FAIL)
        if (code == 404) {
            ConfirmDialog.showNoCancelable(this, StringResourceIds.attachment_or_post_changed_plz_check_again) {
                finish()
            }
        }
    }

    /**
     * Pages are appended to the adapter. The first-time guide shows only when the conversion
     * returned images. Example: 120 images gives a count of 120, which is at least 100, so the
     * preview-limit dialog opens and "document100|report" is logged for a report file.
     */
    internal fun onSuccessFileConvert(convert: DocumentImageConvert) {
        convert.converted_image?.let {
            imageAdapter.addAll(it)
            if (!appPreference.isShownDocToImgGuide) {
                binding.layoutGuideView.isVisible = true
            }
        }
        updateConvertStatus(convert.status)
        updatePageUI()
        if (imageAdapter.getCount() >= 100) {
            ConfirmDialog.show(this, StringResourceIds.up_to_100_documents_can_be_previewed_plz_download_ori_document_check)
            reportGaEvent("popup", "view", "document100|${getFileTypeName()}", 0L)
        }
    }

    /**
     * Example label: "notice|user_type:<whoAmI>|ad_kind:<adKind>".
     */
    internal fun reportGAEventBannerDocumentConvert(action: String, adModel: BaseAdModel) {
        val userType = CurrentUserHolder.whoAmI()
        reportGaEvent(
            "documentBanner",
            action,
            "${getFileTypeName()}|user_type:$userType|ad_kind:${adModel.adKind}",
            0L
        )
    }


    /**
     * Holds the pending hide task. updatePageUI cancels and replaces it, so only the most recent
     * three-second countdown can hide the UI.
     */
    var hidePageJob : Job? = null
    private fun hidePageUI() {
        // Skips view changes once the activity is finishing, since the delayed task can fire late.
        if(isFinishing) return
        binding.lblBack.isVisible = false
        binding.lblForward.isVisible = false

        binding.lblCurrentPage.isVisible = false
    }

    /**
     * Example: currentItem 2 with 5 pages shows "3 / 5" with the 3 in bold. Back is visible
     * because 2 > 0, and forward because 2 < 4. The label and arrows are hidden again three
     * seconds later unless this runs again.
     */
    fun updatePageUI() {
        hidePageJob?.let { job ->
            if(job.isActive) job.cancel()
        }

        binding.lblCurrentPage.isVisible = true
        binding.lblCurrentPage.text =
            HtmlCompat.fromHtml(
                "<b>${binding.viewPager.currentItem + 1}</b> / ${imageAdapter.count}",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        binding.lblBack.isVisible = binding.viewPager.currentItem > 0
        binding.lblForward.isVisible = binding.viewPager.currentItem < imageAdapter.count - 1

        hidePageJob = delayOnLifecycle(3000L) {
            hidePageUI()
        }
    }

    /**
     * "ready" and "converting" share one flag, so after either is logged, neither is logged again.
     * "raw-data" logs two events, labelled "rowData|type" and "raw-data|type". Every other status
     * logs on each call.
     */
    internal fun reportDocumentEvent(eventName: String) {
        when (convertStatus) {
            STATUS_READY -> {
                if (reportPending) {
                    reportPending = false
                    reportGaEvent("document", eventName, "$convertStatus|${getFileTypeName()}", 0L)
                }
            }
            STATUS_RAW_DATA -> {
                reportGaEvent("document", eventName, "rowData|${getFileTypeName()}", 0L)
                reportGaEvent("document", eventName, "$convertStatus|${getFileTypeName()}", 0L)
            }
            STATUS_CONVERTING -> {
                if (reportPending) {
                    reportPending = false
                    reportGaEvent("document", eventName, "$convertStatus|${getFileTypeName()}", 0L)
                }
            }
            else -> reportGaEvent("document", eventName, "$convertStatus|${getFileTypeName()}", 0L)
        }
    }

    /**
     * Saves "fail" for null, but the when below checks the raw argument, so null takes the else
     * branch. All three layouts are hidden first, so at most one is shown afterward.
     */
    private fun updateConvertStatus(status: String?) {
        convertStatus = status ?: STATUS_FAIL

        binding.layoutConvertingGuide.isVisible = false
        binding.layoutFailConvertGuide.isVisible = false
        binding.layoutImages.isVisible = false

        when (status) {
            STATUS_READY -> {
                binding.layoutConvertingGuide.isGone = false
            }
            STATUS_RAW_DATA -> {
                binding.layoutImages.isGone = false
                // A raw file is shown as a single page built from fileInfo itself.
                imageAdapter.add(ImageInfo(fileInfo))
            }
            STATUS_CONVERTING -> {
                binding.layoutConvertingGuide.isGone = false
            }
            STATUS_CONVERTED -> {
                binding.layoutImages.isGone = false
            }
            // With no conversion, a file whose name has an image extension is shown directly as
            // one page. Any other file, or a missing name, gets the failure guide.
            STATUS_NONE, STATUS_UNKNOWN -> {
                val fileName = fileInfo?.original_file_name
                when {
                    fileName != null && with(FileUtils) { getFileExtension(fileName).isImageFileType } -> {
                        binding.layoutImages.isGone = false
                        imageAdapter.add(ImageInfo(fileInfo))
                    }
                    else -> {
                        binding.layoutFailConvertGuide.isGone = false
                    }
                }
            }
            else -> {
                binding.layoutFailConvertGuide.isVisible = true
            }
        }

        // Recalculates download-menu visibility, which depends on the adapter count and the
        // failure guide set above.
        invalidateOptionsMenu()
        reportDocumentEvent("view")
    }

    /**
     * Comment types have no branch here. They log a warning, send a report, and return "".
     * Example: a "view" event for a comment file is labelled "ready|".
     */
    private fun getFileTypeName(): String {
        return when (fileType) {
            TYPE_REPORT -> {
                "report"
            }
            TYPE_NOTICE -> {
                "notice"
            }
            TYPE_ACTIVITY -> {
                "activity"
            }
            else -> {
                val message = "DocumentConvertView, unknown fileType ($fileType)"
                LazyLogFacade.w(TAG) { message }
                LazyLogFacade.report(message)
                ""
            }
        }
    }

    /**
     * Empty when fileInfo or its original field is null.
     */
    val originalFilePath: String
        get() {
            return fileInfo?.run {
                original ?: ""
            } ?: ""
        }


}

/*
 * Lets a user write or edit an activity report: a subject, a body text, up to 30 photo and video
 * attachments shown in a grid through FileListAdapter, and lesson material files listed in a
 * separate layout. onCreate builds the model from saved state, from an "item" or "board_item"
 * intent extra, or from a draft read by restoreUnsentData. It then snapshots the form into
 * originalModel so that onBackPressed can tell whether anything changed. Photo and video pickers,
 * the grammar checker and the favorite-program screens all report back through onActivityResult,
 * which adds attachments, replaces the body text or merges material files. updateGatheringData
 * copies the screen state into a model; submit calls it before handing the model and its media to
 * FileUploadRequest and finishing with result 301 or 302.
 */
package com.dradalia.talsaro.specialactivity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActivityReportWriteBinding
import cf.ItemProgramBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.service.FileUploadRequest
import com.dradalia.talsaro.showToast
import com.dradalia.talsaro.widget.ChildViewFinder
import com.dradalia.talsaro.widget.FileListAdapter
import ads.request.RemoteConfig
import session.UserSession
import api.ApiCallback
import api.ApiError
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import config.ApiSerializeConfig
import dialog.AlertDialogBuilder
import dialog.CommonDialog
import dialog.PermissionPrompt
import oi.PopupDialogs
import retrofit2.Call
import retrofit2.Response
import com.dradalia.talsaro.util.FileUtil
import app.prefs.TalsaRoPrefs
import ve.ImageCache
import ve.ImageLoader
import yi.DimenUtils
import yi.DrawableUtil
import app.ads.util.HashUtils
import logging.LogFacade
import util.ScreenInfo
import util.StringHelper

class ActivityReportWriteActivity : BaseWriteActivity<ActivityReportModel>(), View.OnClickListener {
    /**
     * Snapshot of the form taken in onCreate. onBackPressed compares it with a freshly gathered
     * model to decide whether leaving needs confirmation.
     */
    private var originalModel: ActivityReportModel? = null
    /**
     * The report being written. onCreate replaces it, and updateGatheringData refreshes it from
     * the screen before it is serialized or uploaded. Several methods use !! on it, so it must
     * stay non-null after onCreate.
     */
    private var model: ActivityReportModel? = null
    /**
     * Only its id is read, by updateGatheringData, which writes -1 when this is null. It is kept
     * across recreation under the "mActivityModel" key.
     */
    private var activityModel: ActivityModel? = null

    /**
     * Post id of the report being edited; -1 means none. updateGatheringData applies it only when
     * it is not -1, and submit returns it in the result intent.
     */
    private var wrId: Long = -1

    private lateinit var binding: ActivityReportWriteBinding
    /**
     * Id of the material chosen through request 4, or restored from attached_material.
     * updateGatheringData copies it only when it is non-null, so a null leaves the target's
     * attached_material as this class found it.
     */
    private var attachedMaterialId: Long? = null

    private lateinit var animShow: Animation
    private lateinit var mAdapter: FileListAdapter
    private lateinit var imageFetcher: ImageLoader

    /**
     * Shared end point for deleting grid attachments: it is reached from removeAttachment and from
     * the image branch of the btnDelVideo click. It also refreshes the count label and button
     * states.
     */
    private fun removeFile(fileBase: FileBase?) {
        mAdapter.remove(fileBase)
        updateAttachmentStatus()
    }

    /**
     * Only adapter position 0 is inspected, so a video counts as attached only while it is the
     * first item. addModelAttachments adds the video before the images, which puts it at slot 0
     * when a model is loaded.
     */
    private val hasVideoAttached: Boolean
        private get() = mAdapter.getItem(0) is VideoInfo

    /**
     * Must run before onCreate builds FileListAdapter, which receives imageFetcher. The worker
     * count is twice the core count, so 4 cores give 8 threads. The "fast_thumbs" cache has its
     * memory cache turned off.
     */
    private fun initImageFetcher() {
        imageFetcher = ImageLoader(this)
        imageFetcher.setParallelThreadedExecution(ScreenInfo.getNumCores() * 2)
        val fastThumCacheConfig = ImageCache.ImageCacheConfig(baseContext, "fast_thumbs")
        fastThumCacheConfig.memoryCacheEnabled = false
        fastThumCacheConfig.total_images_in_phone = imageFetcher.getTotalNoOfImagesInPhone(this)
        imageFetcher.setImageCache(fastThumCacheConfig)
    }

    /**
     * Three outcomes. With a non-empty cached favorite list, it opens the list screen with request
     * 4. With an empty list and force false, it fetches from the server, and the callbacks call
     * back here with force true. With an empty list and force true, it opens the settings screen
     * with request 3.
     */
    private fun openFavoriteProgram(force: Boolean) {
        val mFavoriteProgramList = UserSession.mFavoriteProgramList
        if (mFavoriteProgramList != null && mFavoriteProgramList.size >= 1) {
            // 즐겨찾기 프로그램이 있을 경우, 프로그램 목록 화면 표시.
            startActivityForResult(Intent(this, ASProgramFavoriteListActivity::class.java), 4)
        } else {
            // force is true only on the second pass after a fetch. A list that is still empty
            // therefore goes to settings instead of starting another fetch loop.
            if (!force) {
                // 서버에서 즐겨찾기 프로그램 목록을 다시 조회한다.
                loadFavoritePrograms()
            } else {
                // 즐겨찾기 프로그램이 없을 경우, 프로그램 설정 화면 표시.
                startActivityForResult(Intent(this, ASProgramFavoriteSettingActivity::class.java), 3)
            }
        }
    }

    /**
     * Handles the two-item dialog built for btnNotiVideo; index 0 and 1 follow the order
     * resend_video, delete given there. Resending a VideoInfo calls mKage.offset_up, hides the
     * resend button and swaps the status icon. For any other file type it resubmits the whole
     * report. Delete simulates a click on the item's btnDelVideo, so onClick's delete rules still
     * apply.
     */
    private fun onVideoItemDialogClick(item: View, fileBase: FileBase, activity: ActivityReportWriteActivity, dialogInterface: DialogInterface, i: Int) {
        val vi_delete_video = ChildViewFinder.get(item, R.id.btnDelVideo)
        val vi_resend_video = ChildViewFinder.get(item, R.id.btnNotiVideo)
        val iv_status = ChildViewFinder.get(item, R.id.imgStatus) as ImageView?
        when (i) {
            0 // 다시 올리기
            -> if (fileBase is VideoInfo) {
                MyApp.mKage.offset_up()
                vi_resend_video?.visibility = View.GONE
                iv_status?.setImageResource(R.drawable.btn_icon_video_delete)
            } else {
                activity.submit()
            }
            1 -> if (vi_delete_video != null) vi_delete_video.performClick()
        }
    }

    private fun submit() {
        // Checks run in a fixed order: upload status, then required fields, then the grammar
        // prompt. Only after all of them does the model get gathered and uploaded. While the grid
        // has items and KageFileManager reports status 1, it only shows the uploading-video
        // dialog.
        if (binding.grid1.count > 0 && KageFileManager.getStatus() == 1) {
            CommonDialog.DialogBuilder()
                .with(this)
                .title(R.string.uploading_video)
                .content(R.string.uploading_video_desc)
                .build()
                .show()
            return
        }
        if (!validateValues()) {
            return
        }
        // The grammar recommendation popup shows at most once per activity instance. It needs a
        // new post with at least 2 characters of content, the pref "hasEnteredGrammerFunction"
        // still false, remote config enabling it, and a visible spell-check button. Returning here
        // means the user must press send again; the second press skips the popup because
        // spellCheckPopupShown is now true.
        if (binding.edtContent.text.length > 1 && ( model?.isNewPost()==true)) {
            val remoteCfg: RemoteConfig =  RemoteConfig.getInstance()
            if (!TalsaRoPrefs.getInstance()
                    .getBoolean("hasEnteredGrammerFunction", false)
                && remoteCfg.isGrammarRecommendPopupEnable()
            ) {
                if (binding.btnSpellCheck.visibility == View.VISIBLE
                    && spellCheckPopupShown == false ) {
                    PopupDialogs.show(this) {
                        onClick(binding.btnSpellCheck)
                    }
                    spellCheckPopupShown = true;
                    return
                }
            }
        }
        // Refreshes the model from the screen so that its attachments and material lists match the
        // adapter and lesson rows before upload.
        updateGatheringData(model!!)
        val uuid: String = UUID.randomUUID().toString()
        // The id falls back to -1L when the model has none, and the fourth argument is 2612 for a
        // new post or 2615 for an edit.
        val sUpload = FileUploadRequest(this, uuid, 2600, model?.getId() ?: -1L, if (model?.isNewPost()==true) 2612 else 2615, model)

        // Up to 3 retries. Auto-deleting uploaded files follows the Boolean tag on
        // layoutDeleteFile, which onCreate sets to false and onClick toggles.
        sUpload.setMaxRetries(3)
            .setNotificationConfig(getNotificationConfig(uuid,
                "activity_report", R.string.uploading, R.string.upload_complete))
            .addPhotos(model?.attached_images, null)
            .addVideo( model?.attached_video)
            .setAutoDeleteSuccessfullyUploadedFiles(binding.layoutDeleteFile.getTag()as Boolean)
            .setClearUnsentData(localClassName)
            .setTitle( model?.title)
            .startUpload()

        // The result intent carries the upload uuid and wr_id. Its result code is 301 for a new
        // post and 302 for an edit.
        val intent = Intent()
        intent.putExtra("uuid", uuid)
        intent.putExtra("wr_id", wrId)
        setResult(if (model?.isNewPost()==true) 301 else 302, intent)
        onSubmitted()
        finish()
    }

    /**
     * Any exception while loading or parsing the draft is swallowed and yields null. onCreate
     * treats null as no draft and starts with an empty model.
     */
    private fun restoreUnsentData(): ActivityReportModel? {
        var model: ActivityReportModel? = null
        try {
            val jsonString = loadDraft()
            LogFacade.d(TAG, "restoreUnsentData, jsonString:$jsonString")
            model= CommonClass.fromJSon(ActivityReportModel::class.java, jsonString)
        } catch (ignored: Exception) {
        }
        return model
    }

    /**
     * 사전 자료 파일 목록
     *
     * @param scrollToBottom
     */
    private fun refreshLessonFiles(scrollToBottom: Boolean) {
        // Rebuilds every lesson row from the model: material files first, then images, then the
        // video. With no rows the section is hidden; otherwise it is shown and
        // btnLoadEducationProgram gets status 2. Each row's delete icon is wired to
        // removeLessonFile.
        binding.includedLesson.layoutLessonFiles.removeAllViews()
        var files = ArrayList<FileBase>()
        if (model?.material_files != null && !model?.material_files?.isEmpty()!!) {
            files.addAll(model!!.material_files!!)
        }
        if (model?.material_images != null && !model?.material_images?.isEmpty()!!) {
            files.addAll(model!!.material_images!!)
        }

        if (model?.material_video != null) files.add(model!!.material_video!!)
        addLessonFileViews(binding.includedLesson.layoutLessonFiles, files) { view -> removeLessonFile(this, view) }
        if (binding.includedLesson.layoutLessonFiles.childCount < 1) {
            binding.includedLesson.layoutLesson.visibility = View.GONE
        } else {
            binding.includedLesson.layoutLesson.visibility = View.VISIBLE
            binding.btnLoadEducationProgram.setStatus(2)
        }
        if (scrollToBottom) {
            val scrollMain = findViewById<ScrollView>(R.id.scrollMain)
            // Posted with a 100 ms delay so the new rows are laid out and the heights read in
            // scrollToBottom are current.
            scrollMain.postDelayed({ scrollToBottom(this, scrollMain) }, 100)
        }
    }

    /**
     * Scrolls to the sum of three view heights plus 3 dp. For example, heights 200, 300 and 100 at
     * density 3 give 600 + 9 = 609 px.
     */
    private fun scrollToBottom(activity: ActivityReportWriteActivity, scrollMain: ScrollView) {
        val layoutHead = activity.findViewById<View>(R.id.layoutHead)
        val layoutItem = activity.findViewById<View>(R.id.layoutItem)
        scrollMain.scrollTo(0, binding.layoutAddView.height + layoutItem.height + layoutHead.height + activity.dp2px(3))
    }

    /**
     * The delete icon's tag holds its row (set in addLessonFileViews), so the row can be removed
     * directly. The model is not touched here; the next updateGatheringData rebuilds the material
     * lists from the remaining rows' tags. The section is hidden once the last row goes.
     */
    private fun removeLessonFile(activity: ActivityReportWriteActivity, v: View?) {
        if (v == null) return
        if (activity.binding.includedLesson.layoutLessonFiles == null) return
        val cll = v.tag as ConstraintLayout
        activity.binding.includedLesson.layoutLessonFiles.removeView(cll)
        if (activity.binding.includedLesson.layoutLessonFiles.childCount < 1) activity.binding.includedLesson.layoutLesson.visibility = View.GONE else binding.includedLesson.layoutLesson.visibility = View.VISIBLE
    }

    /**
     * Sets the label to "count / 30" and the two button states. Example: 3 items with a video
     * first give video status 2 and, since 3 - 1 = 2 > 0, photo status 2. A single video gives
     * photo status 1.
     */
    private fun updateAttachmentStatus() {
        val imageCount = mAdapter.count
        binding.lblAttCount.text = "$imageCount / 30"
        if (imageCount > 0) {
            val hasVideoAttached = hasVideoAttached
            binding.btnAddVideo.setStatus(if (hasVideoAttached) 2 else 1)
            if (imageCount - (if (hasVideoAttached) 1 else 0) > 0) binding.btnAddPhoto.setStatus(2) else binding.btnAddPhoto.setStatus(1)
        } else {
            binding.btnAddVideo.setStatus(1)
            binding.btnAddPhoto.setStatus(1)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Constant value, so every instance of this screen reports the same key.
     */
    override val draftKey: String
        get() = "activity_report_unsent_data"

    /**
     * Reading this has a side effect: the model is first refreshed from the screen. It requires a
     * non-null model and yields "" when toJson returns null. onSaveInstanceState reads it.
     */
    override val jsonData: String
        get() {
            updateGatheringData(model!!)
            return model?.toJson() ?: ""
        }

    /**
     * A title equal to R.string.no_name is shown as an empty field instead of that text. Content
     * is set as-is.
     */
    private fun loadModelText() {
        if (model?.title != null && (model?.title != getString(R.string.no_name))) {
            binding.edtSubject.setText(model?.title)
        } else {
            binding.edtSubject.setText("")
        }
        binding.edtContent.setText(model?.content)
    }

    /**
     * Draws the checkbox from the Boolean tag. The spell-check button gets status 1 when content
     * is longer than one character, else 0. Outside country code "kr" the button is hidden;
     * nothing here makes it visible again.
     */
    private fun refreshDeleteFileState() {
        val toDelete = binding.layoutDeleteFile.getTag()as Boolean
        binding.imgDeleteFile.setImageResource(if (toDelete) R.drawable.chkbox_on else R.drawable.chkbox_off)
        binding.btnSpellCheck.setStatus(  if (binding.edtContent.length() > 1) 1 else 0)
        if (!UserSession.isEqualCountryCode("kr")) {
            binding.btnSpellCheck.visibility = View.GONE
        }
    }

    /**
     * Public entry point for adding one grid item. It also serves as the PermissionPrompt callback
     * for a single picked image.
     */
    fun addAttachment(fileBase: FileBase) {
        mAdapter.add(fileBase)
        updateAttachmentStatus()
    }

    /**
     * Marks the video with mFileType 0 and each image with 1 before adding them. The video goes in
     * first, which keeps it at slot 0 for hasVideoAttached.
     */
    private fun addModelAttachments(source: ActivityReportModel) {
        val video = source.attached_video
        if (video != null) {
            video.mFileType = 0
            addAttachment(video as FileBase)
        }
        val images = source.attached_images
        if (images != null) {
            for (imageInfo: FileBase in images) {
                imageInfo.mFileType = 1
                addAttachment(imageInfo)
            }
        }
    }

    /**
     * Set by submit once the grammar popup has been shown. It is not saved in onSaveInstanceState,
     * so it starts false again after recreation.
     */
    private var spellCheckPopupShown = false

    /**
     * The subject is checked before the content, so only the first missing field is reported. Text
     * made only of whitespace or control characters counts as empty because of the trim on chars
     * up to ' '. It returns false after showing the toast.
     */
    private fun validateValues(): Boolean {
        val titleStr = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
        val contentStr = StringHelper.removeNullTrim(binding.edtContent.text.toString())
        var error: String? = ""
        if (titleStr == null || titleStr.trim { it <= ' ' }.isEmpty()) {
            error = getString(R.string.enter_subject)
        } else if (contentStr == null || contentStr.trim { it <= ' ' }.isEmpty()) {
            error = getString(R.string.enter_content)
        }
        if (error?.length ?:0 > 0) {
            showAlertToast(error!!)
            return false
        }
        return true
    }

    /**
     * Adds one item_program row per file and does nothing for a null or empty list. The delete
     * icon's tag is the row, and the row's tag is the FileBase; removeLessonFile and
     * updateGatheringData read these tags back. Tapping the row body opens the material, and the
     * icon comes from the file extension.
     */
    private fun addLessonFileViews(parentLayout: LinearLayout, filesList: ArrayList<FileBase>?, listener: View.OnClickListener) {
        if (filesList == null || filesList.size < 1) return
        for (fileBase in filesList) {
            val oItemProgramsBinding = ItemProgramBinding.inflate(getLayoutInflater())
            val oItemProgramsBinding1 = View.inflate(this, R.layout.item_program, null)
            val cl = oItemProgramsBinding1 as ConstraintLayout
            // 아이콘 모양 배경
            val flViewFile = cl.findViewById<ViewGroup>(R.id.included_view_file)
            val tv = cl.findViewById<TextView>(R.id.file_name_text_view)
            // 파일 종류 아이콘 이미지 뷰
            val imgView = cl.findViewById<ImageView>(R.id.file_icon_image_view)
            val iv_remove = cl.findViewById<ImageView>(R.id.action_icon_image_view)
            val llLesson = cl.findViewById<View>(R.id.layoutItem)
            iv_remove.tag = cl
            iv_remove.setImageResource(R.drawable.vic_delete_file_20dp)
            iv_remove.setOnClickListener(listener)
            llLesson.setOnClickListener { v: View? -> openLinkForMaterial(this, fileBase, v) }
            val fileName = fileBase.original_file_name
            val ext = StringHelper.getExtFromFileName(fileName)
            DrawableUtil.drawRoundBackground(flViewFile, R.color.white, DimenUtils.convertDpToPx(flViewFile.context, 1.0), R.color.gray_2,
                DimenUtils.convertDpToPx(flViewFile.context, 5.0).toFloat())
            imgView.setImageResource(HashUtils.getFileIcon(ext))
            tv.text = fileName
            // updateGatheringData casts every child's tag of layoutLessonFiles to FileBase, so
            // each row added there must carry one.
            cl.tag = fileBase
            parentLayout.addView(cl)
        }
    }

    /**
     * queryPopup runs before the request, and both callbacks call closeProgress. On success the
     * fetched programs are appended to UserSession.mFavoriteProgramList, then
     * openFavoriteProgram(true) picks the list or settings screen.
     */
    private fun loadFavoritePrograms() {
        queryPopup()
        MyApp.mApiService.user_favorite_programs().enqueue(object : ApiCallback<Array<FavoriteProgramModel?>?>(this@ActivityReportWriteActivity){
            override fun onSuccess(models: Array<FavoriteProgramModel?>?, res: Response<Array<FavoriteProgramModel?>?>, call: Call<Array<FavoriteProgramModel?>?>): Boolean {
                LogFacade.v(TAG, "onSuccess")
                if (models != null && models?.size ?: 0 > 0) {
                    LogFacade.v(TAG, "onSuccess, programFavoriteModelList.length : " + models?.size)
                    UserSession.mFavoriteProgramList.addAll(models?.toList()!!)
                }
                openFavoriteProgram(true)
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<Array<FavoriteProgramModel?>?>): Boolean {
                closeProgress()
                // A 404 is handled like an empty result: it goes on to the settings screen and
                // returns true. Other errors return false.
                if (error.code== 404) {
                    openFavoriteProgram(true)
                    return true
                }
                return false
            }
        })
    }

    /**
     * Wraps the single image in a list. getTotalFileSize also adds the sizes of not-yet-uploaded
     * images already in the grid, so the result is more than this image's size whenever such
     * images exist.
     */
    private fun getImageFileSize(image: ImageInfo?): Double {
        var imageFileSize: Double = 0.0
        if (image != null) {
            val imageList = ArrayList<ImageInfo>()
            imageList.add(image)
            imageFileSize = getTotalFileSize(imageList)
        }
        return imageFileSize
    }

    /**
     * Sums file_size over the given list, plus every grid image whose access_key is blank; a null
     * size counts as 0 and videos are never counted. Example: picking images of 1000 and 2000
     * while the grid holds an unsent 500 and an uploaded 800 gives 3500. The total goes to
     * PermissionPrompt.showIfNecessary.
     */
    private fun getTotalFileSize(fileList: ArrayList<ImageInfo>?): Double {
        var imageFileSize: Double = 0.0
        if (fileList != null && fileList.isNotEmpty()) {
            for (fileBase in fileList) {
                imageFileSize += if (fileBase.file_size != null) fileBase.file_size!!.toDouble() else 0.0
            }
        }
        // 동영상 파일 계산은 미포함
        val count=mAdapter.count
        for (i in 0 until count) {
            if (mAdapter.getItem(i)!= null) {
                if (mAdapter.getItem(i) is ImageInfo) {
                    val imageInfo = mAdapter.getItem(i) as ImageInfo
                    val access_key = imageInfo.access_key
                    val file_size = imageInfo.file_size
                    if (access_key == null || access_key.trim { it <= ' ' }.isEmpty()) {
                        imageFileSize += if (file_size != null) file_size.toDouble() else 0.0
                    }
                }
            }
        }

        return imageFileSize
    }

    /**
     * Returns every ImageInfo in the grid, uploaded or not, in adapter order. updateGatheringData
     * uses it as attached_images.
     */
    fun getAllImageLists(): ArrayList<ImageInfo> {
        // 첨부한 사진은 아래에 들어있다.
        // 서버에 전송되지 않아도 리스트에 존재한다.
        val notSentImageList = ArrayList<ImageInfo>()

        val count=mAdapter.count
        for (i in 0 until count) {
            val itemType = mAdapter.getItem(i)
            if (itemType is ImageInfo) {
                notSentImageList.add(itemType)
            }
        }
        LogFacade.v(TAG, "getNotSentImageList:" + notSentImageList.size)
        return notSentImageList
    }

    /**
     * A blank or null access_key marks an image as not uploaded. onBackPressed uses an empty
     * result as one of its conditions for leaving without confirmation.
     */
    fun getNotSentImageList(): ArrayList<ImageInfo> {
        val notSentImageList = ArrayList<ImageInfo>()

        val count=mAdapter.count
        for (i in 0 until count) {
            val itemType = mAdapter.getItem(i)
            if (itemType is ImageInfo) {
                // 업로드되지 않은 사진은 access key 가 비어 있다.
                val accessKey = itemType.access_key
                val isNotSent = accessKey == null || accessKey.trim { it <= ' ' }.isEmpty()
                if (isNotSent) {
                    notSentImageList.add(itemType as ImageInfo)
                }
            }
        }
        LogFacade.v(TAG, "getNotSentImageList:" + notSentImageList.size)
        return notSentImageList
    }

    /**
     * 미전송된 동영상이 비었는지
     *
     * @return empty if true, otherwise false
     */
    fun isEmptyNotSentVideo(): Boolean {
        // With no video at slot 0 the result is true, so only unsent images can block a silent
        // back press.
        if (hasVideoAttached) {
            val videoInfo  = mAdapter.getItem(0)as VideoInfo?
            if (videoInfo  != null) {
                val accessKey = videoInfo.access_key
                val isNotSent = accessKey == null || accessKey.trim { it <= ' ' }.isEmpty()
                // Returns false when the video at slot 0 is not yet uploaded and has detailinfo;
                // an uploaded video or one without detailinfo counts as empty.
                if (isNotSent && videoInfo.detailinfo != null) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Request 500 is shared by PhotoChooser (photos and video) and GrammarCheckActivity, so it
     * branches on resultCode. 501 is one image, 502 many, 503/504 a video, 505 an error message,
     * and 0 only refreshes the grid. Grammar results arrive with RESULT_OK, handled further down.
     * Requests 3 and 4 are processed only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 500) {
            if (resultCode != 0) {
                when (resultCode) {
                    501 -> {
                        val oImageInfo: ImageInfo? = CommonClass.fromJSon(ImageInfo::class.java, data?.getStringExtra("image"))
                        closeProgress()
                        if (oImageInfo != null) {
                            // The image is added only inside the PermissionPrompt callback, after
                            // the size check.
                            val imageFileSize = getImageFileSize(oImageInfo)
                            PermissionPrompt.showIfNecessary(
                                this,
                                imageFileSize,
                                R.string.upload
                            ) { this.addAttachment(oImageInfo) }
                        }
                    }
                    502 -> {
                        // The list is parsed with ImageListTypeToken and handed with its total
                        // size to ImageAttachCallback.
                        val list = CommonClass.fromArrayJson(ImageListTypeToken().type, data?.getStringExtra("multi")) as ArrayList<ImageInfo>
                        if (!list.isEmpty()) {
                            val totalImageFileSize = getTotalFileSize(list)
                            PermissionPrompt.showIfNecessary(
                                this,
                                totalImageFileSize,
                                R.string.upload,
                                ImageAttachCallback(list, this)
                            )
                        }
                    }
                    503, 504 -> {
                        // Videos are added without a size prompt. For 504 the "path" extra is
                        // written to original_file_path on the same object after it was added.
                        val oVideoInfo = CommonClass.fromJSon(VideoInfo::class.java, data?.getStringExtra("video"))
                        addAttachment(oVideoInfo)
                        if (resultCode == 504) {
                            oVideoInfo.original_file_path = data?.getStringExtra("path")
                        }
                    }
                    505 -> {
                        // Without data it returns from onActivityResult entirely. Blank messages
                        // show nothing.
                        if (data == null) return
                        val errorMessage = data.getStringExtra("error")
                        if (errorMessage != null && errorMessage.trim { it <= ' ' }.isNotEmpty()) {
                            CommonDialog.show(this,  errorMessage)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }
        closeProgress()
        // RESULT_OK is -1, which differs from 501 to 505, so this block runs only for the grammar
        // checker. "index" maps span start to end. For example {4: 7} colors characters 4 to 6
        // with rgb(13, 111, 220).
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            val correctText = data.getStringExtra("correct") ?: ""
            val cc=  data.getSerializableExtra("index") as HashMap<Int, Int>?

            try {
                if (correctText != null && correctText.trim { it <= ' ' }.isNotEmpty()) {
                    val sb = SpannableStringBuilder(correctText)
                    if (cc != null) {
                        for(k in cc.keys) {
                            val index = cc[k] ?: continue
                            val foregroundColorSpan = ForegroundColorSpan(Color.rgb(13, 111, 220))
                            sb.setSpan(foregroundColorSpan, k, index, 0)
                        }
                        // The tag is set before setText, so the TextWatcher fired by setText sees
                        // true and keeps status 2 instead of resetting it to 1. An invalid span
                        // range throws from setSpan; it is caught below and the old text stays.
                        binding.btnSpellCheck.setTag(true)
                        binding.btnSpellCheck.setStatus(2)
                    }
                    binding.edtContent.setText(sb)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Requests 3 and 4 continue only with RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return

        // After the settings screen, the list screen is reopened only if the user now has
        // favorites.
        if (requestCode == 3) {
            val mFavoriteProgramList = UserSession.mFavoriteProgramList
            if (mFavoriteProgramList != null && !mFavoriteProgramList.isEmpty()) {
                openFavoriteProgram(true)
            }
        } else if (requestCode == 4) {
            // The material's text is appended on a new line whatever happens to its files; "abc"
            // plus "xyz" becomes "abc\nxyz". Files are merged only when isExistFile is true.
            // Existing lesson rows trigger an overwrite question, and otherwise the model's
            // material lists are replaced and the rows rebuilt.
            val jsonMaterialModel = data?.getStringExtra("jsonMaterialModel")
            if (jsonMaterialModel != null && jsonMaterialModel.trim({ it <= ' ' }).isNotEmpty()) {
                val oMaterialModel = CommonClass.fromJSon(MaterialModel::class.java, jsonMaterialModel)
                if (oMaterialModel != null) {
                    attachedMaterialId = oMaterialModel.id
                    binding.btnLoadEducationProgram.setStatus(2)

                    // attach a content message from a material
                    var content = binding.edtContent.text.toString()

                    // appends a message
                    if (content.length > 0) content += "\n"
                    content += oMaterialModel.content
                    binding.edtContent.setText(content)

                    // attach real files to lower area
                    if (oMaterialModel.isExistFile) {
                        // 기존 첨부한 교육자료가 있다면 사용자에게 교육자료 덮어쓸 것인지 물어본다.
                        if (hasLessonFiles() && oMaterialModel.isExistFile) {
                            // Declining keeps the old rows, but the text appended above stays.
                            CommonDialog.DialogBuilder()
                                .with(this)
                                .title(R.string.check_attached_edu_prog_lesson_file)
                                .content(R.string.check_attached_edu_prog_lesson_file_message)
                                .cancel(R.string.cancel_no)
                                .confirm(R.string.confirm_yes)
                                .onConfirmed {
                                    model?.material_files = oMaterialModel.files
                                    model?.material_images = oMaterialModel.images
                                    model?.material_video = oMaterialModel.video
                                    refreshLessonFiles(true)
                                }
                                .build()
                                .show()
                        } else {
                            model?.material_files = oMaterialModel.files
                            model?.material_images = oMaterialModel.images
                            model?.material_video = oMaterialModel.video
                            refreshLessonFiles(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gathers the current form into a new model and leaves silently only when it matches
     * originalModel and no unsent image or video is attached. In that case the draft is cleared
     * and mKage.cancel is called. Otherwise a confirm dialog does the same on yes.
     */
    override fun onBackPressed() {
        if (originalModel != null) {
            val targetModel = ActivityReportModel()
            updateGatheringData(targetModel)
            val hasNoAttachedMedia = getNotSentImageList().isEmpty() && isEmptyNotSentVideo()
            if (isSameItem(originalModel!!, targetModel) && hasNoAttachedMedia) {
                // 변경사항이 없어 취소할 게 없다.
                clearDraft()
                super.onBackPressed()
                MyApp.mKage.cancel()
                return
            }
        }

        // The edit message is chosen only when a model exists and is not new; a null model gets
        // the new-post message.
        val content = if (model != null && model?.isNewPost() == false) getString(R.string.cancel_editing_confirm_msg_edit) else getString(R.string.cancel_editing_confirm_msg)
        CommonDialog.DialogBuilder()
            .with(this)
            .title(getActionBarTitle())
            .content(content)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes)
            .onConfirmed {
                clearDraft()
                super.onBackPressed()
                MyApp.mKage.cancel()
            }
            .build()
            .show()
    }

    /**
     * Reading jsonData also refreshes the model from the screen. The three keys written here are
     * the ones onCreate reads back when savedInstanceState is non-null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val currentActivityModel = activityModel
        if (currentActivityModel != null) {
            // activityModel is saved here; the report content and its post id are saved below.
            val jsonString = CommonClass.toJson(currentActivityModel)
            outState.putString("mActivityModel", jsonString)
        }
        outState.putLong("wr_id", wrId)
        if (model != null) {
            outState.putString("mModel", jsonData)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Single dispatcher for this screen's buttons and for the grid item views, since
     * FileListAdapter receives this activity as its listener. Toolbar-bound views are matched by
     * identity and grid item views by id. All clicks are ignored while finishing or while progress
     * is showing.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing) return
        if (v === binding.btnCopy) {
            MyApp.copyToClipboard(this, binding.edtContent.text.toString())
        } else if (v.id == R.id.imgStatus) {
            // 동영상 상태 아이콘
            val vi_mask_view = v.tag as View
            val oVideoInfo = vi_mask_view.getTag(R.id.layoutRootView) as VideoInfo
            if (!KageFileManager.mLastResult && KageFileManager.getStatus() == -3) {
                val vi_resend_video = ChildViewFinder.get(vi_mask_view, R.id.btnNotiVideo)
                vi_resend_video?.performClick()
            } else if (KageFileManager.getStatus() == -1) {
                // 비디오 파일 재생
                var video_url: Uri? = null
                // A local uri plays directly. Otherwise the "video_high.mp4" streaming URL for the
                // access key is built, and playback waits for PermissionPrompt.
                if (oVideoInfo.detailinfo != null && oVideoInfo.detailinfo.localUri != null) {
                    video_url = oVideoInfo.detailinfo.localUri
                } else {
                    val streamingURL = KageFileManager.getStreamingURL(oVideoInfo.access_key, "video_high.mp4")
                    video_url = Uri.parse(streamingURL)
                }
                val activityIntent = Intent(this@ActivityReportWriteActivity, PreviewMovieActivity::class.java)
                activityIntent.putExtra("uri", video_url.toString())
                activityIntent.putExtra("already_upload", true)

                if (oVideoInfo.detailinfo != null && oVideoInfo.detailinfo.localUri != null) {
                    startActivityForResult(activityIntent, 100)
                } else {
                    PermissionPrompt.showIfNecessary(this, R.string.play) {
                        startActivityForResult(activityIntent, 100)
                    }
                }
            } else {
                val vi_delete_video = ChildViewFinder.get(vi_mask_view, R.id.btnDelVideo)
                vi_delete_video?.performClick()
            }
        }
        else if (v.id == R.id.btnNotiVideo) {
            val vi_mask_view = v.tag as View
            val fileBase = vi_mask_view.getTag(R.id.layoutRootView) as FileBase
            // The item order here is the index order onVideoItemDialogClick relies on: 0 resends,
            // 1 deletes.
            val list = arrayOf(getString(R.string.resend_video), getString(R.string.delete))
            val builder = AlertDialog.Builder(this)
            builder.setItems(list) { dialog, which -> onVideoItemDialogClick(vi_mask_view, fileBase, this@ActivityReportWriteActivity, dialog, which) }
            builder.create()
            builder.show()
        } else if (v === binding.btnAddPhoto) {
            val grid = binding.grid1
            // The 30 limit counts every grid item, a video included, so 29 photos plus one video
            // already block more photos. A first-slot video with status 1 blocks as well.
            // currentCount and maxCount let the chooser respect the same limit.
            if (grid.count >= 30) {
                val error = getString(R.string.attachment_max_count, 30)
                showToast(error, 2)
                return
            }
            if (hasVideoAttached && KageFileManager.getStatus() == 1) {
                CommonDialog.DialogBuilder()
                    .with(this)
                    .title(R.string.uploading_video)
                    .content(R.string.uploading_video_desc)
                    .build()
                    .show()
                return
            }
            val intent = Intent(this, PhotoChooser::class.java)
            intent.putExtra("currentCount", grid.count)
            intent.putExtra("maxCount", 30)
            intent.action = "selet"
            startActivityForResult(intent, 500)
        } else if (v === binding.btnAddVideo) {
            // 인터넷 접속 상태가 아니면 뿅~~
            if (ScreenInfo.getConnectionType() == -1) {
                showToast(R.string.msg_error_network, 2)
                return
            }
            if (hasVideoAttached) {
                showToast(R.string.attach_video_count_limit, 2)
                return
            }
            val grid = binding.grid1
            // 사진, 동영상 파일 총 개수 한계
            if (grid.count >= 30) {
                val error = getString(R.string.attachment_max_count, 30)
                showToast(error, 2)
                return
            }
            val intent = Intent(this, PhotoChooser::class.java)
            intent.action = "video"
            startActivityForResult(intent, 500)
            v.animation = animShow
        } else if (v.id == R.id.btnDelVideo) {
            // For a video with detailinfo, status -1 and a duration over 30000 ask for
            // confirmation. Otherwise mKage is cancelled and the video removed at once. A video
            // without detailinfo is removed without cancelling. An image is removed only when
            // status is -1 or mLastResult is true.
            val vi_mask_view = v.tag as View
            val removingFile = vi_mask_view.getTag(R.id.layoutRootView) as FileBase
            v.animation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
            if (removingFile is VideoInfo) {
                val videoInfo = removingFile
                if (videoInfo.detailinfo != null) {
                    val duration = videoInfo.detailinfo.duration
                    if (KageFileManager.getStatus() == -1 && duration > 30000) {
                        val builder = AlertDialogBuilder(this)
                        builder.setTitle(R.string.delete_video_title)
                        builder.setIcon(R.drawable.toast_popup_error)
                        builder.setPositiveButton(R.string.delete) { dialog, which ->
                            MyApp.mKage.cancel()
                            onDeleteConfirmed(this, removingFile, dialog, which)
                        }
                        builder.setNegativeButton(R.string.cancel) { dialog, which -> onCancelClicked(dialog, which) }
                        val alert_3 = builder.create()
                        alert_3.setCancelable(true)
                        alert_3.setCanceledOnTouchOutside(false)
                        alert_3.show()
                    } else {
                        MyApp.mKage.cancel()
                        removeAttachment(removingFile)
                    }
                } else {
                    removeAttachment(removingFile)
                }
            } else {
                if (KageFileManager.getStatus() != -1 && !KageFileManager.mLastResult) return
                val imageInfo = removingFile as ImageInfo
                // offline image
                if (imageInfo != null && imageInfo!!.file != null && imageInfo!!.file.absolutePath.contains(FileUtil.PATH_UPLOAD)) {
                    imageInfo!!.file.delete()
                    LogFacade.i(TAG, "delete file=" + imageInfo!!.file.absolutePath)
                }
                removeFile(removingFile)
            }
        } else if (v === binding.layoutDeleteFile) {
            // Flips the Boolean tag that submit passes as the auto-delete setting, then redraws
            // the checkbox.
            val toDelete = !(binding.layoutDeleteFile.getTag() as Boolean)
            binding.layoutDeleteFile.setTag(toDelete)
            refreshDeleteFileState()
        } else if (v.id == R.id.btnLoadEducationProgram) {
            reportGaEvent("LoadEducation", "Click", UserSession.whoAmI(), 0)
            openFavoriteProgram(false)
        } else if (v === binding.btnSpellCheck) {
            // Guards mirror the button's own state: visible, country code "kr" and at least 2
            // characters. It reuses request 500, and the grammar result is told apart from picker
            // results by RESULT_OK.
            if (!binding.btnSpellCheck.isShown) return
            if (!UserSession.isEqualCountryCode("kr")) return
            if (binding.edtContent.text.length < 2) return
            val oGrammerIntent = Intent(this, GrammarCheckActivity::class.java)
            val message = binding.edtContent.text.toString()
            oGrammerIntent.putExtra("content", message)
            oGrammerIntent.putExtra("fromActivity", ActivityReportWriteActivity::class.java.simpleName)
            startActivityForResult(oGrammerIntent, 500)
            reportGaEvent("spellCheck", "click", "eduprogram", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportWriteBinding.inflate(getLayoutInflater())
        // Stops right after inflation when the base class has already begun finishing.
        if (isFinishing) {
            return
        }
        setContentView(binding.root)

        animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show)

        binding.layoutDeleteFile.setOnClickListener(this)
        binding.btnAddPhoto.setOnClickListener(this)
        binding.btnAddVideo.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.btnLoadEducationProgram.setOnClickListener(this)
        binding.btnSpellCheck.setOnClickListener(this)
        binding.btnLoadEducationProgram.visibility = View.VISIBLE
        // Both tags must be Booleans before anything casts them: the TextWatcher,
        // refreshDeleteFileState, submit and onClick all do.
        binding.btnSpellCheck.setTag(false)
        binding.layoutDeleteFile.tag = false
        binding.layoutDeleteFile.visibility = View.GONE
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Warns on every change once the text reaches 5000 characters; the text itself is
                // not cut.
                if (s != null && s.toString().length >= 5000) {
                    val warnMessage = getString(R.string.input_message_length_limit, 5000)
                    this@ActivityReportWriteActivity.showToast(warnMessage, 2)
                }
                // A tag of true marks grammar-corrected text. Below 2 characters the status drops
                // to 0 and the tag resets. At 2 or more with the tag false, the status becomes 1.
                // With the tag true, status 2 from onActivityResult is kept.
                if (UserSession.isEqualCountryCode("kr") == true && s != null) {
                    val isShowingSpellCheck=binding.btnSpellCheck.getTag()as Boolean
                    if (s.length < 2) {
                        binding.btnSpellCheck.setStatus(0)
                        binding.btnSpellCheck.setTag(false)
                    } else if ( s.length >= 2 &&isShowingSpellCheck == false) {
                        binding.btnSpellCheck.setStatus(1)
                        binding.btnSpellCheck.setTag(false)
                    }
                }
            }
        })

        binding.includedLesson.layoutLesson.visibility = View.GONE
        binding.includedLesson.layoutLessonFiles.visibility = View.VISIBLE

        initImageFetcher()
        val layoutThumbnails = findViewById<View?>(R.id.layoutThumbnails)
        mAdapter = FileListAdapter(this, layoutThumbnails, imageFetcher, this)
        binding.grid1.adapter = mAdapter
        // Thumbnail loading is paused only while the grid is flinging.
        binding.grid1.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // Pause fetcher to ensure smoother scrolling when flinging
                imageFetcher.setPauseWork(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
            }

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })
        model=ActivityReportModel()

        var mIsSendErrorData = false
        // After recreation, activityModel, wrId and the gathered model come back from the saved
        // state, and the model's attachments are re-added to the grid.
        if (savedInstanceState != null) {
            val jsonActivityModel = savedInstanceState.getString("mActivityModel")
            if (jsonActivityModel != null && jsonActivityModel.trim { it <= ' ' }.isNotEmpty()) {
                activityModel = CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)
            }
            wrId = savedInstanceState.getLong("wr_id", -1)
            val jsonModel = savedInstanceState.getString("mModel")
            if (jsonModel != null && jsonModel.trim { it <= ' ' }.isNotEmpty()) {
                val savedModel = CommonClass.fromJSon(ActivityReportModel::class.java, jsonModel)
                if (savedModel != null) {
                    attachedMaterialId = savedModel.attached_material
                    addModelAttachments(savedModel)
                    model = savedModel
                }
            }
        } else {
            val jsonActivityModel = intent.getStringExtra("jsonActivityModel")
            if (jsonActivityModel != null && jsonActivityModel.trim { it <= ' ' }.isNotEmpty()) {
                activityModel  = CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)
            }
            // Taken before any text or attachments are loaded, so this snapshot reflects an empty
            // form.
            if (originalModel == null) {
                originalModel = ActivityReportModel()
            }
            updateGatheringData(originalModel!!)
            var sJsonData = intent.getStringExtra("item")
            // "item" is preferred; "board_item" is the fallback key.
            if (sJsonData == null) sJsonData = intent.getStringExtra("board_item")

            // With neither extra, a stored draft is restored. mIsSendErrorData then keeps
            // originalModel as the empty-form snapshot, so backing out of a restored draft asks
            // for confirmation.
            if (sJsonData == null) {
                model = restoreUnsentData()

                // FAILED TO UPLOAD RESTORE UNSENT DATA FROM DISK CACHE
                if (model != null) {
                    mIsSendErrorData = true
                    addModelAttachments(model!!)
                } else {
                    model  =ActivityReportModel()
                }
            }
            else {
                val viewData = CommonClass.fromJSon(ActivityReportModel::class.java, sJsonData)
                // Editing path: the parsed item supplies the material id, the grid attachments and
                // the model, and wrId comes from the "wr_id" extra.
                setEditingItem(viewData)
                attachedMaterialId = viewData.attached_material
                wrId = intent.getLongExtra("wr_id", -1)
                addModelAttachments(viewData)

                model=viewData
            }
        }

        // INVISIBLE instead of GONE keeps the button's space for parents.
        binding.btnCopy.visibility = if (!UserSession.amIParent()) View.VISIBLE else View.INVISIBLE
        val titleResId: Int = if (model?.isNewPost() == true) R.string.lesson_new else R.string.lesson_edit
        updateUIToolbar(binding.includedToolbar.toolbar,
                toCapWords(titleResId),
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_close_xml
        )
        // Text is loaded before refreshDeleteFileState reads the content length, and lesson rows
        // are built before the snapshot below gathers them.
        loadModelText()
        notifyAdapterChanged()
        refreshLessonFiles(false)
        refreshDeleteFileState()
        updateAttachmentStatus()

        // Re-snapshots after text, attachments and lesson rows are loaded, so an unchanged edit
        // matches in onBackPressed. This is skipped for a restored draft.
        if (!mIsSendErrorData) {
            //copy as originalData
            if (originalModel == null) {
                originalModel = ActivityReportModel()
            }
            updateGatheringData(originalModel!!)
        }
        RemoteConfig.refreshRemoteConfig()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_report_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (isFinishing || isProgressShowing) {
            return true
        }
        val menuId = item.itemId
        return when (menuId) {
            R.id.menu_finish, R.id.menu_send -> {
                submit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Send is shown for new posts and finish for edits; a null model shows finish. Both items call
     * submit.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (menu != null) {
            val menuItem = menu.findItem(R.id.menu_send)
            menuItem?.isVisible = ( model?.isNewPost() ) ?: false
        }

        if (menu != null) {
            val menuItem = menu.findItem(R.id.menu_finish)
            menuItem?.isVisible = !(( model?.isNewPost() ) ?: false)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // A pending shared bundle with "fileInfoList" is replayed through onActivityResult as
        // request 1 with RESULT_OK. The shared field is then cleared so it is handled once.
        val bundle = MyApp.intentResumeBundle

        // check if exists file
        bundle?.getParcelableArrayListExtra<Parcelable>("fileInfoList") ?: return

        val data = Intent()
        data.putParcelableArrayListExtra("fileInfoList", bundle.getParcelableArrayListExtra<Parcelable>("fileInfoList"))
        onActivityResult(1, Activity.RESULT_OK, data)
        MyApp.intentResumeBundle = null
    }

    /**
     * requestInit runs first; then ids, trimmed text and the grid attachments are copied. The
     * author name is filled only for new posts. The grid supplies every image, plus the video only
     * when it is at slot 0.
     */
    fun updateGatheringData(targetModel: ActivityReportModel) {
        targetModel.requestInit();
        targetModel.activity = activityModel?.id ?: -1L
        targetModel.center = UserSession.getCenterNo()

        // Edits keep their post id, while new posts keep whatever id requestInit left.
        if (wrId != -1L) targetModel.setId(wrId)
        targetModel.title = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
        targetModel.content = StringHelper.removeNullTrim(binding.edtContent.text.toString())
        ApiSerializeConfig.addSerializeNullMembers("attached_video","attached_images")

        targetModel.setAttachedImages(getAllImageLists())
        targetModel.setAttachedVideo( if (hasVideoAttached) mAdapter.getItem(0) as? VideoInfo else null)
        if (targetModel.isNewPost()) {
            targetModel.author_name = UserSession.getUserNickname2()
        }
        ApiSerializeConfig.addSerializeNullMembers("material_video")
        val attachedFiles = ArrayList<FileBase?>()
        val attachedImages = ArrayList<FileBase?>()
        var attachedMaterialVideo: VideoInfo? = null
        // Material lists are rebuilt from the lesson rows' tags, and rows with a blank access_key
        // are skipped. FileInfo goes to files and ImageInfo to images. For VideoInfo the last row
        // wins. Example: rows [file, image, video with blank key] give one file, one image and a
        // null video.
        if (binding.includedLesson.layoutLessonFiles.childCount > 0) {
            val itemCount = binding.includedLesson.layoutLessonFiles.childCount
            for (cards in 0 until itemCount) {
                val vg: ViewGroup = binding.includedLesson.layoutLessonFiles.getChildAt(cards) as ViewGroup
                val fileItem = vg.tag as FileBase
                val keyItem = fileItem.access_key
                if (keyItem != null && keyItem.trim { it <= ' ' }.isNotEmpty()) {
                    if (fileItem is FileInfo) {
                        attachedFiles.add(fileItem)
                    } else if (fileItem is ImageInfo) {
                        attachedImages.add(fileItem)
                    } else if (fileItem is VideoInfo) {
                        attachedMaterialVideo = fileItem
                    }
                }
            }
        }

        if (attachedMaterialId != null) {
            targetModel.attached_material = attachedMaterialId
        }
        targetModel.material_files = attachedFiles
        targetModel.material_images = attachedImages
        targetModel.material_video = attachedMaterialVideo
    }

    /**
     * A null file is ignored.
     */
    private fun removeAttachment(fileBase: FileBase?) {
        if (fileBase == null) return
        removeFile(fileBase)
    }

    /**
     * True only while at least one lesson row is present.
     */
    private fun hasLessonFiles(): Boolean {
        return if (binding.includedLesson.layoutLessonFiles != null && binding.includedLesson.layoutLessonFiles.childCount > 0) true else false
    }

    /**
     * Positive-button action of the long-video delete dialog; mKage.cancel has already run before
     * this.
     */
    private fun onDeleteConfirmed(activity: ActivityReportWriteActivity, fileBase: FileBase, dialog: DialogInterface, which: Int) {
        activity.removeAttachment(fileBase)
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {}

    private fun notifyAdapterChanged() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Row taps pass the file and the value 3 to HashUtils.linkForMaterialFileBase.
     */
    private fun openLinkForMaterial(activity: ActivityReportWriteActivity, fileBase: FileBase, v: View?) {
        HashUtils.linkForMaterialFileBase(activity, fileBase, 3)
    }

    /**
     * Exposes the grid adapter's data to the base class.
     */
    override fun getAttachedFileBaseList(): List<FileBase>? {
        return mAdapter.data
    }

    companion object
}

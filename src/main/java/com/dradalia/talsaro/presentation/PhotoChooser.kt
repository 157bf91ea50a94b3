/*
 * Hands the caller a photo or video from either the camera or the in-app gallery, choosing the
 * path from the incoming intent's action. ACTION_TAKE_PHOTO goes straight to the camera. The other
 * actions first request storage permissions, then open the gallery in single, multi or video mode,
 * or show a two-button chooser. Each source is started through its own activity-result launcher.
 * Each launcher callback translates the source's result code into this class's RESULT_* codes and
 * ends through setResultAndFinish.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.ArrayResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.PresentationMarker
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.CameraIntentHelper
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.ImageUtil
import kotlinx.coroutines.launch
import board.cache.AppPreference
import app.databinding.PhotoChooserBinding
import logging.LazyLogFacade

@AndroidEntryPoint
class PhotoChooser : HiltPhotoChooserActivity<PhotoChooserBinding>(), PresentationMarker,
    View.OnClickListener {


    @Inject
    lateinit var appPreference: AppPreference
    /**
     * Upper bound handed to the gallery as max_count by the multi and video pickers; it is 0 until
     * initializeData reads the caller's "maxCount" extra, which defaults to 1.
     */
    private var maxCount: Int = 0
    /**
     * Builds the camera intent; after a successful shot its newMediaIntent is what goes back to
     * the caller.
     */
    private val cameraHelper = CameraIntentHelper(this)

    /**
     * Only RESULT_OK counts as a shot and returns RESULT_TAKE_PHOTO (501) with the helper's media
     * intent; a cancel or any other code returns RESULT_PICK_NONE (506) with no data.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                setResultAndFinish(RESULT_TAKE_PHOTO, cameraHelper.newMediaIntent)
            }

            else -> {
                setResultAndFinish(RESULT_PICK_NONE, null)
            }
        }
    }

    /**
     * Accepts both RESULT_OK and the gallery's own RESULT_PICK_PHOTO (502). The returned intent is
     * changed in place, so it keeps "multi" and gains "image". If "multi" is missing or parses to
     * an empty list, no "image" is added, yet the caller still gets 502.
     */
    private val pickPictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK, RESULT_PICK_PHOTO -> setResultAndFinish(RESULT_PICK_PHOTO, result.data?.apply {
                // The gallery hands its pick back as a list ("multi"); the one-photo callers read its first as "image".
                (CommonClass.fromArrayJson(PhotoChooserPickPictureLauncherImagesClosure1x1().type, getStringExtra("multi")) as ArrayList<*>?)
                    ?.firstOrNull()?.let { putExtra("image", CommonClass.toJson(it)) }
            })
            else -> setResultAndFinish(RESULT_PICK_NONE, null)
        }
    }

    /**
     * The gallery hands its picks back as RESULT_PICK_PHOTO ("multi"); any other code but
     * RESULT_CANCELED leaves this activity open with no result set.
     */
    private val multiPhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK, RESULT_PICK_PHOTO -> setResultAndFinish(RESULT_PICK_PHOTO, result.data)
            RESULT_CANCELED -> setResultAndFinish(RESULT_PICK_NONE, null)
        }
    }

    /**
     * The gallery hands its video picks back as RESULT_PICK_VIDEO_CUSTOM; as with the multi photo
     * launcher, a result code other than those and CANCELED finishes nothing.
     */
    val pickVideoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // The gallery's 508 is translated to RESULT_PICK_VIDEO (503) before it reaches the
            // caller.
            RESULT_OK, RESULT_PICK_VIDEO_CUSTOM -> setResultAndFinish(RESULT_PICK_VIDEO, result.data)
            RESULT_CANCELED -> setResultAndFinish(RESULT_PICK_NONE, null)
        }
    }

    override val bindingInflater: (LayoutInflater) -> PhotoChooserBinding get() {
        return PhotoChooserBinding::inflate
    }

    override fun initializeData() {

        maxCount = intent.getIntExtra("maxCount", 1)

    }

    override fun initializeListener() {
        binding.takePicture.setOnClickListener(this)
        binding.selectMultiPhoto.setOnClickListener(this)

    }

    override fun initializeViews() {
        // The chooser row starts hidden; onCreate shows it only after permissions are granted, and
        // only for ACTION_PICK or an unrecognised action.
        binding.layoutSelect.visibility = View.GONE
        // Labels come from the first two entries of attach_photo_items, so that array needs at
        // least two items.
        val action_array = resources.getStringArray(ArrayResourceIds.attach_photo_items)
        binding.takePicture.text = action_array[0]
        binding.selectMultiPhoto.text = action_array[1]
    }


    override fun onClick(v: View) {
        if (v === binding.takePicture) {
            reportGaEvent("photo", "click", "addPhoto|shot|mb_1:${CurrentUserHolder.whoAmI()}", 0L)

            lifecycleScope.launch {

                // Above Android 10 (API 29) only CAMERA is requested; on 10 and below
                // WRITE_EXTERNAL_STORAGE is requested too. Denial finishes without setResult, so
                // the caller receives RESULT_CANCELED rather than RESULT_PICK_NONE.
                PermissionUtil.requestPermission(
                    context = this@PhotoChooser,
                    permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) listOf(Manifest.permission.CAMERA).toTypedArray() else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).toTypedArray(),
                    rationaleMessage = getString(StringResourceIds.require_permission_camera),
                    onGranted = {
                        cameraHelper.getCameraIntent { intent ->
                            takePictureLauncher.launch(intent)
                        }
                    },
                    onDenied = { finish() },
                    deniedMessage = getString(StringResourceIds.need_permission_camera),
                    deniedSetting = getString(StringResourceIds.check_problem_btn_appinfo_talsaro))
            }


        } else if (v === binding.selectMultiPhoto) {
            reportGaEvent("photo", "click", "addPhoto|multiple|mb_1:${CurrentUserHolder.whoAmI()}", 0L)

            pickMultiPhoto()

        }

        // Runs after every click, whichever view was tapped.
        binding.layoutSelect.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null action is handled the same way as any unrecognised action.
        val action = intent.action ?: ""

        // The camera path skips the storage permission step and reuses the take-picture click with
        // the whole layout hidden. The early return keeps the storage request below from also
        // running.
        if(action == ACTION_TAKE_PHOTO){
            binding.rootlayout.visibility = View.GONE
            onClick(binding.takePicture)
            return
        }

        val permissions = PermissionUtil.getTalsaroRequiredPermissions(this@PhotoChooser)
        lifecycleScope.launch {
            // App-wide required permissions are combined with the platform's media-read
            // permission: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on Android 13 (API 33) and up,
            // READ_EXTERNAL_STORAGE below that.
            PermissionUtil.requestPermission(
                context = this@PhotoChooser,
                permissions = permissions + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO).toTypedArray() else listOf(Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray(),
                rationaleMessage = getString(StringResourceIds.require_permission_store),
                onGranted = {
                    //호출된 Intent의 action정보를 해석하여 사용자동작을 수행함.
                    FileUtil.initTalsaroDirectory(this@PhotoChooser)

                    with(binding){
                        // The three direct modes hide the whole layout and open the gallery at
                        // once. ACTION_PICK and any other action show the chooser row instead.
                        when (action) {
                            ACTION_PICK_PHOTO -> {
                                rootlayout.visibility = View.GONE
                                pickPicture()
                            }
                            ACTION_PICK_MULTI -> {
                                rootlayout.visibility = View.GONE
                                pickMultiPhoto()
                            }
                            ACTION_PICK_VIDEO -> {
                                rootlayout.visibility = View.GONE
                                pickVideoCustom()
                            }

                            ACTION_PICK -> layoutSelect.visibility = View.VISIBLE
                            else -> layoutSelect.visibility = View.VISIBLE
                        }
                    }
                },
                onDenied = { finish() },
                deniedMessage = if (permissions.isEmpty()) getString(StringResourceIds.need_permission_storage_read) else getString(StringResourceIds.need_permission_storage),
                deniedSetting = getString(StringResourceIds.check_problem_btn_appinfo_talsaro)
            )
        }

    }

    /**
     * Always single-select, whatever maxCount holds. The caller's own intent goes to the gallery
     * under "ActivityToReturnOnSelection", along with its file name and profile flag.
     */
    internal fun pickPicture() {
        val intent = Intent(this, GalleryDirectoryActivity::class.java)
        intent.putExtra("ActivityToReturnOnSelection", this.intent)
        intent.putExtra("max_count", 1) // max_count 1 means single-select
        intent.putExtra("fileName", this.intent.getStringExtra("fileName"))
        intent.putExtra("profileMode", this.intent.getBooleanExtra("profileMode", false))
        pickPictureLauncher.launch(intent)
    }

    /**
     * Unlike the single-photo picker, video mode uses maxCount and forces profileMode off.
     */
    internal fun pickVideoCustom() {
        /**미디어 선택을 위해 커스텀 액티비티로 진입*/
        val intent = Intent(this, GalleryDirectoryActivity::class.java)
        intent.putExtra("ActivityToReturnOnSelection", this.intent)
        intent.putExtra("max_count", maxCount)
        intent.putExtra("fileName", this.intent.getStringExtra("fileName"))
        intent.putExtra("profileMode", false)
        intent.putExtra("videoMode", true)

        /**네트워크 상태에 따라 경고창 표시*/
        if (WifiAlertHelper.isShowingWifiAlertDialog(this)) {
            // The gallery opens only from this alert's confirm callback; when no alert is needed,
            // the else branch launches it straight away.
            WifiAlertHelper.show(this, StringResourceIds.confirm) {
                pickVideoLauncher.launch(intent)
            }
        } else {
            pickVideoLauncher.launch(intent)
        }
    }

    // Replaces the picked file with a compressed, resized JPEG unless the original resolution is selected
    internal fun resizingImage(info: ImageInfo, path: String?) {
        // When resolutionType is 2, the file is left as picked. Otherwise info.file is replaced by
        // the JPEG that ImageUtil produces from path, and the old file stays only if that call
        // returns null. path must be non-null whenever info.file is set.
        if (appPreference.resolutionType != 2) {
            val file = info.file?.let {
                ImageUtil.createJpgFileCompressAndResizing(path!!, info.file.absolutePath)
            }
            if (file != null) {
                info.file = file
                LazyLogFacade.i(TAG) { "resizingImage: ${info.file}" }
            }
        }
    }

    /**
     * Multi-select bounded by maxCount; multiPhotoLauncher passes the gallery's data back
     * unchanged.
     */
    fun pickMultiPhoto() {
        val intent = Intent(this, GalleryDirectoryActivity::class.java)
        intent.putExtra("ActivityToReturnOnSelection", this.intent)
        intent.putExtra("max_count", maxCount)
        intent.putExtra("fileName", this.intent.getStringExtra("fileName"))
        intent.putExtra("profileMode", this.intent.getBooleanExtra("profileMode", false))
        multiPhotoLauncher.launch(intent)
    }

    /**
     * Setting the code first means a null data still reports it. With data, the second call
     * replaces the result with the same code plus the intent, and finish() then delivers it.
     */
    fun setResultAndFinish(resultCode: Int, data: Intent?) {
        setResult(resultCode)
        if (data != null) setResult(resultCode, data)
        finish()
    }

    /**
     * Codes 501 to 508 are what callers receive. RESULT_PICK_PHOTO and RESULT_PICK_VIDEO_CUSTOM
     * are also what the gallery returns into the launchers above. The ACTION_* strings are
     * compared against the incoming intent's action in onCreate.
     */
    companion object {

        const val RESULT_TAKE_PHOTO = 501
        const val RESULT_PICK_PHOTO = 502
        const val RESULT_PICK_VIDEO = 503
        const val RESULT_NEED_UPLOAD_VIDEO = 504
        const val RESULT_PICK_ERROR = 505
        const val RESULT_PICK_NONE = 506
        const val RESULT_PROFILE_EDIT = 507
        const val RESULT_PICK_VIDEO_CUSTOM = 508
        const val REQUEST_PICK_RES = 500
        const val REQUEST_TAKE_A_PICKTURE = 4
        const val REQUEST_TAKE_A_VIDEO = 5

        const val ACTION_TAKE_PHOTO: String = "take_photo"  //카메라 바로열기
        const val ACTION_PICK_PHOTO: String = "single_photo"    //단일 파일선택
        const val ACTION_PICK_MULTI: String = "multi_photo" //다중 파일 선택
        const val ACTION_PICK_VIDEO: String = "video"
        const val ACTION_PICK: String = "selet"         //이미지/비디오/취소 선택이 필요한 케이스
    }
}

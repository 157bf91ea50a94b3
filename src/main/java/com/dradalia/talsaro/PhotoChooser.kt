/*
 * Runs a short-lived activity that gets one photo or video by camera, single pick, multi-pick,
 * video pick or profile pick, and hands the outcome back to the caller through activity result
 * codes. onCreate reads the intent action: "take_photo" goes straight to the camera; every other
 * action first awaits a storage permission check, then either starts the matching picker or shows
 * the selection buttons. Button clicks set chooserType, and onActivityResult later matches that
 * value as the request code. The pick state lives in fields between launch and result: the
 * chooser's filePath, cameraHelper.savePath and imageChooser. Results come back as an ImageInfo
 * JSON "image" extra, a forwarded intent, or an "error" extra under REQUEST_PICK_ERROR.
 */
package com.dradalia.talsaro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.View
import com.classnote.android.release.R
import databinding.ActivityPhotoChooserBinding
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import session.UserSession
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.launch
import dialog.ConfirmListener
import dialog.PermissionPrompt
import app.resize.MediaScanner
import app.resize.ScanListener
import util.CameraHelper
import util.FileUtils
import util.HashUtils
import logging.LogFacade
import util.PermissionUtils
import util.ScreenInfo
import chooser.ChooserBuilder
import chooser.ChosenImage
import chooser.ChosenImages
import chooser.ImageChooser
import chooser.ImageChooserListener
import config.AppPaths
import app.permission.PermissionBuilder

/**
 * Implements ImageChooserListener so that a chooser built in openImageChooser or
 * recreateChooserForUpload reports back through onImageChosen and onError. Most branches end in
 * setResultAndFinish, so each instance serves a single pick.
 */
class PhotoChooser :
    BaseBindingActivity<ActivityPhotoChooserBinding>(), BaseActivity.PopupListener, View.OnClickListener,
    ImageChooserListener {
    /**
     * Set by openImageChooser or recreateChooserForUpload; when it is null on a chooser result,
     * onActivityResult rebuilds it before calling submit.
     */
    private var imageChooser: ImageChooser? = null //참조용 이미지 초이스 객체

    /**
     * The takePicture button sets 294 and the selectPhoto button sets 291; the value goes into the
     * ImageChooser constructor, and onActivityResult treats request codes 291 and 294 as chooser
     * results.
     */
    private var chooserType: Int = 0

    /**
     * Holds the string returned by choose(). recreateChooserForUpload passes it to reinitialize,
     * and onImageChosen resolves it as a Uri and deletes the file it points to.
     */
    private var filePath: String? = null

    /**
     * Both come from the launching intent in initializeData and are forwarded to
     * ImageDirectoryActivity only by startMultiPicker, as cur_count and max_count.
     */
    private var maxCount = 0
    private var currentCount = 0

    /**
     * savePath on this helper carries the capture target from launchCamera to the result; on Q and
     * later it is read as a Uri string, on older versions as a plain file path.
     */
    private val cameraHelper = CameraHelper()

    /**
     * Reads the "fileInfoList" bundles from the given intent and hands them, with an empty
     * ImageInfo list, to ImageUploadTask2 on the shared thread pool executor, so the work runs off
     * the main thread.
     */
    private fun loadPickedImages(i: Intent) {
        val parcelableArrayList =
            i.getParcelableArrayListExtra<Parcelable>("fileInfoList") //로컬에 있는 멀티팩을 가져 오는 중
        val outputImages = ArrayList<ImageInfo>()
        ImageUploadTask2(parcelableArrayList, this, outputImages).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Any exception while creating the chooser or calling choose() is logged and reported, and the
     * activity stays open with no result set.
     */
    private fun openImageChooser() {
        try {
            val builder = ChooserBuilder(this)
                .setFolderName(AppPaths.ROOT_TALSARO_NAME + "/.temp")

            imageChooser = ImageChooser(this, chooserType, false)
            imageChooser!!.apply {
                setImageChooserListener(this@PhotoChooser)

                filePath = choose()
            }
        } catch (ex: java.lang.Exception) {
            LogFacade.e(TAG, ex.message, ex)
            LogFacade.report("AlbumWriteActivity-btnAddPhoto")
        }
    }

    /**
     * The profile flow always asks for one image (cur_count 0, max_count 1) under a generated name
     * such as "single_<millis>.jpg", and its result returns under REQUEST_PROFILE_EDIT.
     */
    private fun startProfileImagePicker() {
        val it = Intent(this@PhotoChooser, ImageDirectoryActivity::class.java)
        it.putExtra("ActivityToReturnOnSelection", intent)

        it.putExtra("cur_count", 0)
        it.putExtra("max_count", 1)
        it.putExtra(
            "fileName",
            "single_" + System.currentTimeMillis() + ".jpg"
        )

        it.putExtra("profileMode", true)
        startActivityForResult(it, REQUEST_PROFILE_EDIT)
    }

    /**
     * Builds a chooser with the true flag and reinitializes it with the stored filePath, so that
     * submit in onActivityResult works even when this instance did not create the original
     * chooser.
     */
    private fun recreateChooserForUpload() {
        val builder = ChooserBuilder(this@PhotoChooser)
            .setFolderName(AppPaths.PATH_UPLOAD)


        ImageChooser(this@PhotoChooser, chooserType, true).apply {
            setImageChooserListener(this@PhotoChooser)

            imageChooser = this
        }

        imageChooser?.reinitialize(filePath)
    }

    /**
     * Forwards the caller's own intent plus its fileName and profileMode extras, so the directory
     * picker can return selections in the caller's terms; the result comes back under
     * REQUEST_PICK_MULTI.
     */
    private fun startMultiPicker() {
        val it = Intent(this@PhotoChooser, ImageDirectoryActivity::class.java)
        it.putExtra(
            "ActivityToReturnOnSelection",
            intent
        ) //실제 PhotoChooser 호출 됬을떄 딸려서 온 Intent(ImageDirectoryActivity 호출테 사용됨)

        it.putExtra("cur_count", currentCount)
        it.putExtra("max_count", maxCount)
        it.putExtra("fileName", intent.getStringExtra("fileName"))

        it.putExtra(
            "profileMode",
            intent.getBooleanExtra("profileMode", false)
        )
        startActivityForResult(it, REQUEST_PICK_MULTI)
    }

    private fun startVideoPicker() {
        val pickIntent =
            Intent(Intent.ACTION_PICK, null).setType("video/*")
        pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        if (UserSession.isShowingWifiAlertDialog()) {
                PermissionPrompt.show(this@PhotoChooser, R.string.confirm, object : ConfirmListener {
                    override fun onConfirmed(action: String?) {
                        if (action === "success") {
                            this@PhotoChooser.startActivityForResult(
                                pickIntent,
                                REQUEST_PICK_VIDEO
                            )
                        } else {
                            this@PhotoChooser.finish()
                        }
                    }
                })
        } else {
            startActivityForResult(pickIntent, REQUEST_PICK_VIDEO)
        }
    }

    /**
     * Missing extras default to currentCount 0 and maxCount 1.
     */
    override fun initializeData() {
        currentCount = intent.getIntExtra("currentCount", 0)
        // 다음페이지 업로드 가능한 수 , (5 선택 되어져있따면 남은 사진 선택 가능수 5장임)
        maxCount = intent.getIntExtra("maxCount", 1)
    }

    override fun initializeListener() {
        binding.takePicture.setOnClickListener(this@PhotoChooser)
        binding.selectPhoto.setOnClickListener(this@PhotoChooser)
        binding.selectMultiPhoto.setOnClickListener(this@PhotoChooser)
    }

    /**
     * The selection layout starts hidden; onCreate reveals it only for an action that matches no
     * picker. Both string arrays need at least three entries, and the "mealwrite" extra swaps in
     * the second set of labels.
     */
    override fun initializeViews() {
        binding.layoutSelect.visibility = View.GONE

        val strArray = resources.getStringArray(R.array.attach_photo_items)
        binding.takePicture.text = strArray[0]
        binding.selectPhoto.text = strArray[1]
        binding.selectMultiPhoto.text = strArray[2]
        if (intent.getBooleanExtra("mealwrite", false)) {
            val strArray2 = resources.getStringArray(R.array.attach_photo_items_2)
            binding.takePicture.text = strArray2[0]
            binding.selectPhoto.text = strArray2[1]
            binding.selectMultiPhoto.text = strArray2[2]
        }
    }

    /**
     * Dispatches on request code. Branches that do not return fall through to a shared tail, which
     * finishes on RESULT_CANCELED and turns a non-blank error into a REQUEST_PICK_ERROR result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Starts empty so the tail's blank check does nothing; only the request 100 branch assigns
        // it, and a null from getStringExtra is also skipped by the tail.
        var error: String? = ""

        // 카메라로 직접 찍는 거를 반환 값이 나옵니다
        if (requestCode == 4) {
            // queryPopup runs before the file is resolved. On Q and later, savePath is parsed as a
            // Uri and mapped to a file path; if that lookup returns null, file stays null, no scan
            // starts and the activity stays open.
            if (resultCode == RESULT_OK) {
                queryPopup(Activity.RESULT_OK)

                val file =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val uri = Uri.parse(cameraHelper.savePath)
                        val path = FileUtils.getMediaStoreEntryPathApi29(
                            this@PhotoChooser,
                            uri
                        )
                        path?.let { File(it) }
                    } else {
                        File(cameraHelper.savePath)
                    }

                // The result is set only inside onScanCompleted, so the activity waits for the
                // scanner callback. The scanned path becomes an ImageInfo of file type 1, and its
                // JSON is returned under REQUEST_PICK_PHOTO.
                file?.let {
                    val scanner = MediaScanner(this@PhotoChooser, it, object : ScanListener {
                        override fun onScanCompleted(path: String, uri: Uri) {
                            val info = ImageInfo()
                            // A blank scanned path leaves original_file_path unset, but the name
                            // and File are still built from it.
                            if (path.trim { it <= ' ' }.isNotEmpty()) {
                                info.original_file_path = path //원본 경로
                            }
                            info.setOriginal_file_name(path)
                            info.setFile(File(path))

                            info.mFileType = 1
                            info.resizingCropImage()

                            val intent = Intent().apply {
                                putExtra("image", info.toJson())
                            }
                            setResultAndFinish(REQUEST_PICK_PHOTO, intent)
                        }
                    })
                }
            } else {
                // On a non-OK camera result, the capture target is removed. On Q and later the
                // entry is deleted by Uri (a SecurityException is reported, not rethrown) and
                // savePath is cleared; older versions delete the file. The shared tail then
                // finishes if resultCode is RESULT_CANCELED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        contentResolver.delete(Uri.parse(cameraHelper.savePath), null, null)
                    } catch (e: SecurityException) {
                        LogFacade.report(
                            "PhotoChooser.onActivityResult > getContentResolver().delete()",
                            e.message
                        )
                    }
                    cameraHelper.savePath = ""
                } else {
                    val file = File(cameraHelper.savePath)
                    file.delete()
                }
            }
        }

        // Chooser results from the 291 and 294 flows. Progress stays visible until the chooser
        // calls onImageChosen or onError. A persistable read and write grant is taken on the
        // returned Uri before the intent is passed to submit along with its request code.
        if (resultCode == RESULT_OK && (requestCode == 291 || requestCode == 294)) {
            /* 임시 폴더의 사진 업로드 대응 start*/
            //앨범에서 선택된 사진을 가져오는 로직 (잠시 보관후 삭제)
            showProgress(R.string.progress_loading_picture, false)
            if (imageChooser == null) {
                recreateChooserForUpload()
            }

            val imagePath = data!!.data
            val contentResolver = contentResolver
            contentResolver.takePersistableUriPermission(
                imagePath!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            imageChooser!!.submit(requestCode, data!!)
            /* 임시 폴더의 사진 업로드 대응 end*/
        } else if (requestCode == REQUEST_PICK_MULTI) {
            // The multi-picker intent is returned unchanged, with REQUEST_PICK_MULTI as the result
            // code; a null intent is reported as RESULT_CANCELED.
            if (data == null) {
                LogFacade.i(TAG, "REQUEST_PICK_MULTI data is null")
                setResultAndFinish(Activity.RESULT_CANCELED, null)
            } else {
                setResultAndFinish(REQUEST_PICK_MULTI, data)
            }
        } else if (requestCode == REQUEST_PROFILE_EDIT) {
            // The "multi" extra is parsed as a list of ImageInfo, and its first element is copied
            // into "image", so the caller reads the same key as for a single pick. For a list of
            // two images, only the first becomes "image". If "multi" is absent, no result is set
            // here.
            if (data != null) {
                if (data.hasExtra("multi") &&
                    data.getStringExtra("multi") != null
                ) {
                    val imageInfoArray =
                        ImageListTypeToken().let {
                            CommonClass.fromArrayJson(
                                it.type,
                                data.getStringExtra("multi")
                            ) as ArrayList<ImageInfo>
                        }
                    if (imageInfoArray.isNotEmpty()) {
                        data.putExtra("image", imageInfoArray[0].toJson())
                    }

                    setResultAndFinish(
                        REQUEST_PICK_PHOTO,
                        data
                    )
                }
            }
        } else if (requestCode == REQUEST_PICK_VIDEO) {
            // Support only Image and Video
            if (data == null) {
                // Returns before the shared tail, so an error result with no extras is the only
                // outcome.
                setResultAndFinish(REQUEST_PICK_ERROR, null)
                return
            }
            // photo
            if (data.type != null && data.type!!.startsWith("image")) {
                showProgress(R.string.progress_loading_picture, false)
                val outputImages = ArrayList<Bundle>()
                val bundle = Bundle().apply {
                    putString(
                        "path",
                        HashUtils.getPathFromUri(this@PhotoChooser, data.data!!)
                    )
                }
                outputImages.add(bundle)

                Intent().let {
                    it.putParcelableArrayListExtra("fileInfoList", outputImages)
                    loadPickedImages(it)
                }
                return
            }

            // movie
            val uri = data.data
            val playIntent = Intent(this@PhotoChooser, PreviewMovieActivity::class.java)
            playIntent.putExtra("uri", uri.toString())
            playIntent.putExtra("already_upload", false) // 미디어 단말에서 선택
            startActivityForResult(playIntent, 100)
        } else if (requestCode == 100) {
            // Handles the preview reply. RESULT_CANCELED is passed through. REQUEST_PICK_ERROR
            // copies its "error" extra for the tail. Otherwise a null intent becomes
            // file_conversion_failed, and REQUEST_PICK_VIDEO or REQUEST_NEED_UPLOAD_VIDEO with
            // data is forwarded unchanged.
            if (resultCode == RESULT_CANCELED) {
                setResultAndFinish(resultCode, data)
                return
            } else if (resultCode == REQUEST_PICK_ERROR) {
                error = data!!.getStringExtra("error")
            } else {
                if (data == null) {
                    error = getString(R.string.file_conversion_failed)
                } else if (resultCode == REQUEST_PICK_VIDEO ||
                    resultCode == REQUEST_NEED_UPLOAD_VIDEO
                ) {
                    setResult(resultCode, data)
                    finish()
                    return
                }
            }
        }

        // Shared tail: reached only by branches that did not return or finish earlier.
        if (resultCode == Activity.RESULT_CANCELED) {
            setResultAndFinish(resultCode, data)
        }

        // Wraps the message in a fresh intent under "error", the same shape onError produces.
        if (error != null && error.trim { it <= ' ' }.isNotEmpty()) {
            Intent().let {
                it.putExtra("error", error)
                setResultAndFinish(REQUEST_PICK_ERROR, it)
            }
        }
    }

    /**
     * Each button logs a click event tagged with UserSession.whoAmI() and then starts its flow.
     * chooserType is assigned before the camera or chooser starts, so the later request code
     * matches the 291 or 294 check. The layout is hidden after any click, including the ones
     * onCreate triggers itself.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.takePicture -> {
                reportGaEvent(
                    "photo",
                    "click",
                    "addPhoto|shot|mb_1:" + UserSession.whoAmI(),
                    0
                )
                chooserType = 294
                launchCamera()
            }

            binding.selectPhoto -> {
                reportGaEvent(
                    "photo",
                    "click",
                    "addPhoto|one|mb_1:" + UserSession.whoAmI(),
                    0
                )
                chooserType = 291
                openImageChooser()
            }

            binding.selectMultiPhoto -> {
                reportGaEvent(
                    "photo",
                    "click",
                    "addPhoto|multiple|mb_1:" + UserSession.whoAmI(),
                    0
                )
                startMultiPicker()
            }
        }
        // 선택한 이후에는 화면 표시하지 않음
        binding.layoutSelect.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null action becomes "", which matches no ACTION constant and so ends in the selection
        // layout once permission is granted.
        val action = if (intent.action == null) "" else intent.action!!

        // This path skips the storage check here because launchCamera runs its own request that
        // also covers CAMERA; the root layout is hidden so no chooser UI shows.
        if (action == ACTION_TAKE_PHOTO) {
            binding.rootlayout.visibility = View.GONE
            onClick(binding.takePicture)
        } else {
            // The required list from PermissionUtils is requested together with
            // READ_EXTERNAL_STORAGE; when that list is empty, the denial text uses the read-only
            // storage message.
            val permissions = PermissionUtils.getTalsaroRequiredPermissions()

            // 추가로 필요한 권한이 없으면 읽기 권한 안내 문구 사용
            val messgeCheckStore =
                if (permissions.isEmpty()) {
                    R.string.need_permission_storage_read
                } else {
                    R.string.need_permission_storage
                }
            // The check suspends inside activityScope. On grant, the app directory is initialised
            // and the action is dispatched; "selet" (ACTION_PICK) matches no branch and shows the
            // selection layout. On denial the activity finishes with no result.
            activityScope.launch {
                val result =
                    PermissionBuilder.with(
                        this@PhotoChooser
                    )
                        .setRationaleMessage(
                            getString(R.string.require_permission_store)
                        )
                        .setDeniedMessage(getString(messgeCheckStore))
                        .setUseDeniedDialogSetting(true)
                        .setDeniedSetting(
                            getString(R.string.check_problem_btn_appinfo_talsaro)
                        )
                        .setPermissions(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .setScreenOrientation(SCREEN_ORIENTATION_PORTRAIT).check()
                LogFacade.d(
                    TAG,
                    "checkPermissionPreventionAgent.subscribe"
                )
                if (result.isGranted) {
                    ScreenInfo.initTalsaroDirectory()
                    when (action) {
                        ACTION_PICK_PHOTO -> {
                            binding.rootlayout.visibility = View.GONE
                            onClick(binding.selectPhoto)
                        }
                        ACTION_PICK_MULTI -> {
                            binding.rootlayout.visibility = View.GONE
                            startMultiPicker()
                        }
                        ACTION_PICK_VIDEO -> {
                            binding.rootlayout.visibility = View.GONE
                            startVideoPicker()
                        }
                        ACTION_PICK_PROFILE -> {
                            binding.rootlayout.visibility = View.GONE
                            startProfileImagePicker()
                        }
                        else -> binding.layoutSelect.visibility = View.VISIBLE
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Closes the progress shown by onActivityResult, then returns the reason under "error" with
     * REQUEST_PICK_ERROR.
     */
    override fun onError(reason: String) {
        closeProgress()
        Intent().let {
            it.putExtra("error", reason)
            setResultAndFinish(REQUEST_PICK_ERROR, it)
        }
    }

    /**
     * Builds the single-pick result from the chooser's file. Size is checked before existence: a
     * length of 31457280 bytes or more shows a toast and closes progress but leaves the activity
     * open with no result, while 31457279 bytes passes.
     */
    override fun onImageChosen(image: ChosenImage) {
        val info = ImageInfo() // 정상 케이스
        LogFacade.d(
            TAG,
            "[UPLOAD_FILE_CREATED] " + image.filePathOriginal
        )
        val file = File(image.filePathOriginal)
        val filename = file.name
        val filePathOriginal = file.absolutePath
        val fileSize = file.length()

        if (fileSize >= 31457280L) {
            showToast(R.string.upload_image_fail_maxsize, 3)
            closeProgress()
            return
        }

        // When the chosen file exists, the path stored from choose() is resolved through
        // HashUtils; if it maps to an existing file, that file is deleted before the result is
        // built. A blank or unresolvable path skips the deletion.
        if (file.exists()) {
            val currentPath = filePath
            if (currentPath != null && currentPath.trim { it <= ' ' }.isNotEmpty()) {
                val uriPictureFile = Uri.parse(currentPath)
                val filePathFromUri =
                    HashUtils.getPathFromUri(
                        this@PhotoChooser,
                        uriPictureFile
                    )
                if (filePathFromUri != null && filePathFromUri.trim { it <= ' ' }.isNotEmpty()) {
                    val selectedPath = File(filePathFromUri)
                    if (selectedPath.exists()) {
                        selectedPath.delete() //기존 사진 삭제
                    }
                }
            }
            // The ImageInfo gets name, size, file, origin Uri, load type 1 and file type 1, then
            // resizingCropImage runs before JSON serialization, as in the camera scan path.
            if (filePathOriginal.trim { it <= ' ' }.isNotEmpty()) {
                info.original_file_path = filePathOriginal //원본 경로
            }
            info.setOriginal_file_name(filename)
            info.setFile_size(fileSize)
            info.setFile(file)
            info.setFileOriginalUri(image.fileOriginUri)
            info.setOriginUriLoadType(1)
            info.mFileType = 1
            info.resizingCropImage()

            val intent = Intent().apply {
                putExtra("image", info.toJson())
            }
            setResultAndFinish(REQUEST_PICK_PHOTO, intent)
        } else { // 예외 케이스
            setResultAndFinish(REQUEST_PICK_ERROR, null)
        }
    }

    /**
     * Left empty; multiple selections reach the caller through the REQUEST_PICK_MULTI branch of
     * onActivityResult instead.
     */
    override fun onImagesChosen(chosenImages: ChosenImages) {}

    /**
     * setResult(resultCode) runs first so a null intent still sets the code; a non-null intent
     * then overwrites it with the same code plus the data. Callers tell outcomes apart by these
     * custom result codes.
     */
    fun setResultAndFinish(resultCode: Int, data: Intent?) {
        setResult(resultCode)
        data?.let { setResult(resultCode, it) }
        finish()
    }

    /**
     * Requests CAMERA on top of the storage permissions. On grant, Q and later use takePictureQ,
     * whose savePath the result branch reads as a Uri; older versions target the public
     * DCIM/Camera directory. On denial the activity finishes with no result.
     */
    private fun launchCamera() {
        activityScope.launch {
            val result = PermissionBuilder.with(this@PhotoChooser)
                .setRationaleMessage(getString(R.string.require_permission_camera))
                .setDeniedMessage(getString(R.string.need_permission_camera))
                .setUseDeniedDialogSetting(true)
                .setDeniedSetting(getString(R.string.check_problem_btn_appinfo_talsaro))
                .setPermissions(
                    PermissionUtils.getTalsaroRequiredPermissions(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .setScreenOrientation(SCREEN_ORIENTATION_PORTRAIT).check()
            LogFacade.d(
                TAG,
                "checkPermissionPreventionAgent.subscribe"
            )
            if (result.isGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    cameraHelper.takePictureQ(this@PhotoChooser)
                } else {
                    val dirPath: String =
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                                    + "/Camera"
                        ).absolutePath
                    cameraHelper.takePicture(this@PhotoChooser, dirPath)
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Several REQUEST_PICK_* values serve both as request codes this activity sends and as result
     * codes it returns: REQUEST_PICK_MULTI is both, REQUEST_PICK_VIDEO is also a preview result,
     * and PHOTO and ERROR are results only. The ACTION_* strings are compared with the launching
     * intent's action in onCreate.
     */
    companion object {
        const val REQUEST_PICK_RES = 500
        const val REQUEST_PICK_PHOTO = 501

        const val REQUEST_PICK_MULTI = 502
        const val REQUEST_PICK_VIDEO = 503
        const val REQUEST_PICK_ERROR = 505
        const val REQUEST_PICK_NONE = 506

        const val REQUEST_PROFILE_EDIT = 507
        const val REQUEST_NEED_UPLOAD_VIDEO = 504
        const val ACTION_PICK_PHOTO: String = "single_photo"
        const val ACTION_PICK_VIDEO = "video"
        const val ACTION_TAKE_PHOTO: String = "take_photo"
        const val ACTION_PICK = "selet"

        const val ACTION_PICK_MULTI: String = "multi_photo"
        const val ACTION_PICK_PROFILE = "profile_edit"
    }
}

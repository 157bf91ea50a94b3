/*
 * Runs the screen where a user registers as a teacher of a center by entering a name, choosing a
 * class and optionally setting a profile picture. onCreate builds the shared employmentModel and
 * centerModel from intent extras and saved state, then fills the form. It also sets classId and
 * profileImage, which validation, gathering and image loading read later. Gallery and camera
 * results are copied to cache files and passed to uploadProfileImage, which hands them to
 * kageUseCase with a callback. The OK button validates the form, copies it into employmentModel,
 * and then runs one of two IO blocks, depending on whether the current role already waits for
 * approval on the same center and class.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EmploymentRepository
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.Role
import com.talsaro.data.role.TeacherRole
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import app.config.AppConfig
import app.databinding.RegisterTeacherBinding
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.talsaro.facade.SettingsRepository
import util.StringHelper
import logging.LazyLogFacade

class TeacherRegisterActivity : TeacherRegisterHiltActivity(), View.OnClickListener {
    @set:Inject lateinit var roleUseCase: RoleUseCase
    @set:Inject lateinit var kageUseCase: KageUseCase
    @set:Inject lateinit var roleInfoRepository: UserRoleState
    @set:Inject lateinit var classRepository: ClassService
    @set:Inject lateinit var userRepository: UserApi
    @set:Inject lateinit var employmentRepository: EmploymentRepository
    @set:Inject lateinit var memberInfoRepository: UserSession
    @set:Inject lateinit var loginUseCase: SettingsRepository
    /**
     * True when AppConfig's appType is 3. It hides the center divider and the class row, and lets
     * isInputValid accept a missing class.
     */
    var isCenterLocked = false
    /**
     * -1 means no center number. The value comes from the center JSON's id, or otherwise from the
     * "center_no" extra.
     */
    var centerNo: Long = -1
    /**
     * -1 means no class is chosen, which isInputValid rejects unless the center is locked. It is
     * set by selectClass, or in onCreate when the class in charge is above zero.
     */
    var classId: Long = -1
    var userModel: UserModel = UserModel()
    var profileModel: UserModel = UserModel()
    var employmentModel: EmploymentModel = EmploymentModel()
    var centerModel: CenterModel = CenterModel()
    /**
     * Null means no picture. loadProfileImage prefers this image's local file over its
     * thumbnailUrl.
     */
    var profileImage: ImageInfo? = null
    /**
     * An empty list makes selectClass show an error instead of a chooser. The list is saved to
     * state as a JSON array.
     */
    val classList: ArrayList<ClassModel> = ArrayList()
    private var role: Role? = null
    /**
     * Read from the "mode" extra, and stays -1 when the extra is absent.
     */
    var mode: Int = -1

    lateinit var binding: RegisterTeacherBinding
    /**
     * Receives the gallery pick started from the thumbnail's popup menu.
     */
    internal val imagePickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val uri = result.data?.data
            // A cancelled pick or a result without a URI is ignored. The picked content is
            // copied into a cache file first.
            if (result.resultCode == RESULT_OK && uri != null) {
                uploadProfileImage(ImageInfo().apply { file = copyToCache(uri) })
            }
        }

    internal val imageCropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val uri = result.data?.data
            // A capture started without an output URI may return only a thumbnail Bitmap in the
            // "data" extra. A returned URI is preferred, and the bitmap is the fallback.
            val bitmap = result.data?.extras?.get("data") as? Bitmap
            val captured = if (uri != null) copyToCache(uri) else bitmap?.let { saveToCache(it) }
            if (result.resultCode == RESULT_OK && captured != null) {
                uploadProfileImage(ImageInfo().apply { file = captured })
            }
        }

    /**
     * Returns null when the resolver gives no stream. Otherwise it returns a new uniquely named
     * temp file in cacheDir holding the copied bytes.
     */
    private fun copyToCache(uri: Uri): File? =
        contentResolver.openInputStream(uri)?.use { input ->
            File.createTempFile("profile", ".jpg", cacheDir).also { out ->
                out.outputStream().use { input.copyTo(it) }
            }
        }

    /**
     * Writes the bitmap as JPEG at quality 100 into a new temp file in cacheDir.
     */
    private fun saveToCache(bitmap: Bitmap): File =
        File.createTempFile("profile", ".jpg", cacheDir).also { out ->
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }

    /**
     * Lets the user pick a class from classList, but only when the list is not empty and the
     * center has no fixed class name.
     */
    private fun selectClass() {
        if (classList.size < 1) {
            ConfirmDialogBuilder().with(this).content(R.string.no_class_error_msg).build().show()
            return
        }
        // A center that arrived with a class name fixes the class, so changing it is refused.
        if (StringHelper.isNotNull(centerModel.class_name)) {
            ConfirmDialogBuilder().with(this).content(R.string.invite_not_change_class).build().show()
            return
        }
        // Names are placed in list order, so the chooser's index maps straight back to classList.
        val items = arrayOfNulls<String>(classList.size)
        for (i in classList.indices) {
            val classModel = classList[i]
            items[i] = classModel.name
        }
        val builder =
            DialogBuilder(
                this
            )
        builder.setTitle(R.string.select_class)
        builder.setItems(items as Array<CharSequence>) { _, which ->
            if (which >= 0 && which < items.size) {
                val classModel = classList[which]
                val className = classModel.name
                // The id is unwrapped with !!, so a class without an id throws here.
                employmentModel.setClassInCharge(classModel.id!!.toLong())
                employmentModel.className = className
                binding.lblClassName.text = className
                classId = classModel.id!!.toLong()
                // classId has just changed, so the OK button's enabled state is computed again.
                updateOkButton()
            }
        }
        builder.show()
    }

    private fun selectImage() {
        imagePopupMenu()
    }

    /**
     * Shows a gallery/camera menu anchored to the thumbnail and starts the matching launcher.
     */
    private fun imagePopupMenu() {
        val v: View = binding.imgThumb
        val popMenu = PopupMenu(this, v)
        val inflater = popMenu.menuInflater
        inflater.inflate(R.menu.profile, popMenu.getMenu())
        popMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                val itemId = item.itemId
                // 갤러리 호출
                if (itemId == R.id.menu_gallery) {
                    imagePickLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
                } else if (itemId == R.id.menu_capture) {
                    // 카메라 기능
                    imageCropLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                }
                // The click is reported as not consumed.
                return false
            }
        })
        popMenu.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegisterTeacherBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.layoutSelectClass.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.imgThumb.setOnClickListener(this)

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.add_teacher_member_title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )
        mode = getIntent().getIntExtra("mode", -1)

        // Locking is decided once here, and the visibility and validation below depend on it.
        isCenterLocked = AppConfig.instance.appType == 3
        val center = CommonClass.fromJSon(
            CenterModel::class.java,
            getIntent().getStringExtra("mCenterItem")
        )
        // With a center extra, its id becomes centerNo and its cls presets the class in charge.
        // For example, cls 12 makes getClassInCharge() return 12, and classId later becomes 12.
        if (center != null) {
            centerModel = center
            centerNo = center.id
            val cls = centerModel.cls
            if (cls != null) {
                employmentModel.setClassInCharge(cls.toLong())
                employmentModel.className = centerModel.class_name
            }
        } else {
            centerNo = getIntent().getLongExtra("center_no", -1)
        }
        // A saved employment JSON replaces the model built above, so a recreated screen keeps its
        // data. The name fields below are still overwritten.
        savedInstanceState?.getString("mEmployItem")?.let {
            CommonClass.fromJSon(EmploymentModel::class.java, it)
        }?.let { employmentModel = it }
        // The session name is the default, and a role extra replaces it with the role's teacher
        // name.
        employmentModel.teacherName = memberInfoRepository.myName
        val jsnRole = getIntent().getStringExtra("role")
        if (StringHelper.isNotNull(jsnRole)) {
            role = CommonClass.fromJSon(
                Role::class.java, jsnRole
            )
            // When the role JSON parses to null, a fresh TeacherRole passed through
            // enforceFirstSelectTeacher supplies the name and picture.
            val teacherRole = if (role != null) {
                TeacherRole(role!!)
            } else {
                TeacherRole().also(roleUseCase::enforceFirstSelectTeacher)
            }
            employmentModel.teacherName = teacherRole.getTeacherName()
            employmentModel.teacherPicture = teacherRole.getPicture()
        }

        if (StringHelper.isNotNull(centerModel.name)) {
            binding.lblCenterName.text = centerModel.name
        }
        // A prefilled teacher name cannot be edited.
        if (StringHelper.isNotNull(employmentModel.teacherName)) {
            binding.edtTeacherName.setText(employmentModel.teacherName)
            binding.edtTeacherName.isEnabled = false
        }
        // Only a positive class in charge counts, so 0 or a negative value leaves classId at -1.
        if (employmentModel.getClassInCharge() > 0) {
            classId = employmentModel.getClassInCharge().toLong()
        }
        if (StringHelper.isNotNull(employmentModel.className)) {
            binding.lblClassName.text = employmentModel.className
            // A class fixed by the center's class name disables the class row and hides its
            // button.
            if (StringHelper.isNotNull(centerModel.class_name)) {
                binding.lblClassName.isEnabled = false
                binding.layoutSelectClass.isEnabled = false
                binding.btnSelectClass.visibility = View.INVISIBLE
            }
        } else {
            binding.lblClassName.setText(R.string.select_class)
        }
        if (employmentModel.teacherPicture != null) {
            profileImage = employmentModel.teacherPicture
        }
        binding.centerDiv.visibility = if (!isCenterLocked) View.VISIBLE else View.GONE
        binding.layoutSelectClass.visibility = if (isCenterLocked) View.GONE else View.VISIBLE

        loadProfileImage()
        updateOkButton()
        // Starts the class list request on apiCoroutineScope once the form is set up.
        apiCoroutineScope.launch(block = TeacherRegisterActivityApiClassListClosure(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mCenterItem", centerModel.toJson())
        outState.putString("mUserItem", userModel.toJson())
        outState.putString("mClassList", CommonClass.toArrayJson(classList))
        outState.putLong("center_no", centerNo)
        outState.putString("mEmployItem", employmentModel.toJson())
        role?.let { outState.putString("roleItem", it.toJson()) }
        super.onSaveInstanceState(outState)
    }

    /**
     * Sends employmentModel to createEmployment and passes the result to the success or failure
     * closure.
     */
    internal suspend fun apiEmployCreate() {
        LazyLogFacade.d(TAG) { "apiEmployCreate" }
        employmentRepository.createEmployment(employmentModel)
            .suspendOnSuccess(TeacherRegisterActivityApiEmployCreateClosure3(this))
            .suspendOnFailure(TeacherRegisterActivityApiEmployCreateClosure4(this))
    }

    /**
     * Builds a TeacherRole from the employment's center, class and id plus the session's own id,
     * and makes it the selected role. The returned roleChanged flag travels in an intent to the
     * closure launched next.
     */
    internal suspend fun apiGetinfo() {
        val teacherRole = TeacherRole(
            employmentModel.centerId,
            employmentModel.getClassInCharge(),
            memberInfoRepository.myId,
            employmentModel.id
        )
        val roleChanged = roleUseCase.setSelectRole(teacherRole)
        memberInfoRepository.clearUserNicknameKey()
        val intent = Intent()
        intent.putExtra("roleChanged", roleChanged)
        apiCoroutineScope.launch(block = TeacherRegisterActivityApiGetinfoClosure2(this, intent))
    }

    /**
     * Sends profileModel through updateUser, with separate success and failure closures.
     */
    internal suspend fun apiUserProfile() {
        userRepository.updateUser(profileModel)
            .suspendOnSuccess(TeacherRegisterActivityApiUserProfileClosure2(this))
            .suspendOnFailure(TeacherRegisterActivityApiUserProfileClosure3())
    }

    override fun onBackPressed() {
        // Leaving with back reports result code 191 to the caller.
        setResult(191)
        super.onBackPressed()
    }

    fun updateOkButton() {
        binding.btnOk.setEnabled(isInputValid(false))
    }

    /**
     * A null path makes Glide show the placeholder drawable. Images are circle-cropped and cached
     * on disk.
     */
    fun loadProfileImage() {
        val path = if (profileImage != null) {
            profileImage?.file?.absolutePath ?: profileImage?.thumbnailUrl
        } else {
            null
        }
        val options = RequestOptions()
            .placeholder(R.drawable.vic_profile_adult)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
        val requestManager = Glide.with(this)
            .load(path)
            .apply(options)
        requestManager.into(binding.imgThumb)
    }

    /**
     * Fills a fresh UserModel from the form and compares its JSON with checkedItem's JSON. Any
     * difference counts as a change, and a null item returns false.
     */
    internal fun isChangedProfile(checkedItem: UserModel?): Boolean {
        if (checkedItem != null) {
            val oldItem = checkedItem.toJson()
            val newItem: CommonClass = UserModel()
            updateGatheringData(newItem)
            return oldItem != newItem.toJson()
        }
        return false
    }

    /**
     * Checks the class first and the name only when the class passes. At most one message is
     * therefore produced. For example, classId -1 without a lock reports only the class message,
     * even if the name is also empty.
     */
    fun isInputValid(showError: Boolean): Boolean {
        var resultStr = ""
        if (classId == -1L && !isCenterLocked) {
            resultStr += getString(R.string.enter_class_belonged)
        } else {
            // The predicate trims every character at or below the space character, so a name made
            // only of spaces or control characters counts as empty.
            val nickname = binding.edtTeacherName.text.toString().trim { it <= ' ' }
            if (nickname.isEmpty()) {
                resultStr += getString(R.string.select_kid_please)
            }
        }
        if (resultStr.isNotEmpty()) {
            if (showError) showAlertToast(resultStr)
            return false
        }
        return true
    }

    /**
     * Only 400 and 409 have messages, and any other status code shows nothing. Confirming the
     * dialog closes the screen.
     */
    internal fun showContractCreateErrorDialog(statusCode: Int) {
        var message: String? = null
        when (statusCode) {
            400 -> message = getString(R.string.class_removed_register_msg)
            409 -> message = getString(R.string.same_class_already_register_msg)
        }
        if (StringHelper.isNotNull(message)) {
            ConfirmDialogBuilder().with(this)
                .content(message)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm_yes)
                .onConfirmed { finish() }
                .build()
                .show()
        }
    }

    override fun onClick(v: View) {
        // Clicks during finishing or while the progress popup is up are dropped, which stops a
        // second submit.
        if (isFinishing || isProgressShowing()) {
            return
        }
        if (v === binding.btnOk) {
            if (!isInputValid(true)) {
                return
            }
            // Copies classId and any invitation token into employmentModel before the comparison
            // below reads its class in charge.
            updateGatheringData(employmentModel)
            apiCoroutineScope.launch {
                queryPopup(-1)
                val myRole = roleInfoRepository.myRole
                val teacherRole = myRole?.let(::TeacherRole)
                    ?: TeacherRole().also(roleUseCase::enforceFirstSelectTeacher)

                // 승인 대기 상태 이면서 동일 센터, 클레스
                val centerId = centerModel.id
                // For example, a role waiting for approval with centerNo 5 and classNo 12 matches
                // a center id of 5 and a class in charge of 12. That case takes the first branch,
                // and any mismatch takes the second.
                val isSameRegister = teacherRole.isUserApproved == Role.STATUS_APPROVED.APPROVED_WAITING
                    && centerId != null && teacherRole.centerNo == centerId
                    && teacherRole.classNo == employmentModel.getClassInCharge()

                if (isSameRegister) {
                    withContext(
                        Dispatchers.IO,
                        TeacherRegisterActivityOnClickClosure1x1(this@TeacherRegisterActivity, teacherRole)
                    )
                } else {
                    withContext(
                        Dispatchers.IO,
                        TeacherRegisterActivityOnClickClosure1x2(this@TeacherRegisterActivity)
                    )
                }

                // The progress popup shown above is closed only after the chosen IO block returns.
                closeProgress()
            }
        } else if (v === binding.imgThumb) {
            selectImage()
        } else if (v === binding.layoutSelectClass) {
            selectClass()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A child screen's result code 201 is passed on to this screen's caller, and this screen
        // finishes.
        if (resultCode == 201) {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * A UserModel gets the typed name and the current picture. An EmploymentModel gets classId and
     * the center's invitation token when there is one. Null and other types are ignored, and each
     * model has requestInit called first.
     */
    fun updateGatheringData(target: Any?) {
        if (target != null) {
            if (target is UserModel) {
                target.requestInit()
                target.name = binding.edtTeacherName.text.toString()
                if (profileImage != null) {
                    target.picture = profileImage!!
                } else {
                    // Without a picture, "picture" is registered with
                    // NullableAdapterFactory.addSerializeNullMembers instead of being set on the
                    // model.
                    NullableAdapterFactory.addSerializeNullMembers("picture")
                }
            } else if (target is EmploymentModel) {
                target.requestInit()
                target.setClassInCharge(classId)
                if (StringHelper.isNotNull(centerModel.token)) target.invitationToken =
                    centerModel.token
            }
        }
    }

    override fun getTrackScreenName(): String = "회원가입_교사등록하기"

    /**
     * The confirm item opens RejectInvitationPopup with the center name, and its callback closes
     * the screen. Other items go to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            val centerName = centerModel.name
            RejectInvitationPopup.show(
                1,
                centerName,
                this,
                { _, _ -> finish() },
                null
            )
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * The item is relabelled as reject and hidden when the center has no cls, so it shows only for
     * a class-bound center.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val rejectMenu = menu.findItem(R.id.menu_confirm)
        rejectMenu.setTitle(R.string.reject)
        if (centerModel.cls == null) {
            rejectMenu.setVisible(false)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * A file path starts the upload under the progress popup, and TeacherImageUploadCallback
     * receives the outcome. Without one, the picture is cleared and the image and button are
     * refreshed. For example, a gallery pick whose stream could not be opened arrives with a null
     * file and clears the current picture.
     */
    fun uploadProfileImage(image: ImageInfo) {
        if (StringHelper.isNotNull(image.file?.absolutePath)) {
            queryPopup(-1)
            kageUseCase.uploadImage(
                image,
                TeacherImageUploadCallback(this)
            )
        } else {
            profileImage = null
            loadProfileImage()
            updateOkButton()
        }
    }

    companion object {
        const val MODE_ADD_TEACHER = 1
    }

}

/*
 * Implements a profile editing screen that edits either the selected child, when the member is a
 * parent, or the member's own name and photo, for admins, teachers and instructors. onCreate
 * restores the role from the intent or saved state, fills the form for that kind of role, and
 * stores a hash of the gathered form data so that a back press can ask before discarding edits.
 * updateGatheringData rebuilds editedChild or editedUser from the views, and both the change check
 * and the save use it. Saving checks the name and may first confirm child changes in a dialog. It
 * uploads a new local picture before anything else, then launches a coroutine that sends the child
 * or user update, and a response with a body is stored before the screen finishes with RESULT_OK.
 */
package com.dradalia.talsaro.presentation

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.setVisibleIf
import app.databinding.ProfileBinding2
import com.bumptech.glide.Glide
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.AdmissionInfoApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserApi
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.BuildConfig
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DatePickerHelper
import com.dradalia.talsaro.presentation.popup.ChildInfoDialog
import com.dradalia.talsaro.util.SchemeUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch
import util.DateHelper
import util.StringHelper

/**
 * Acts as the single click listener for every form view and routes each click by comparing the
 * view against the binding's fields.
 */
class UserProfileActivity : UserProfileBaseActivity(), View.OnClickListener {

    lateinit var centerInfoRepository: CenterCache
    lateinit var childListRepository: ChildList
    lateinit var childRepository: ChildService
    lateinit var erpRepository: AdmissionInfoApi
    lateinit var memberInfoRepository: UserSession
    lateinit var roleInfoRepository: UserRoleState
    lateinit var userRepository: UserApi
    /**
     * The form hash taken at the end of onCreate, after all fields are filled, so only later edits
     * make getCurrentHashValue differ from it.
     */
    private var initialHashValue = 0

    private var editedChild: ChildModel? = null
    /**
     * The picture currently shown and to be saved: a remote image from the role, or a chosen image
     * whose local file is still to be uploaded. selectOptionsItem compares it by reference, so any
     * reassignment counts as a change.
     */
    var picture: ImageInfo? = null
    private var editedUser: UserModel? = null
    lateinit var roleUseCase: RoleUseCase
    private var role: Role? = null
    /**
     * Stays -1 unless a parent role is loaded in onCreate, and is the id sent to updateChild and
     * stored with childListRepository.set.
     */
    private var childId: Long = -1L
    /**
     * Controls the visibility of the admission row and whether onResume checks for new admission
     * requests.
     */
    private val isAdmissionEnabled by lazy {
        BuildConfig.FLAVOR_country == "kr" && BuildConfig.FLAVOR_target == "alpha"
    }
    lateinit var kageUseCase: KageUseCase

    // The picker's result (PhotoChooser.RESULT_TAKE_PHOTO with the chosen image) is uploaded; see UserProfileActivityResultCallback.
    internal val profileImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        UserProfileActivityResultCallback(this, 0).onActivityResult(result)
    }

    // The image editor returns an image it already uploaded.
    internal val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        UserProfileActivityResultCallback(this, 1).onActivityResult(result)
    }

    // A deleted child (RESULT_DELETE_CHILD_OK) is passed on to this screen's caller, which closes.
    private val deleteChildLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        UserProfileActivityResultCallback(this, 2).onActivityResult(result)
    }

    override val bindingInflater: (LayoutInflater) -> ProfileBinding2 get() = UserProfileActivityBindingInflaterClosure

    override fun onBackPressed() {
        // getCurrentHashValue also rebuilds editedChild or editedUser, so this comparison
        // refreshes those fields. The toolbar title is force-unwrapped and must be set by
        // updateUIToolbar before this runs.
        if(initialHashValue != getCurrentHashValue()) ConfirmDialogBuilder()
            .with(this)
            .title(binding.includedToolbar.toolbar.title!!.toString())
            .content(R.string.cancel_editing_confirm_msg_2)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm_yes) { super.onBackPressed() }
            .build().show()
        else
            super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the activity finishes or a progress popup is up, so a save in
        // progress cannot be changed under it.
        if (isFinishing || isProgressShowing()) return
        when {
            v == binding.layoutBirthDay -> {
                // The picker's month is zero-based, so picking 5 March 2020 builds "2020.3.5."
                // before DateHelper formats it for the label.
                val listener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                    binding.lblBirthday.text = "${DateHelper.getFormatedDateString("$year.${monthOfYear + 1}.${dayOfMonth}.")}"
                }
                val birthdayStr = binding.lblBirthday.text.toString()
                // The label is parsed as yyyy-MM-dd. An empty label, or a parse that yields null,
                // opens the picker on today's date instead.
                val date: Calendar = (if (StringHelper.isNotNull(birthdayStr)) DateHelper.getCalendar(
                    birthdayStr,
                    "yyyy-MM-dd"
                )
                else null) ?: Calendar.getInstance()
                val today = Calendar.getInstance()
                DatePickerHelper(true, this@UserProfileActivity, listener, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DATE], today, null).show()
            }

            v == binding.layoutNickName -> {
                openNicknameEditor()
            }

            v == binding.layoutAdmissionManagement -> {
                // Uses the same fallback as onCreate: with no role, a new ParentRole is filled by
                // enforceFirstSelectParent.
                val parentRole = role?.run { ParentRole(this) } ?: run {
                    // Without a role, fall back to the first selected parent role
                    ParentRole().apply {
                        roleUseCase.enforceFirstSelectParent(this)
                    }
                }
                // Only a positive child id opens the admission scheme URL. An id of 0 or below
                // does nothing.
                val startProcessChildId = parentRole.child.getId().takeIf { it > 0 }
                if (startProcessChildId != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = SchemeUtil.getAdmissionSchemeUrl(startProcessChildId.toString())
                    intent.data = Uri.parse(uri)
                    startActivity(intent)
                }
            }

            // The two checkboxes are independent views, so the mutual exclusion is set by hand
            // here and in the next branch. updateGatheringData reads only chkMale.isChecked.
            v == binding.layoutMale || v == binding.chkMale -> {
                binding.chkMale.isChecked = true
                binding.chkMale.tag = "boy"
                binding.chkFeMale.isChecked = false
                binding.chkFeMale.tag = null
            }

            v == binding.layoutFeMale || v == binding.chkFeMale -> {
                binding.chkMale.isChecked = false
                binding.chkMale.tag = null
                binding.chkFeMale.isChecked = true
                binding.chkFeMale.tag = "girl"
            }

            // The photo and its edit button both open the same popup, and
            // ProfileMenuItemClickListener handles the chosen item.
            v == binding.imgKidPhoto || v == binding.btnPhotoEdit -> {
                val popup = PopupMenu(this, binding.imgKidPhoto)
                popup.menuInflater.inflate(R.menu.profile, popup.menu)
                popup.setOnMenuItemClickListener(ProfileMenuItemClickListener(this, 3))
                popup.show()
            }

            // Deletion needs a loaded role, because its roleNo is the child number sent to
            // DeleteChildActivity and reported in the event.
            v == binding.lblDeleteChild && role != null -> {
                val intent = Intent(this, DeleteChildActivity::class.java)
                intent.putExtra("deleteChildNo", role?.roleNo)
                deleteChildLauncher.launch(intent)

                reportGaEvent("deleteChild", "request", "ChildNo=${role?.roleNo}", 0L)
            }
        }
    }

    /**
     * [.onResume] 또는 Sheme 처리 직전에 무조건 호출됨을 유의
     *
     * [.processSchemeImpl]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            R.string.profile_title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )

        binding.run {

            // Non-parents get the plain name hint, matching the plain name label set further down.
            if (!roleInfoRepository.amIParent()) edtKidName.setHint(R.string.name)

            lblDeleteChild.paintFlags = lblDeleteChild.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            layoutBirthDay.setOnClickListener(this@UserProfileActivity)
            layoutNickName.setOnClickListener(this@UserProfileActivity)
            layoutAdmissionManagement.setOnClickListener(this@UserProfileActivity)
            layoutMale.setOnClickListener(this@UserProfileActivity)
            chkMale.setOnClickListener(this@UserProfileActivity)
            layoutFeMale.setOnClickListener(this@UserProfileActivity)
            chkFeMale.setOnClickListener(this@UserProfileActivity)
            imgKidPhoto.setOnClickListener(this@UserProfileActivity)
            btnPhotoEdit.setOnClickListener(this@UserProfileActivity)
            lblDeleteChild.setOnClickListener(this@UserProfileActivity)
        }

        // A fresh start reads the role JSON from the "role" extra, and a recreation reads the
        // "mRoleItem" key written by onSaveInstanceState. If neither is present, role stays null
        // and no role-specific fields are filled.
        if (savedInstanceState == null) role = CommonClass.fromJSon(
            Role::class.java,
            intent.getStringExtra("role")
        )
        else if (savedInstanceState.containsKey("mRoleItem")) role = CommonClass.fromJSon(
            Role::class.java,
            savedInstanceState.getString("mRoleItem")
        )

        if (roleInfoRepository.amIParent()) {
            binding.lblName.text = AcademyTextUtil.changeTextChildToMember(R.string.children_name)
        } else {
            binding.lblName.setText(R.string.name)
        }

        // Admins, teachers and instructors edit only their name and picture, so sex and birthday
        // are hidden. Instructors also lose the nickname row, and parents get the full child form.
        role?.run {
            if (amIAdmin()) {
                binding.run {
                    layoutSex.visibility = View.GONE
                    layoutBirthDay.visibility = View.GONE
                    edtKidName.setText(getName())
                    lblNickName.text = getString(R.string.nickname_for_director_setting)

                    this@UserProfileActivity.picture = getPicture()
                }
            } else if (amITeacher() || amIInstructor()) {
                binding.run {
                    layoutSex.visibility = View.GONE
                    layoutBirthDay.visibility = View.GONE
                    edtKidName.setText(getName())
                    lblNickName.text = getString(R.string.nickname_for_teacher_setting)
                    this@UserProfileActivity.picture = getPicture()

                    if(amIInstructor()) layoutNickName.visibility = View.GONE
                }
            } else if (amIParent()) {
                val parentRole = this@UserProfileActivity.role?.run { ParentRole(this) } ?: run {
                    ParentRole().apply {
                        roleUseCase.enforceFirstSelectParent(this)
                    }
                }
                val kid = parentRole.child
                childId = kid.id
                binding.run {
                    edtKidName.setText(kid.childName)
                    lblBirthday.text = kid.date_birth
                    lblNickName.text = getString(R.string.nickname_for_parent_setting)
                    this@UserProfileActivity.picture = kid.picture
                    // Any gender other than "boy", in any letter case, including null, checks the
                    // female box.
                    if ("boy".equals(kid.gender, ignoreCase = true)) {
                        chkMale.isChecked = true
                    } else {
                        chkFeMale.isChecked = true
                    }
                }
                // The delete link is shown only when getRoleCount returns 0 for this role and more
                // than one child is stored.
                if(roleUseCase.getRoleCount(this) == 0 && childListRepository.size() > 1) {
                    binding.lblDeleteChild.visibility = View.VISIBLE
                }
            }
        }

        loadProfileImage()
        binding.layoutAdmissionManagement.setVisibleIf(isAdmissionEnabled)

        // Must run after every field above is filled, or the first back press would see the
        // filling itself as an unsaved edit.
        initialHashValue = getCurrentHashValue()

        // Runs last, so a "nickname" scheme opens the nickname editor on top of a fully built
        // screen.
        processScheme()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume, so a nickname changed in UserDisplayNameActivity shows when
        // the user returns.
        binding.lblUserNickName.text = memberInfoRepository.getUserNickname()

        role?.let {
            if (isAdmissionEnabled) {
                val child = ParentRole(it).child
                // The admission check is launched only for a positive child id and only when
                // admission is enabled.
                if (child.getId() > 0) {
                    apiCoroutineScope.launch(
                        block = UserProfileActivityCheckNewAdmissionRequestsClosure1x1x1(this, child)
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (role != null) {
            // Written under the key that onCreate reads back when the activity is recreated.
            outState.putString("mRoleItem", role!!.toJson())
        }
        super.onSaveInstanceState(outState)
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        var ret = false
        val pathArray = SchemeUtil.getSubSchemeArray(intent)
        // A sub-scheme array with fewer than two elements gives a null path, so no branch matches
        // and false is returned.
        val path = pathArray?.takeIf{it.size > 1}?.run {
            get(1)
        }
        when (path) {
            "nickname" -> {
                openNicknameEditor()
                ret = true
            }
        }
        return ret
    }

    /**
     * Both the validation and the saved name use this trimmed text, so a name of only spaces
     * counts as empty.
     */
    fun getTrimmedKidName(): String {
        val origin = binding.edtKidName.text.toString()
        return origin.trim()
    }

    /**
     * Has the side effect of replacing editedChild or editedUser with new objects built from the
     * current views.
     */
    fun getCurrentHashValue(): Int {
        updateGatheringData()

        return if (roleInfoRepository.amIParent()) {
            // A missing model hashes to 0, which is also the initial value of initialHashValue.
            editedChild?.getHashValue() ?: 0
        } else {
            editedUser?.getHashValue() ?: 0
        }
    }

    fun openNicknameEditor() {
        val intent = Intent(this, UserDisplayNameActivity::class.java)
        intent.putExtra("beforeMain", false)
        if (role != null) {
            intent.putExtra("role", role?.toJson())
        }
        startActivity(intent)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save_preference) {
            // A blank name stops the save with a toast and leaves the screen open.
            if (getTrimmedKidName().isEmpty()) {
                showAlertToast(R.string.join_error_name)
                return false
            }
            role?.run {
                if (amIParent()) {
                    val name = getTrimmedKidName()
                    val birth = binding.lblBirthday.text.toString()
                    val isBoy = binding.chkMale.isChecked
                    ParentRole(this).child.run {
                        // For example, changing only the birthday makes birth differ from
                        // date_birth, so the dialog shows, and its confirm callback runs
                        // saveProfile. Picture uses !== because any newly assigned ImageInfo
                        // object counts as a change.
                        if (name != childName || birth != date_birth || isBoy != "boy".equals(gender, ignoreCase = true) || this@UserProfileActivity.picture !== picture) {
                            ChildInfoDialog().show(this@UserProfileActivity, name, birth, isBoy) { saveProfile() }
                            return true
                        }
                    }
                }
            }
            // Non-parents, and parents with no changed child field, save straight away.
            saveProfile()
            return true
        }
        return super.selectOptionsItem(item)
    }

    fun saveProfile() {
        // 이미지 변경된 경우 먼저 업로드 후 파라미터 보내기
        queryPopup(-1)
        // queryPopup(-1) runs before both paths. If the picture has an existing local file, it is
        // uploaded first and PictureUploadCallback continues from there. Otherwise the update is
        // sent at once.
        if (picture?.file?.exists() == true) kageUseCase.uploadImage(
            picture!!,
            PictureUploadCallback(this)
        )
        else requestProfileUpdate()
    }

    fun requestProfileUpdate() {
        // Rebuilds the models just before sending, so the request reflects the views at this
        // moment, including a picture assigned by the upload.
        updateGatheringData()

        if(roleInfoRepository.amIParent()) apiCoroutineScope.launch(
            block = UserProfileActivityUpdateProfileRequestClosure(this@UserProfileActivity)
        )
        else apiCoroutineScope.launch(
            block = UserProfileActivityUpdateProfileRequestClosure2(this@UserProfileActivity)
        )
    }

    fun updateGatheringData() {
        if (roleInfoRepository.amIParent()) {
            // A new ChildModel is built on every call, so no field carries over from an earlier
            // gathering.
            editedChild = ChildModel()
            editedChild?.run {
                name = getTrimmedKidName()
                date_birth = binding.lblBirthday.text.toString()
                gender = if (binding.chkMale.isChecked) "boy" else "girl"
                // A picture with a null or empty access_key is dropped to null. When the screen
                // holds no picture at all, the field stays unset and "picture" is passed to
                // addSerializeNullMembers.
                this@UserProfileActivity.picture?.let { ii ->
                    picture = ii
                    if (StringHelper.isNull(picture?.access_key)) picture = null
                } ?: run {
                    NullableAdapterFactory.addSerializeNullMembers("picture")
                }
            }
        } else {
            // Holds the same picture rules as the child branch, but only the name is taken from
            // the form.
            editedUser = UserModel()
            editedUser?.run {
                name = getTrimmedKidName()
                this@UserProfileActivity.picture?.let { ii ->
                    picture = ii
                    if (StringHelper.isNull(picture?.access_key)) picture = null
                } ?: run {
                    NullableAdapterFactory.addSerializeNullMembers("picture")
                }
            }
        }
    }

    internal suspend fun apiUpdateUser() {
        editedUser?.let {
            userRepository.updateUser(it).onSuccess { response ->
                // The updated member is stored and the screen closes with RESULT_OK, only when the
                // update succeeds with a body; a null editedUser sends nothing.
                val body = response.body as UserModel?
                if (body != null) {
                    memberInfoRepository.set(body)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    internal suspend fun apiUpdateChild() {
        editedChild?.let {
            childRepository.updateChild(childId, it).onSuccess { response ->
                // The child list holds the updated child before RESULT_OK is set, so the caller
                // can rely on the stored value; a null body leaves the screen open.
                val body = response.body as ChildModel?
                if (body != null) {
                    // The stored child is keyed by childId, which onCreate took from the parent
                    // role.
                    childListRepository.set(childId, body)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    fun loadProfileImage() {
        // A local file path wins over thumbnailUrl, so a chosen image shows before it is uploaded.
        // A null picture gives a null URL.
        val pictureUrl = picture?.run {
            var path = thumbnailUrl
            file?.let {
                path = it.absolutePath
            }
            path
        }
        // The placeholder depends on whether the member is a parent, matching the child or adult
        // form.
        Glide.with(this@UserProfileActivity)
            .load(pictureUrl)
            .apply(
                RequestOptions()
                    .optionalCircleCrop()
                    .placeholder(if(roleInfoRepository.amIParent()) R.drawable.vic_profile_child else R.drawable.vic_profile_adult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(binding.imgKidPhoto)
    }

    companion object {

        /**
         * These result codes differ from the platform's RESULT_OK (-1) and RESULT_CANCELED (0), so
         * the deletion outcome cannot be mistaken for a normal save or back press.
         */
        const val RESULT_DELETE_CHILD_OK = 401

        const val RESULT_DELETE_CHILD_CANCEL = 402
    }
}

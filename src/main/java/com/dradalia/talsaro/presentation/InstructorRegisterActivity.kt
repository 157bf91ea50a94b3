/*
 * Screen where the current user signs up as an instructor for one class of a center, either freely
 * or from an invitation described by a JSON center item in the intent. onCreate reads the intent
 * and saved state, presets a contract, and fills in the name, class label and thumbnail. Tapping
 * the OK button validates the input, copies the chosen class and any invitation token into the
 * contract, and starts a contract-creation closure on apiCoroutineScope. The class, thumbnail and
 * menu taps open pickers whose listener objects call back into this activity. Result codes 191,
 * 201 and 501 tell the caller how the screen ended.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.ContractRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserApi
import com.talsaro.data.role.InstructorRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.RegisterTeacherBinding
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.talsaro.facade.SettingsRepository
import util.StringHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class InstructorRegisterActivity : InstructorRegisterActivityBase(), View.OnClickListener {

    /**
     * These repositories are lateinit and memberInfoRepository is read in onCreate, so they must
     * be assigned before onCreate runs or access throws UninitializedPropertyAccessException.
     */
    lateinit var afterSchoolRepository: AfterSchoolRepository
    lateinit var contractsRepository: ContractRepository
    lateinit var kageUseCase: KageUseCase
    lateinit var loginUseCase: SettingsRepository
    lateinit var memberInfoRepository: UserSession
    lateinit var roleInfoRepository: UserRoleState
    lateinit var roleUseCase: RoleUseCase
    lateinit var userRepository: UserApi

    /**
     * Set in onCreate; click handling, validation and thumbnail loading all depend on it.
     */
    lateinit var binding: RegisterTeacherBinding
    /**
     * Read from the "mode" extra, and -1 when that extra is missing.
     */
    var mode = 0
    /**
     * -1 means no class chosen, and validateInput rejects it.
     */
    var activityId = -1L
    /**
     * Starts from the "center_no" extra and is replaced by the center item's id when one is
     * passed.
     */
    var centerNo = -1L
    /**
     * Round-trips through saved instance state as JSON under "mUserItem".
     */
    var mSavedUserItem = UserModel()
    var mProfileUserItem = UserModel()
    /**
     * onCreate guarantees this is non-null before any click can reach it.
     */
    var mContract: ContractModel? = null
    var mCenterItem = CenterModel()
    /**
     * Stays empty until the list-fetching closure fills it, and an empty list makes the class tap
     * fetch instead of showing a dialog.
     */
    val activityList = ArrayList<ActivityModel>()
    var role: Role? = null
    /**
     * Taken from the session in onCreate; loadThumbnail prefers its local file over its
     * thumbnailUrl.
     */
    var profileImage: ImageInfo? = null

    /**
     * Registered as a property initializer so registration happens during construction; the
     * handler tells pick (0) from crop (1) by the index.
     */
    val imagePickLauncher = registerForActivityResult(StartActivityForResult(), InstructorActivityResultHandler(this, 0))

    val imageCropLauncher = registerForActivityResult(StartActivityForResult(), InstructorActivityResultHandler(this, 1))

    /**
     * Builds an InstructorRole from the contract, using -1 when the center id or contract id is
     * null, and makes it the selected role.
     */
    internal suspend fun apiGetinfo() {
        val contract = mContract
        val roleChanged = if (contract != null) {
            val instructorRole = InstructorRole(
                contract.centerId ?: -1L,
                contract.activity,
                memberInfoRepository.myId,
                contract.id ?: -1L
            )
            val changed = roleUseCase.setSelectRole(instructorRole)
            // Runs only in the contract branch, so the nickname key is left alone when there is no
            // contract.
            memberInfoRepository.clearUserNicknameKey()
            changed
        } else {
            false
        }
        val intent = Intent()
        intent.putExtra("roleChanged", roleChanged)
        // The closure receives the intent with the "roleChanged" flag, which is false when there
        // was no contract.
        apiCoroutineScope.launch(block = InstructorRegisterActivityApiGetinfoClosure2(this, intent))
    }

    /**
     * Sends mProfileUserItem to the server; the success closure gets this activity, and the
     * failure closure gets nothing.
     */
    internal suspend fun apiUserProfile() {
        userRepository.updateUser(mProfileUserItem)
            .suspendOnSuccess(InstructorRegisterActivityApiUserProfileClosure2(this))
            .suspendOnFailure(InstructorRegisterActivityApiUserProfileClosure3())
    }

    /**
     * Fills a fresh UserModel from the screen and compares its JSON with the given model's JSON,
     * so any difference in name or picture counts as a change; a null model returns false.
     */
    internal fun isChangedProfile(model: UserModel?): Boolean {
        return if (model != null) {
            val json = model.toJson()
            val current = UserModel()
            // Side effect: with no profileImage this also registers "picture" for null
            // serialization.
            updateGatheringData(current)
            json != current.toJson()
        } else {
            false
        }
    }

    internal fun showContractCreateErrorDialog(code: Int) {
        // Only 400 (class removed) and 409 (already registered) produce a message; any other code
        // shows no dialog.
        val message = when (code) {
            400 -> getString(StringResourceIds.activity_removed_register_msg)
            409 -> getString(StringResourceIds.same_activity_already_register_msg)
            else -> null
        }
        if (StringHelper.isNotNull(message)) {
            ConfirmDialogBuilder()
                .with(this)
                .content(message)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    // Result code 501 is set before finish so that the calling screen receives it.
                    setResult(501)
                    finish()
                }
                .build()
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 201 is forwarded to this screen's caller and closes it; other results leave the
        // screen open.
        if (resultCode == 201) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        // Set before super, which finishes the activity, so the caller sees 191 on back
        // navigation.
        setResult(191)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Drops taps while a request is in progress or the screen is closing, which keeps a double
        // tap from sending a second contract request.
        if (isFinishing || isProgressShowing()) return
        if (v == binding.btnOk) {
            if (!validateInput(true)) return
            // Copies activityId and the invitation token into the contract right after validation,
            // so the request carries what was validated.
            updateGatheringData(mContract)
            if (mContract != null) {
                apiCoroutineScope.launch(block = InstructorRegisterActivityApiContractCreateClosure(this))
            }
        } else if (v == binding.imgThumb) {
            val popup = PopupMenu(
                this,
                binding.imgThumb
            )
            val menuInflater = popup.menuInflater
            menuInflater.inflate(MenuIds.profile, popup.menu)
            popup.setOnMenuItemClickListener(ProfileMenuItemClickListener(this, 1))
            popup.show()
        } else if (v == binding.layoutSelectClass) {
            // On the first tap this only starts the list fetch and returns, so the dialog is not
            // shown on that tap.
            if (activityList.isEmpty()) {
                apiCoroutineScope.launch(block = InstructorRegisterActivityApiActivityListAllClosure(this))
                return
            }
            if (activityList.size < 1) {
                ConfirmDialog.show(this, StringResourceIds.no_class_error_msg)
                return
            }
            // A center item that already names a class comes from an invitation that fixes the
            // class, so the user cannot pick another.
            if (StringHelper.isNotNull(mCenterItem.activity_name)) {
                ConfirmDialog.show(this, StringResourceIds.invite_not_change_class)
                return
            }
            // Names are copied in list order, so item position i in the dialog matches
            // activityList[i] for DialogClickListener.
            var arrays = arrayOfNulls<String>(activityList.size)
            val activityModelIterator = activityList.iterator()
            var index = 0
            while (activityModelIterator.hasNext()) {
                val activityModel = activityModelIterator.next()
                arrays[index] = activityModel.name
                index++
            }
            val builder = DialogBuilder(this)
            builder.setTitle(StringResourceIds.select_class)
            builder.setItems(arrays as Array<CharSequence>, DialogClickListener(this, 1))
            builder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterTeacherBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.layoutSelectClass.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.imgThumb.setOnClickListener(this)
        updateUIToolbar(
            binding.includedToolbar.toolbar
            , StringResourceIds.add_instructor_member_title
            , ResourceIds2.tool_bar_font_common
            , ResourceIds2.tool_bar_background2
        )
        // Both default to -1 when the extras are absent.
        mode = intent.getIntExtra("mode", -1)
        centerNo = intent.getLongExtra("center_no", -1L)
        // Restores the saved user and role after recreation; the role can be overwritten below by
        // the "role" extra.
        if (savedInstanceState != null) {
            val savedUserItem = CommonClass.fromJSon(UserModel::class.java,
                savedInstanceState.getString("mUserItem"))
            if (savedUserItem != null) {
                mSavedUserItem = savedUserItem
            }
            role = CommonClass.fromJSon(
                Role::class.java,
                savedInstanceState.getString("roleItem")
            )
        }
        var centerItem: CenterModel?
        centerItem = CommonClass.fromJSon(CenterModel::class.java,
            intent.getStringExtra("mCenterItem"))
        // With no center item an empty CenterModel is used, so later null checks on its fields
        // decide the behaviour.
        if (centerItem == null) {
            centerItem = CenterModel()
        } else {
            // the center item must carry an id; the invitation's center replaces "center_no"
            centerNo = centerItem.id!!
            // An invitation naming a class presets the contract with that class id and name.
            if (centerItem.activity != null) {
                val contract = ContractModel()
                contract.activity = centerItem.activity
                contract.activityName = centerItem.activity_name
                mContract = contract
            }
        }
        mCenterItem = centerItem
        // The name field cannot be edited; it shows the session's name, which validateInput still
        // checks for blank.
        binding.edtTeacherName.isEnabled = false
        val roleString = intent.getStringExtra("role")
        if (StringHelper.isNotNull(roleString)) {
            role = CommonClass.fromJSon(Role::class.java, roleString)
        }
        if (StringHelper.isNotNull(mCenterItem.name))
            binding.lblCenterName.text = mCenterItem.name
        // Without a preset contract an empty one is created, so a class must be picked.
        if (null == mContract) mContract = ContractModel()
        if (null != mContract) {
            binding.edtTeacherName.setText(memberInfoRepository.myName)
            val ci = mContract ?: return
            // A class id of 0 or below leaves activityId at -1, so the user must pick a class
            // before OK passes validation.
            if (ci.activity > 0) {
                activityId = ci.activity
            }
            // A known class name locks the label and row and hides the select button; otherwise
            // the label prompts for a selection.
            if (StringHelper.isNotNull(ci.activityName)) {
                binding.lblClassName.text = (ci.activityName)
                binding.lblClassName.isEnabled = (false)
                binding.layoutSelectClass.isEnabled = (false)
                findViewById<View>(ViewIds.btnSelectClass).visibility = View.INVISIBLE
            } else {
                binding.lblClassName.setText(StringResourceIds.select_class)
            }
            if (null != memberInfoRepository.picture) {
                profileImage = memberInfoRepository.picture
            }
        }
        loadThumbnail()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // The confirm item inflated here is renamed to the reject action in onPrepareOptionsMenu.
        inflater.inflate(MenuIds.menu_confirm, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(ViewIds.menu_confirm)
        item.setTitle(StringResourceIds.reject)
        // Rejecting is hidden when the invitation already fixes a class.
        if (mCenterItem.activity != null) {
            item.isVisible = (false)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The role is stored only when set, and onCreate treats a missing "roleItem" as no role.
        outState.putString("mUserItem", mSavedUserItem.toJson())
        val r = role
        if (r != null) {
            outState.putString("roleItem", r.toJson())
        }
        super.onSaveInstanceState(outState)
    }

    /**
	 *
	 * 	버튼활성화
	 */
    fun updateOkButton() {
        // Passes false so the check never shows a toast; the button simply stays disabled while
        // the class or name is missing.
        binding.btnOk.isEnabled = validateInput(false)
    }

    /**
	 * 	프로필이미지 로딩
	 */
    fun loadThumbnail() {
        // A local file path wins, e.g. after cropping; otherwise the server thumbnail URL is used.
        var imageUrl = profileImage?.file?.absolutePath
        if (null == imageUrl) {
            imageUrl = this.profileImage?.thumbnailUrl
        }
        LazyLogFacade.d(TAG) { "updateUIThumb(), url=$imageUrl" }
        val url = imageUrl

        // Loads through the ImageView's context with a circle crop, full disk caching and the
        // default profile drawable as placeholder.
        Glide.with(this.binding.imgThumb.context)
            .load(url)
            .apply(
                RequestOptions().placeholder(DrawableResourceIds.vic_profile_adult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
            )
            .into(binding.imgThumb)
    }

    /**
	 * 입력값 확인
	 */
    fun validateInput(showAlert: Boolean): Boolean {
        var message = ""
        // Checks the class before the name, so with activityId -1 and a blank name only the class
        // message is reported.
        message = if (activityId == -1L) {
            getString(StringResourceIds.enter_class_belonged)
        } else if (binding.edtTeacherName.text.toString().trim().isEmpty()) {
            getString(StringResourceIds.select_kid_please)
        } else {
            ""
        }
        // With showAlert false a problem is reported only through the return value, so
        // updateOkButton disables the button while input is missing; the click path also alerts.
        if (message.isNotEmpty()) {
            if (showAlert) showAlertToast(message)
            return false
        }
        return true
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.menu_confirm) {
            // Opens the reject popup for this center; its choice is handled by DialogClickListener
            // index 0.
            RejectInvitationPopup.show(3, mCenterItem.name, this, DialogClickListener(this, 0), null)
            true
        } else super.selectOptionsItem(item)
    }

    /**
     * Chooses the branch by the runtime type of the argument and ignores null or any other type,
     * so one method fills both user and contract requests from the screen.
     */
    fun updateGatheringData(contract: Any?) {
        if (null != contract) {
            if (contract is UserModel) {
                // requestInit runs before the screen values are copied in, so those values are not
                // overwritten.
                contract.requestInit()
                contract.name = (binding.edtTeacherName.text.toString())
                if (null != profileImage) {
                    contract.picture = (profileImage)
                } else {
                    NullableAdapterFactory.addSerializeNullMembers("picture")
                }
            } else if (contract is ContractModel) {
                // The class id and, if the center carries one, the invitation token are the only
                // screen values copied into the contract.
                contract.requestInit()
                contract.activity = (activityId)
                if (StringHelper.isNotNull(mCenterItem.token))
                    contract.invitationToken = (mCenterItem.token)
            }
        }
    }

    companion object {
        const val MODE_ADD_TEACHER = 1
    }
}

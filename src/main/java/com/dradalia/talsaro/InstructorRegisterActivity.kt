/*
 * Lets the signed-in user register as an instructor for a center's class, then refreshes the
 * session and closes with a result code. onCreate reads the mode, center, role and any saved
 * state, and bindContractData fills the form and decides whether the class picker is locked. The
 * first tap on the class row loads every page of the center's activity list, then replays the tap
 * to open the picker. The profile photo is chosen through other activities and uploaded in
 * uploadProfileImage. Confirming runs createContract, then updateUser only if the gathered name or
 * picture changed, then apiGetinfo. activityId, profileImage, centerModel and contract are shared
 * across these steps, because updateGatheringData copies them into each request body.
 */
package com.dradalia.talsaro

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import databinding.ActivityInstructorRegisterBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.kage.KageBase
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.afterschool.ActivityList
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.contracts.ContractModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.login.iLogin
import com.talsaro.data.model.user.UserModel
import com.dradalia.talsaro.role.InstructorRole
import com.dradalia.talsaro.role.Role
import session.UserSession
import api.ApiCallback
import api.ApiError
import serializer.ApiSerializeConfig
import dialog.AlertDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.OptionsDialog
import retrofit2.Call
import retrofit2.Response
import logging.LogFacade
import com.talsaro.data.usecase.ActivityResultHandler
import java.io.File

/**
 * The activity is its own click listener, so the class row, the confirm button and the thumbnail
 * all go through one onClick, which tells them apart by view identity.
 */
class InstructorRegisterActivity : BaseActivity2(), View.OnClickListener {

    /**
     * Request body for contract_create. It is preset from the center's activity in onCreate,
     * otherwise created empty in bindContractData, and replaced by the server's copy once creation
     * succeeds.
     */
    private var contract: ContractModel? = null

    /**
     * Comes from the "mode" extra and is -1 when that extra is absent. apiGetinfo turns -1 into
     * result 201 and launches the returned intent; any other value becomes the result code
     * unchanged.
     */
    private var mode = 0

    private var role: Role? = null

    /**
     * The chosen or uploaded profile image. A null value means no picture, and updateGatheringData
     * then handles the picture member through ApiSerializeConfig instead of assigning it.
     */
    private var profileImage: ImageInfo? = null
    private lateinit var binding: ActivityInstructorRegisterBinding
    /**
     * Both ids use -1 to mean "not set". validateValues refuses to submit while activityId is
     * still -1.
     */
    private var centerNo: Long = -1L
    private var activityId: Long = -1L

    /**
     * userModel is the baseline used for change detection. newUserModel is the body sent to
     * user_update and becomes the new baseline when that call succeeds.
     */
    private var userModel = UserModel()
    private var newUserModel = UserModel()

    private var centerModel = CenterModel()

    /**
     * Collects classes across all pages of activity_list. While it is empty, a tap on the class
     * row starts a fetch instead of opening the picker.
     */
    private var activityList = ArrayList<ActivityModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstructorRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutSelectClass.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.imgThumb.setOnClickListener(this)

        val toolbar = binding.includedToolbar.toolbar as Toolbar

        updateUIToolbar(toolbar, R.string.add_instructor_member_title, R.color.tool_bar_font_common, R.color.tool_bar_background2)


        mode = intent.getIntExtra("mode", -1)
        // The "center_no" extra is only a fallback, because a center passed in "mCenterItem"
        // overwrites centerNo with its own id.
        val centerNo = intent.getLongExtra("center_no", -1)
        this.centerNo = centerNo

        if(savedInstanceState != null)
        {
            // Restores the user baseline and role after recreation. A non-blank "role" extra, read
            // further down, still overrides the restored role.
            userModel = CommonClass.fromJSon(UserModel::class.java, savedInstanceState.getString("mUserItem")) as UserModel
            role = CommonClass.fromJSon(Role::class.java, savedInstanceState.getString("roleItem")) as Role?
        }

        val center = intent.getStringExtra("mCenterItem")

        if(center != null) {
            val centerModel = CommonClass.fromJSon(CenterModel::class.java, center) as CenterModel?
            if (centerModel != null) {
                this.centerModel = centerModel

                this.centerNo = centerModel.id.toLong()

                // A center that carries an activity presets the contract's class. bindContractData
                // then locks the class selector, and onPrepareOptionsMenu hides the reject item.
                if(centerModel.activity != null)
                {
                    val contract = ContractModel()
                    contract.activity = centerModel.activity
                    contract.activity_name = centerModel.activity_name
                    this.contract = contract
                }
            }
        }

        // The teacher name cannot be edited. bindContractData fills it from UserSession.myName.
        binding.edtTeacherName.setEnabled(false)

        val role = intent.getStringExtra("role")
        // trim { it <= ' ' } strips spaces and control characters, so a blank extra leaves role as
        // it was restored.
        if(role?.trim { it <= ' ' }?.isNotEmpty() == true)
            this.role = CommonClass.fromJSon(Role::class.java, role) as Role?

        bindContractData()
        // bindContractData runs first because it may copy the session's pending picture into
        // profileImage before the thumbnail is drawn.
        loadProfileThumbnail()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)

        // The confirm menu item is relabelled as reject. It stays hidden when the class is preset
        // by the center.
        item.setTitle(R.string.reject)

        if(centerModel.activity != null)
            item.isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_confirm -> {
                // Confirming the dialog sets result 501 and closes the screen.
                OptionsDialog.show(3, centerModel.name, this, { di: DialogInterface, i: Int ->

                    setResult(501)
                    finish()

                }, null)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The user baseline is always saved. The role is saved only when it is non-null, which
        // matches the null-tolerant cast used on restore.
        outState.putString("mUserItem", userModel.toJson())
        val role = this.role
        if(role != null) {
            outState.putString("roleItem", role.toJson())
        }

        super.onSaveInstanceState(outState)
    }

    override fun onClick(v: View) {

        // Taps are ignored while the screen is finishing or a progress popup is showing, so a
        // request cannot be started twice.
        if(isFinishing || isProgressShowing)
            return

        when(v) {
            binding.layoutSelectClass -> {

                val list = activityList

                // On the first tap nothing is loaded yet, so the fetch starts here.
                // apiActivityListAll calls onClick again after the last page arrives.
                if(list.isEmpty()) {

                    apiActivityListAll()

                    return
                }

                if(list.size < 1) {

                    DialogBuilder.show(this, R.string.no_class_error_msg)

                    return
                }

                // The picker opens only when the center has no class name of its own. Otherwise a
                // message explains that the class cannot be changed.
                if(centerModel.activity_name?.trim { it <= ' ' }?.isNotEmpty() != true) {

                    // items is built in the same order as list, so the dialog's which index
                    // selects the same class in both.
                    val items = Array<String>(list.size){list[it].name}

                    val dlg = AlertDialogBuilder(this).apply{
                        setTitle(R.string.select_class)
                        setItems(items, DialogInterface.OnClickListener{ dialog: DialogInterface, which : Int->

                            val model = list[which]

                            if(model != null) {
                                activityId = model.id.toLong()

                                binding.lblClassName.text = model.name
                            } else {
                                activityId = -1L

                                binding.lblClassName.text = items[which]
                            }

                            // Selecting a class can make the form valid, so the enabled state of
                            // btnOk is worked out again.
                            updateConfirmButton()

                        })
                    }

                    dlg.show()

                } else {

                    DialogBuilder.show(this, R.string.invite_not_change_class)
                }


            }

            binding.btnOk -> {
                if(!validateValues(true))
                    return

                // Copies activityId and the center's invitation token into the contract right
                // before it is sent.
                updateGatheringData(contract)

                createContract()

            }

            binding.imgThumb -> {
                val imgThumb = binding.imgThumb
                PopupMenu(this@InstructorRegisterActivity, imgThumb).apply{
                    menuInflater.inflate(R.menu.profile, menu)
                    setOnMenuItemClickListener { item: MenuItem->

                        when(item.itemId) {
                            // Both the edit and take-photo options start other screens with
                            // request code 500. Their results are handled in onActivityResult.
                            R.id.menu_profile_change -> {
                                val intent = Intent(this@InstructorRegisterActivity, EditImageWithUpload::class.java)
                                intent.putExtra("title", getString(R.string.edit_profile))
                                intent.putExtra("profileEdit", true)

                                startActivityForResult(intent, 500)
                            }
                            R.id.menu_profile_picture -> {
                                try{
                                    val i = Intent(this@InstructorRegisterActivity, PhotoChooser::class.java)
                                    i.action = "take_photo"
                                    startActivityForResult(i, 500)
                                }catch (e: IllegalArgumentException){
                                    e.printStackTrace()
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                            R.id.menu_profile_delete -> {
                                // Deleting the photo clears profileImage, and the redraw then
                                // falls back to the placeholder.
                                profileImage = null

                                loadProfileThumbnail()
                            }
                        }

                        true
                    }

                    show()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or it would not
        // reach the caller.
        setResult(191)

        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)


        // For request 500, RESULT_OK carries fields of an image that is already uploaded and is
        // used directly. Result 501 carries image JSON with a local file that still has to be
        // uploaded. Result 505 carries an error text to show.
        if(requestCode == 500) {
            when(resultCode) {

                RESULT_OK -> {

                    val imgInfo = ImageInfo()
                    // Missing extras fall back to empty strings and -1. file_size stays null when
                    // no data intent came back.
                    imgInfo.access_key = data?.getStringExtra("accessKey") ?: ""
                    imgInfo.original_file_name = data?.getStringExtra("fileName") ?: ""
                    imgInfo.width = data?.getIntExtra("width", -1) ?: -1
                    imgInfo.height = data?.getIntExtra("height", -1) ?: -1
                    imgInfo.file_size = data?.getLongExtra("fileSize", -1)

                    profileImage = imgInfo

                    loadProfileThumbnail()

                }

                501 -> {
                    val imgStr = data?.getStringExtra("image")

                    val imgInfo = CommonClass.fromJSon(ImageInfo::class.java, imgStr) as ImageInfo?

                    closeProgress()

                    // Stops unless the parsed image has a non-blank local file path, because
                    // uploadProfileImage needs that file.
                    if(imgInfo?.file?.absolutePath?.trim { it <= ' ' }?.isNotEmpty() != true) {
                        showAlertToast(R.string.failed_upload_image)

                        return
                    }

                    uploadProfileImage(imgInfo)
                }

                505 -> {
                    val error = data?.getStringExtra("error")

                    if(error?.trim { it <= ' ' }?.isNotEmpty() == true)
                        DialogBuilder.show(this, error)
                }
            }

        } else if (requestCode == 10) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                // For request 10, the picker returns a KageBase. Its cropped file is what gets
                // uploaded, while the original name and path are kept for reference.
                val files = data?.getParcelableExtra<KageBase?>("picker_files")
                var imageInfo = ImageInfo()
                if (files != null) {

                    imageInfo.file = File(files.crop_file_path)
                    imageInfo.original_file_name = files.original_file_name
                    imageInfo.original_file_path = files.original_file_path

                    if(imageInfo.file?.absolutePath?.trim { it <= ' ' }?.isNotEmpty() != true) {
                        showAlertToast(R.string.failed_upload_image)

                        return
                    }

                    uploadProfileImage(imageInfo)

                }

            }

        } else if (requestCode == 4) {
            ActivityResultHandler.onActivityResult(this, requestCode, resultCode, data)
        } else if (resultCode == RESULT_OK) {
            val returnIntent = Intent()
            if (data != null && data.extras != null) {
                val bundle = data.extras
                returnIntent.putExtras(bundle!!)
            }
            setResult(resultCode, returnIntent)
            finish()
        } else if (resultCode == 201) {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Fills the form from centerModel and contract, creating an empty contract first if none was
     * preset.
     */
    private fun bindContractData() {

        if(centerModel.name?.trim { it <= ' ' }?.isNotEmpty() == true) {
            binding.lblCenterName.text = centerModel.name
        }

        // Without a preset contract an empty one is created, so a class must be picked.
        val contract = this.contract ?: ContractModel().also { this.contract = it }

        binding.edtTeacherName.setText(UserSession.myName)


        // A null activity counts as 0, so only a positive id sets activityId. For example,
        // activity 12 gives activityId 12, while null keeps it at -1.
        if((contract.activity ?: 0L) > 0)
            activityId = contract.activity.toLong()

        // A preset class name disables both the label and the row and hides the select button, so
        // the class cannot be changed.
        if(contract.activity_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
            binding.lblClassName.text = contract.activity_name
            binding.lblClassName.isEnabled = false
            binding.layoutSelectClass.isEnabled = false

            findViewById<View>(R.id.btnSelectClass).visibility = View.INVISIBLE
        } else {
            binding.lblClassName.setText(R.string.select_class)
        }

        // A picture in the session's pending new-member info replaces profileImage. When there is
        // none, the current value stays.
        UserSession.mNewMemberInfo.picture?.let {
            profileImage = it
        }

    }

    private fun loadProfileThumbnail() {
        // A local file path is preferred over the server thumbnail URL. If both are null, Glide
        // shows the placeholder drawable.
        val url = profileImage?.file?.absolutePath ?: profileImage?.thumbnailUrl

        LogFacade.i(TAG, "url=$url")

        Glide.with(binding.imgThumb.context)
                .load(url)
                .apply(RequestOptions()
                        .placeholder(R.drawable.vic_profile_adult)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                )
                .into(binding.imgThumb)
    }

    private fun uploadProfileImage(imgInfo: ImageInfo?) {

        // Without a usable local file there is nothing to upload, so the image is cleared and the
        // view and button are refreshed.
        if(imgInfo == null || imgInfo.file?.absolutePath?.trim { it <= ' ' }?.isNotEmpty() != true) {
            profileImage = null
            loadProfileThumbnail()
            updateConfirmButton()

            return
        }

        queryPopup(-1)
        MyApp.mKage.uploadImage(imgInfo, object : iKageResponse<ImageInfo?, ImageInfo?>{
            override fun success(responseData: ImageInfo?) {
                // The server's ImageInfo replaces the local one only when it is non-null. The
                // progress popup closes in either case.
                if(responseData != null) {
                    profileImage = responseData

                    loadProfileThumbnail()

                    updateConfirmButton()
                }

                closeProgress()
            }

            override fun onProgressUpdate(progressMessage: ImageInfo?, isProgressVisible: Boolean) {
            }

            override fun fail(exception: KageException) {
                closeProgress()

                DialogBuilder.show(this@InstructorRegisterActivity, exception.message)

                // A failed upload drops the picture entirely instead of keeping the local file.
                profileImage = null

                loadProfileThumbnail()
                updateConfirmButton()
            }
        })
    }

    /**
     * activityId is checked before the name, so only the first problem found is reported. With
     * updateText false the method only reports validity, which updateConfirmButton uses to enable
     * the button.
     */
    private fun validateValues(updateText: Boolean) : Boolean {

        var msg = ""


        if(activityId == -1L) {

            msg = getString(R.string.enter_class_belonged)

        } else if(binding.edtTeacherName.text.toString().trim().isEmpty()) {
            msg = getString(R.string.select_kid_please)
        }

        if(msg.isNotEmpty() && updateText) {

            showAlertToast(msg)

            return false
        }

        return true
    }

    private fun createContract() {
        queryPopup()

        MyApp.mApiService.contract_create(contract).enqueue(object: ApiCallback<ContractModel?>(this){
            override fun onSuccess(responseData: ContractModel?, res: Response<ContractModel?>, tag: Call<ContractModel?>): Boolean {
                closeProgress()

                contract = responseData

                // A user update is sent only when the gathered name or picture differs from the
                // baseline. Otherwise the flow goes straight to apiGetinfo.
                if(isUserChanged(userModel)) {

                    newUserModel = UserModel()

                    updateGatheringData(newUserModel)

                    updateUser()

                } else {
                    apiGetinfo()
                }

                return false
            }

            override fun onFailure(error: ApiError<ContractModel?>): Boolean {
                closeProgress()

                val code = error.code

                // Only 400 and 409 get their own dialog, and only for those codes does onFailure
                // return true. Every other failure returns false.
                if (code == 400 || code == 409) {
                    showContractError(code)
                    return true
                }

                return false
            }
        })
    }

    private fun updateUser() {
        queryPopup()

        MyApp.mApiService.user_update(newUserModel).enqueue(object: ApiCallback<UserModel>(this){

            override fun onSuccess(responseData: UserModel?, res: Response<UserModel>, tag: Call<UserModel>): Boolean {
                closeProgress()

                // After a successful update the sent model becomes the baseline, so a later
                // isUserChanged check compares against it.
                userModel = newUserModel

                apiGetinfo()

                return false
            }

            override fun onFailure(error: ApiError<UserModel>): Boolean {
                closeProgress()

                return false
            }
        })
    }

    /**
     * Builds a fresh UserModel through the same updateGatheringData path and compares JSON
     * strings; for example, a renamed teacher produces different JSON and returns true. A null
     * user returns false. This also runs the null-picture handling in updateGatheringData when
     * profileImage is null.
     */
    private fun isUserChanged(user: UserModel?) : Boolean {
        user?.let { user->
            val new = UserModel()

            updateGatheringData(new)

            if(user.toJson() != new.toJson())
                return true
        }

        return false
    }

    fun apiGetinfo() {

        queryPopup()

        // The selected role is built from the created contract's center, activity and id plus the
        // current user id, before the session info is fetched.
        contract?.let {contract->

            UserSession.selectedRoll = InstructorRole(contract.center_id.toLong(),
                    contract.activity.toLong(), UserSession.myId, contract.id.toLong())

        }

        LoginModel.getAllInfo(this@InstructorRegisterActivity, false, true, true, object: iLogin<Intent?>{

            override fun onSuccess(intent: Intent?) {

                closeProgress()

                // mode -1 launches the intent returned by getAllInfo
                if(mode == -1) {

                    this@InstructorRegisterActivity.startActivity(intent)
                }

                // For example, mode -1 gives result 201, while MODE_ADD_TEACHER (1) gives result
                // 1.
                setResult(if (mode == -1) 201 else mode)
                finish()
            }

            override fun onFail(result: Any) {

                closeProgress()

                // On failure the screen closes without setting a result.
                finish()
            }

        })
    }

    private fun apiActivityListAll() {
        queryPopup()

        // params is shared by every page request, so the "page" key set below carries the cursor
        // forward.
        val params = HashMap<String, Any?>()

        MyApp.mApiService.activity_list(centerNo, params as Map<String?, Any?>).enqueue(object : ApiCallback<ActivityList?>(this@InstructorRegisterActivity) {

            override fun onFailure(error: ApiError<ActivityList?>): Boolean {
                closeProgress()

                return false
            }

            override fun onSuccess(model: ActivityList?, res: Response<ActivityList?>, tag: Call<ActivityList?>): Boolean {

                if(model != null) {
                    var hasNext = false

                    // A null previous marks the first page, so the list is cleared there and a
                    // reload does not duplicate classes.
                    if (model.previous == null) {
                        activityList.clear()
                    }


                    activityList.addAll(model.results)

                    val next = model.next
                    if (next != null) {
                        params["page"] = next

                        hasNext = true
                    }

                    // Keep requesting pages until the last one, then open the class picker
                    if (hasNext) {
                        // The same callback is enqueued again for the next page and returns true.
                        // The progress popup stays open until the last page.
                        MyApp.mApiService.activity_list(centerNo, params as Map<String?, Any?>).enqueue(this)

                        return true
                    }
                }

                closeProgress()

                // Once every page is loaded, the click is replayed so the picker opens; if the
                // server returned no classes, the no-class message is shown instead.
                if(activityList.isEmpty())
                    DialogBuilder.show(this@InstructorRegisterActivity, R.string.no_class_error_msg)
                else
                    onClick(binding.layoutSelectClass)


                return false
            }
        })
    }


    /**
     * Maps 400 and 409 to their messages. Any other code leaves msg null, so no dialog is shown.
     */
    private fun showContractError(errorCode: Int) {
        var msg : String? = null

        when(errorCode) {

            400 -> {
                msg = getString(R.string.activity_removed_register_msg)
            }

            409 -> {
                msg = getString(R.string.same_activity_already_register_msg)
            }
        }

        if(msg?.trim { it <= ' ' }?.isNotEmpty() == true) {

            DialogBuilder.Builder()
                    .with(this)
                    .content(msg)
                    .cancel(R.string.cancel_no)
                    .confirm(R.string.confirm_yes)
                    .onConfirmed {
                        // Confirming sets result 501 and closes the screen.
                        setResult(501)
                        finish()
                    }
                    .build()
                    .show()

        }

    }

    /**
     * Fills a request body by its runtime type, calling requestInit before setting fields. Null or
     * any other type is ignored.
     */
    fun updateGatheringData(`object`: Any?) {
        `object`?.let {`object`->

            when(`object`) {
                is ContractModel -> {
                    `object`.requestInit()

                    `object`.activity = activityId

                    // The invitation token is attached only when the center has a non-blank one.
                    if(centerModel.token?.trim { it <= ' ' }?.isNotEmpty() == true)
                        `object`.invitation_token = centerModel.token
                }

                is UserModel -> {
                    `object`.requestInit()

                    `object`.name = binding.edtTeacherName.text.toString()

                    if(profileImage != null) {
                        `object`.picture = profileImage
                    } else {
                        // With no image, picture is not assigned; instead the member name
                        // "picture" is passed to ApiSerializeConfig.addSerializeNullMembers.
                        ApiSerializeConfig.addSerializeNullMembers("picture")
                    }
                }
            }
        }
    }

    private fun updateConfirmButton() {
        binding.btnOk.isEnabled = validateValues(false)
    }

    companion object {
        /**
         * When mode equals this value, apiGetinfo returns it as the result code instead of 201.
         */
        const val MODE_ADD_TEACHER = 1
    }

}

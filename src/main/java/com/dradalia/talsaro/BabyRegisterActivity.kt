/*
 * Drives a form that registers a child at a center and enrolls it in a class. It fills the fields
 * from intent extras, an invitation model or saved state, then checks class, name, birthday and
 * gender before submitting. Submitting runs a chain of network calls: an optional duplicate check,
 * child creation, enrollment creation, a child update when the form differs from the stored child,
 * and a session refresh that sets the activity result and finishes. The enrollment, child, class
 * id, child id and profile image fields carry state between these steps, and updateGatheringData
 * copies the form into a ChildModel wherever a step needs it.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.ToggleButton
import androidx.core.text.HtmlCompat
import com.classnote.android.release.R
import com.dradalia.talsaro.network.kage.KageBase
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.child.ChildChangeParentModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.error.ErrorExtra
import com.dradalia.talsaro.network.model.invite.InviteChildModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.login.iLogin
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import api.ApiCallback
import api.ApiError
import config.ApiSerializeConfig
import dialog.AlertDialogBuilder
import oi.ChildConfirmDialog
import oi.CustomDatePickerDialog
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import oi.OptionsDialog
import app.talsaro.facade.SessionManager
import usecase.RevokeTokenUseCase
import qf.ActivateKeyboardRunnable
import qf.HideKeyboardRunnable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import u2.ImageLoader
import analytics.GoogleAnalyticsTracker
import scheme.AppSchemaRouter
import session.UserSession
import util.DateHelper
import util.ImageOptions
import logging.LogFacade
import com.talsaro.data.usecase.ActivityResultHandler
import cf.ActivityBabyRegisterBinding
import cf.DialogDuplicateChildBinding
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements View.OnClickListener itself, so one onClick handles every tap by comparing the
 * clicked view against binding views.
 */
class BabyRegisterActivity : BaseBindingActivity<ActivityBabyRegisterBinding>(), View.OnClickListener {
    /**
     * Used by localLogout, which revokes the token before the logout call runs.
     */
    @Inject
    lateinit var revokeTokenUseCase: RevokeTokenUseCase

    /**
     * Performs the device logout in localLogout after the token revocation.
     */
    @Inject
    lateinit var logoutUseCase: SessionManager
    /**
     * Set only in mode 9 from the "role" extra, or restored from "roleItem"; when present, its
     * child and role number seed child and enrollment.
     */
    private var parentRole: ParentRole? = null
    /**
     * Computed once at construction. When true, the class row is hidden, validateValues drops the
     * class requirement and apiClassList picks the first fetched class.
     */
    private val isAppType3 = AppSchemaRouter.instance.appType == 3
    /**
     * Read by onPrepareOptionsMenu; it becomes true when the incoming center already names a
     * class, which shows the reject menu item.
     */
    private var showConfirmMenu = false
    /**
     * Current photo; a non-null file wins over thumbnailUrl in loadProfileImage, and a null value
     * makes updateGatheringData register picture with the null-member serializer list.
     */
    private var profileImage: ImageInfo? = null
    /**
     * Holds the invitation applied by applyInviteChild; changeParentForInvite does nothing while
     * it is null.
     */
    internal var inviteChild: InviteChildModel? = null
    /**
     * Enrollment being built or returned by the server; apiGetInfo builds the selected role from
     * its center, class, child and id fields.
     */
    private var enrollment = EnrollmentModel()
    /**
     * -1 means no center number. It comes from the center JSON id or the "mCenterNo" extra and is
     * used for class_list and new enrollments.
     */
    private var centerNo: Long = -1L
    internal var center = CenterModel()
    /**
     * -1 means no class chosen; validateValues treats -1 as missing unless isAppType3.
     */
    private var classId: Long = -1L
    /**
     * Filled page by page in apiClassList; the class dialog lists names in this order, so a dialog
     * index is also an index here.
     */
    private val classList = ArrayList<ClassModel>()
    /**
     * Last known child; isChildChanged compares the form against it, and showChildConfirmDialog
     * overwrites it with form values before creation.
     */
    internal var child = ChildModel()
    /**
     * -1 until an id comes from mode 9 or createChild; updateGatheringData copies it into the
     * model, and enrollment_create and child_update use it.
     */
    private var childId: Long = -1L
    /**
     * Index 0 is the male row and index 1 the female row; genderButtons uses the same order, and
     * onClick and setGenderChecked rely on that pairing.
     */
    private val groupViews: Array<ViewGroup?> by lazy {
        arrayOf<ViewGroup?>(binding.layoutMale, binding.layoutFeMale)
    }
    private val genderButtons: Array<ToggleButton?> by lazy {
        arrayOf<ToggleButton?>(binding.chkMale, binding.chkFeMale)
    }
    /**
     * Builds a fresh ChildModel from the current form with updateGatheringData and compares its
     * JSON with child's JSON, so any difference, including photo or id, counts as changed. When no
     * photo is set, reading this property also registers picture with ApiSerializeConfig through
     * updateGatheringData.
     */
    private val isChildChanged: Boolean
        get() {
            if (child == null) {
                return false
            }

            val json_org = child?.toJson()
            val childModel = ChildModel()
            updateGatheringData(childModel)
            val json_now = childModel.toJson()
            return if (json_org == json_now) {
                false
            } else {
                true
            }
        }
    /**
     * Read from the "mode" extra with -1 as default; 9 enrolls the role's existing child, and
     * apiGetInfo passes values other than -1 back as the result code.
     */
    private var mode: Int = -1

    /**
     * Reassigns the lazy arrays with the same binding views, turns off focus and clickability on
     * both gender toggles, and reads mode from the intent.
     */
    override fun initializeData() {
        groupViews[0] = binding.layoutMale
        groupViews[1] = binding.layoutFeMale
        genderButtons[0] = binding.chkMale
        genderButtons[1] = binding.chkFeMale
        genderButtons[0]!!.isFocusable = false
        genderButtons[0]!!.isClickable = false
        genderButtons[1]!!.isFocusable = false
        genderButtons[1]!!.isClickable = false
        val intent = intent
        mode = intent.getIntExtra("mode", -1)
    }

    /**
     * Sends every tap to onClick; each edit of the name re-evaluates the OK button through
     * updateOkButton.
     */
    override fun initializeListener() {
        binding.let{
            it.btnOk.setOnClickListener(this)
            it.layoutSelectClass.setOnClickListener(this)
            it.layoutBirthDay.setOnClickListener(this)
            it.layoutMale.setOnClickListener(this)
            it.layoutFeMale.setOnClickListener(this)
            it.chkMale.setOnClickListener(this)
            it.chkFeMale.setOnClickListener(this)
            it.imgKidPhoto.setOnClickListener(this)
            it.edtKidName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateOkButton()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Hides the class row and divider when isAppType3, which pairs with apiClassList choosing the
     * first class for that app type.
     */
    override fun initializeViews() {
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.add_child_member_title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )
        binding.edtKidName.tag = java.lang.Boolean.valueOf(true)
        binding.dividerView.visibility = if (!isAppType3) View.VISIBLE else View.GONE
        binding.layoutSelectClass.visibility = if(isAppType3) View.GONE else View.VISIBLE
    }

    /**
     * A fresh start reads center, invitation and role from the intent; a recreated activity
     * restores enrollment, center number, center, role and invitation from the bundle. Both paths
     * then fill the form, load the photo, set the OK button and start fetching classes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val intentExtra = intent.getStringExtra("mCenterItem")
            // A center that carries cls presets the enrollment class and shows the reject menu
            // item; without center JSON only the number from "mCenterNo" is known, default -1.
            if (intentExtra != null) {
                center = CommonClass.fromJSon(CenterModel::class.java, intentExtra)
                centerNo = center.id.toLong()

                val clsId = center.cls
                if (clsId != null) {
                    enrollment.belong_to_class = clsId.toLong()
                    enrollment.class_name = center.class_name

                    showConfirmMenu = true
                    invalidateOptionsMenu()
                }
            } else {
                centerNo = intent.getLongExtra("mCenterNo", -1)
            }

            val jsonStr = intent.getStringExtra("inviteChildModel")
            applyInviteChild(CommonClass.fromJSon(InviteChildModel::class.java, jsonStr))

            val role = intent.getStringExtra("role")
            // In mode 9 the child comes from the parent role and its role number becomes the
            // enrollment child. Name, birthday and gender are disabled, and copying the birthday
            // label into its tag marks the birthday as set for validateValues.
            if (mode == 9) {
                if (role != null && role.trim { it <= ' ' }.isNotEmpty()){
                    val temp = CommonClass.fromJSon(Role::class.java, role)
                    if(temp != null) parentRole =  MyApp.roleManager.createParent(temp)
                }

                if(parentRole != null){
                    child = parentRole!!.child as ChildModel
                    enrollment!!.child = parentRole!!.getRoleNo()
                }

                binding.edtKidName.isEnabled = false
                binding.layoutBirthDay.isEnabled = false
                binding.lblBirthday.tag = binding.lblBirthday.text.toString()
                binding.ivArrowDown.visibility = View.GONE
                genderButtons[0]!!.isEnabled = false
                groupViews!![0]!!.isEnabled = false
                genderButtons[1]!!.isEnabled = false
                groupViews!![1]!!.isEnabled = false
            }
        } else {
            // Keys match those written by onSaveInstanceState.
            enrollment = CommonClass.fromJSon(EnrollmentModel::class.java, savedInstanceState.getString("mEnrollItem"))
            centerNo = savedInstanceState.getLong("mCenterNo")

            center = CommonClass.fromJSon(CenterModel::class.java, savedInstanceState.getString("mCenterItem"))
            parentRole = CommonClass.fromJSon(ParentRole::class.java, savedInstanceState.getString("roleItem"))
            applyInviteChild(CommonClass.fromJSon(InviteChildModel::class.java, savedInstanceState.getString("inviteChildModel")))
        }
        // These steps read the enrollment, center and child set above, so they run after both
        // branches.
        updateForm()
        loadProfileImage()
        updateOkButton()
        apiClassList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The title is replaced with the reject string, and the item stays hidden unless
     * showConfirmMenu, which onCreate sets before calling invalidateOptionsMenu to rebuild the
     * menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.menu_confirm)
        menuItem.setTitle(R.string.reject)
        menuItem.isVisible = false
        if (showConfirmMenu) {
            menuItem.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            // Shows an OptionsDialog with the center name; its confirm button calls
            // onRejectConfirmed.
            OptionsDialog.show(2, center.name, this, DialogInterface.OnClickListener { dialog, which -> onRejectConfirmed(dialog, which) }, null)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves enrollment, center number, center and, when present, the role under keys the restore
     * branch in onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mEnrollItem", enrollment!!.toJson())
        outState.putLong("mCenterNo", centerNo)
        outState.putString("mCenterItem", center!!.toJson())
        if (parentRole != null) outState.putString("roleItem", parentRole!!.toJson())

        super.onSaveInstanceState(outState)
    }

    private fun onRejectConfirmed(dialog: DialogInterface, which: Int) {
        // Returns result code 501 to the caller and closes without registering.
        setResult(501)
        finish()
    }

    /**
     * Fills the form from enrollment, center and child. A non-blank class name on the enrollment
     * goes to the label, otherwise the select prompt shows. A center with a non-blank class_name
     * disables class selection.
     */
    private fun updateForm() {
        val class_name = enrollment!!.class_name
        if (!class_name?.trim { it <= ' ' }.isNullOrEmpty()) {
            binding.lblClassName.setText(enrollment!!.class_name)
        } else {
            binding.lblClassName.setText(R.string.select_class)
        }

        // classId is only overwritten when the enrollment already names a class, so -1 on the
        // enrollment keeps the current choice.
        if (enrollment!!.belong_to_class != -1L) {
            classId = enrollment!!.belong_to_class
        }

        val name = center.name
        if (!name?.trim { it <= ' ' }.isNullOrEmpty()) {
            binding.lblCenterName.setText(center!!.name)

            val class_name = center.class_name
            if (!class_name?.trim { it <= ' ' }.isNullOrEmpty()) {
                binding.lblClassName.setEnabled(false)
                binding.layoutSelectClass.setEnabled(false)
                binding.btnSelectClass.visibility = View.INVISIBLE
            }
        }

        run {
            if (!child!!.name?.trim { it <= ' ' }.isNullOrEmpty()) binding.edtKidName.setText(child!!.name)
            if (!child!!.date_birth?.trim { it <= ' ' }.isNullOrEmpty()) {
                binding.lblBirthday.text = child!!.date_birth
                binding.lblBirthday.tag = child!!.date_birth
            }

            // "boy" checks the boy toggle, any other non-blank gender checks the girl toggle, and
            // a blank or null gender gives null, which clears both.
            val b = if (!child!!.gender?.trim { it <= ' ' }.isNullOrEmpty()) "boy" == child!!.gender else null
            if (b != null) {
                setGenderChecked(b)
            } else {
                genderButtons[0]!!.isChecked = false
                genderButtons[1]!!.isChecked = false
            }

            if (child!!.picture != null) profileImage = child!!.picture
        }
    }

    /**
     * The tags double as gender values: updateGatheringData reads the tag of whichever toggle is
     * checked, so the unchecked toggle's tag is cleared to null.
     */
    private fun setGenderChecked(isBoy: Boolean) {
        genderButtons[0]!!.isChecked = isBoy
        genderButtons[0]!!.tag = if (isBoy) "boy" else null
        genderButtons[1]!!.isChecked = !isBoy
        genderButtons[1]!!.tag = if (!isBoy) "girl" else null
    }

    private fun updateOkButton() {
        binding.edtKidName.tag = java.lang.Boolean.valueOf(true)
        // Validates without warnings, so this only enables or disables the button and never opens
        // dialogs or toasts.
        binding.btnOk.isEnabled = validateValues(false)
    }

    /**
     * A picked local file path wins over the server thumbnail URL; the image is cropped to a
     * circle with the child placeholder while loading.
     */
    private fun loadProfileImage() {
        var url: String? = null
        if (profileImage != null) {
            url = profileImage!!.thumbnailUrl
            if (profileImage!!.file != null) {
                url = profileImage!!.file!!.absolutePath
            }
        }

        ImageLoader.with(this)
            .load(url)
            .apply(RequestOptions()
                .placeholder(R.drawable.vic_profile_child)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop())
            .into(binding.imgKidPhoto)
    }

    override fun onClick(v: View) {
        // Ignores taps while finishing or while a progress popup shows. validateValues(true) calls
        // onClick to open the birthday or class picker, and those nested calls pass through the
        // same guard.
        if (isFinishing || isProgressShowing()) return

        binding.edtKidName.clearFocus()

        if (v === binding.btnOk) {
            if (!validateValues(true)) return

            // Mode 9 skips creating a child: the role's child id goes into a reset enrollment for
            // the current class. Other modes first confirm the form through a dialog.
            if (mode == 9) {
                childId = if (child!!.id != null) child!!.id as Long else -1
                enrollment!!.requestInit()
                enrollment!!.belong_to_class = classId
                enrollment!!.child = if (child!!.id != null) child!!.id as Long else -1
                createEnrollment()
            } else
                showChildConfirmDialog()
        } 
        
        else if (v === binding.imgKidPhoto) {
            val popup = PopupMenu(this, binding.imgKidPhoto)
            popup.menuInflater.inflate(R.menu.profile, popup.menu)
            popup.setOnMenuItemClickListener { item -> onProfileMenuItemClicked(item) }
            popup.show()
        }
        
        else if (v === binding.layoutBirthDay) {
            // Hides the keyboard on the name field before the date picker opens.
            binding.edtKidName.postDelayed(HideKeyboardRunnable(binding.edtKidName), 0)
            val listener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
                onBirthdaySet(
                    view,
                    year,
                    month,
                    day
                )
            }

            // The picker starts at the stored child's birthday when the enrollment already has a
            // child; otherwise, or when parsing yields null, it starts today.
            var calendar: Calendar? = null
            if (enrollment!!.child != -1L) {
                calendar = DateHelper.getCalendar(child!!.date_birth, "yyyy-MM-dd")
            }

            if (calendar == null) {
                calendar = Calendar.getInstance()
            }

            // cal holds today's date and goes to CustomDatePickerDialog along with the initial
            // year, month and day.
            val cal = Calendar.getInstance()
            cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH))
            val dialog = CustomDatePickerDialog(
                true,
                this,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                cal, null
            )
            dialog.show()
        } 
        
        else if (v === groupViews!![0] || v === genderButtons[0]) {
            setGenderChecked(true)
            updateOkButton()
        } 
        
        else if (v === groupViews!![1] || v === genderButtons[1]) {
            setGenderChecked(false)
            updateOkButton()
        } 
        
        else if (v === binding.layoutSelectClass) {
            // Listing classes needs a fetched class list and a center without a fixed class name;
            // the names are shown in classList order.
            if (classList.size < 1) {
                DialogBuilder.show(this, R.string.no_class_error_msg)
                return
            }

            val class_name = center.class_name
            if (!class_name?.trim { it <= ' ' }.isNullOrEmpty()) {
                DialogBuilder.show(this, R.string.invite_not_change_class)
                return
            }

            val classes = arrayOfNulls<CharSequence>(classList!!.size)

            for (i in classes.indices) {
                classes[i] = classList!!.get(i).name
            }

            val builder = AlertDialogBuilder(this)
            builder.setTitle(R.string.select_class)
            builder.setItems(classes) { dialog, which -> onClassItemSelected(classes, dialog, which) }
            builder.show()
        }
    }

    private fun onClassItemSelected(classes: Array<CharSequence?>, dialog: DialogInterface, which: Int) {
        // which indexes classList directly because the dialog items were built from it in the same
        // order. A chosen class sets classId and also child.class_name.
        val classModel = classList!!.get(which)

        if (classModel == null) {
            classId = -1
            binding.lblClassName.setText(classes[which])
        } else {
            classId = classModel.id.toLong()
            binding.lblClassName.setText(classModel.name)

            child!!.class_name = classModel.name
        }

        updateOkButton()
    }

    /**
     * Calendar months start at 0, so picker month 0 becomes "01" in the yyyy-MM-dd label. The tag
     * marks the birthday as chosen for validateValues and supplies date_birth in
     * updateGatheringData.
     */
    private fun onBirthdaySet(view: DatePicker, year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)

        binding.lblBirthday.text = DateHelper.format(cal, "yyyy-MM-dd")
        binding.lblBirthday.tag = binding.lblBirthday.text.toString()

        updateOkButton()
    }

    /**
     * Change opens EditImageWithUpload and take photo opens PhotoChooser, both under request code
     * 500 so onActivityResult handles them together; delete clears the photo locally.
     */
    private fun onProfileMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_profile_change -> {
                val it = Intent(this, EditImageWithUpload::class.java)
                it.putExtra("title", getString(R.string.edit_profile))
                it.putExtra("profileEdit", true);
                startActivityForResult(it, 500)
            }
            R.id.menu_profile_delete -> {
                profileImage = null
                loadProfileImage()
            }
            R.id.menu_profile_picture -> try {
                val it = Intent(this, PhotoChooser::class.java)
                it.setAction("take_photo")

                startActivityForResult(it, 500)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 is handed to ActivityResultHandler and nothing else runs for it.
        if (requestCode == 4) {
            ActivityResultHandler.onActivityResult(this, requestCode, resultCode, data)
            return
        }

        // Request code 10 carries a picker file whose crop path becomes the local file to upload;
        // a blank path shows a failure toast.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val fileInfo = data!!.getParcelableExtra<KageBase>("picker_files")
                val imageInfo = ImageInfo()
                if (fileInfo != null) {
                    imageInfo.file = File(fileInfo.crop_file_path)
                    imageInfo.original_file_name = fileInfo.original_file_name
                    imageInfo.original_file_path = fileInfo.original_file_path
                    if (imageInfo.file!!.absolutePath.trim { it <= ' ' }.isNotEmpty()) {
                        uploadProfileImage(imageInfo)
                    } else {
                        showAlertToast(R.string.failed_upload_image)
                    }
                }
            }

            return
        }
        
        if (requestCode == 500) {
            // RESULT_OK supplies an access key, name, size and dimensions that become profileImage
            // directly, with no upload from this activity.
            if (resultCode == Activity.RESULT_OK) {
                val imageInfo = ImageInfo()
                imageInfo.access_key = data!!.getStringExtra("accessKey")
                imageInfo.original_file_name = data!!.getStringExtra("fileName")
                imageInfo.width = data!!.getIntExtra("width", -1)
                imageInfo.height = data!!.getIntExtra("height", -1)
                imageInfo.file_size = data!!.getLongExtra("fileSize", -1)

                profileImage = imageInfo
                loadProfileImage()
            }
            
            else if (resultCode == 501) {
                val imageInfo =
                    CommonClass.fromJSon(ImageInfo::class.java, data!!.getStringExtra("image"))

                closeProgress()

                if (imageInfo != null && imageInfo.file != null && imageInfo.file!!.absolutePath.trim { it <= ' ' }.isNotEmpty()) {
                    uploadProfileImage(imageInfo)
                } else {
                    showAlertToast(R.string.failed_upload_image)
                }
            }
            
            else if (resultCode == 505) {
                if (data == null) {
                    return
                }

                val error = data!!.getStringExtra("error")
                if (error != null && error.trim { it <= ' ' }.isNotEmpty()) {
                    DialogBuilder.show(this, error)
                }
            }
        }
    }

    /**
     * A missing file or blank path clears the photo. Otherwise the image becomes profileImage at
     * once and a progress popup opens; failure shows the error and clears the photo, and success
     * stores the returned image in both profileImage and child.picture.
     */
    private fun uploadProfileImage(imageInfo: ImageInfo?) {
        if (imageInfo == null || imageInfo.file == null || imageInfo.file!!.absolutePath.trim { it <= ' ' }.isEmpty()) {
            profileImage = null
            loadProfileImage()
            updateOkButton()
        } else {
            profileImage = imageInfo
            queryPopup(-1)
            MyApp.mKage.uploadImage(imageInfo, object : iKageResponse<ImageInfo, ImageInfo>() {
                override fun fail(e: KageException?) {
                    closeProgress()
                    DialogBuilder.show(this@BabyRegisterActivity, e!!.message)
                    profileImage = null
                    loadProfileImage()
                    updateOkButton()
                }

                override fun onProgressUpdate(current: ImageInfo?, isUpload: Boolean) {
                }

                override fun success(fileInfo: ImageInfo) {
                    loadProfileImage()
                    updateOkButton()

                    profileImage = fileInfo
                    child!!.picture = fileInfo 
                    closeProgress()
                }
            })
        }
    }

    /**
     * Checks in order and stops at the first gap: class (skipped when isAppType3), name, birthday
     * tag, gender. With showWarning it toasts and steers the user to the field. Example: classId
     * -1 outside app type 3 gives the enter_class_belonged warning, opens the class picker and
     * returns false.
     */
    private fun validateValues(showWarning: Boolean): Boolean {
        var warning = ""

        if (classId != -1L || isAppType3) {
            if (binding.edtKidName.text.toString().trim { it <= ' ' }.isEmpty()) {
                warning = getString(R.string.join_select_kids_name)
                if (showWarning) binding.edtKidName.postDelayed(ActivateKeyboardRunnable(binding.edtKidName, 1), 0)
            } else if (binding.lblBirthday.tag == null) {
                warning = getString(R.string.join_enter_child_birthday)
                if (showWarning) onClick(binding.layoutBirthDay)
            } else if (!genderButtons[0]!!.isChecked && !genderButtons[1]!!.isChecked) {
                warning = getString(R.string.select_gender)
            }
        } 
        
        else {
            warning = getString(R.string.enter_class_belonged)
            if (showWarning) onClick(binding.layoutSelectClass)
        }

        if (!warning.isEmpty()) {
            if (showWarning) showAlertToast(warning)
            return false
        }

        return true
    }

    /**
     * Sends class id, trimmed name and birthday label to child_exist. A success whose model
     * reports error data shows ErrorDialog with the name and birthday, whose button logs out
     * through localLogout; a failure response continues to createChild.
     */
    internal fun checkChildExists() {
        val params = hashMapOf(
                Pair("belong_to_class", classId.toString()),
                Pair("name", binding.edtKidName.text.toString().trim { it <= ' ' }),
                Pair("date_birth", binding.lblBirthday.text.toString()))
        MyApp.mApiService.child_exist(params).enqueue(object : ApiCallback<ErrorExtra>(this) {

            override fun onSuccess(model: ErrorExtra?, res: Response<ErrorExtra>, call: Call<ErrorExtra>): Boolean {
                closeProgress()
                if (model == null) return false
                if (model.isErrorDataNotNull!!) {
                    val name = binding.edtKidName.text.toString().trim { it <= ' ' }
                    val birth = binding.lblBirthday.text.toString().trim { it <= ' ' }

                    ErrorDialog.show(null, name, birth, this@BabyRegisterActivity, model, DialogInterface.OnClickListener { dialog, which -> localLogout() }, null)
                }
                return false
            }

            override fun onFailure(error: ApiError<ErrorExtra>): Boolean {
                closeProgress()
                createChild()
                return true
            }
        })
    }

    private fun showChildConfirmDialog() {
        // Copies the form into child first, so child holds these values when createChild later
        // sends it.
        updateGatheringData(child!!)

        val className = binding.lblClassName.text.toString()
        val childName = child!!.childName ?: ""
        val birthDate = child!!.date_birth ?: ""
        // The gender comparison ignores case.
        val isBoy = "boy".equals(child!!.gender, ignoreCase = true)

        ChildConfirmDialog.show(this, childName, birthDate, isBoy, SubmitChecker(className, childName, birthDate, this))
    }

    /**
     * Disables name, birthday, gender and recipient key; the photo stays editable only when
     * enablePicture is true, which applyInviteChild passes when the invitation has no picture.
     */
    private fun lockFields(enablePicture: Boolean) {
        binding.edtKidName.isEnabled = false
        binding.lblBirthday.isEnabled = false
        binding.layoutBirthDay.isEnabled = false
        binding.chkMale.isEnabled = false
        binding.layoutMale.isEnabled = false
        binding.chkFeMale.isEnabled = false
        binding.layoutFeMale.isEnabled = false
        binding.etRecipientKey.isEnabled = false
        binding.ivArrowDown.visibility = View.GONE
        binding.imgKidPhoto.isEnabled = enablePicture
    }

    /**
     * Fills name, birthday, recipient key and photo from the invitation and locks the fields. The
     * gender pick is posted to run after the current work on the button's queue, and any gender
     * other than "boy" selects girl. inviteChild is stored even when model is null.
     */
    private fun applyInviteChild(model: InviteChildModel?) {
        if (model != null) {
            binding.let{
                it.edtKidName.setText(model.name)
                it.lblBirthday.text = model.dateBirth
                it.lblBirthday.tag = binding.lblBirthday.text.toString()
                it.groupRecipient.visibility = View.VISIBLE
                it.etRecipientKey.setText(model.recipientKey)
            }

            if (model.gender == "boy") {
                genderButtons[0]!!.post { selectBoyButton(genderButtons[0]!!) }
            } else {
                genderButtons[1]!!.post { selectGirlButton(genderButtons[1]!!) }
            }

            profileImage = model.picture
            lockFields(profileImage == null)
            updateOkButton()
        }
        inviteChild = model
    }

    /**
     * performClick dispatches to onClick's gender branch; the explicit calls then fix the same
     * checked state and tags whatever the toggle did.
     */
    private fun selectBoyButton(button: ToggleButton) {
        button.performClick()
        setGenderChecked(true)
        updateOkButton()
    }

    private fun selectGirlButton(button: ToggleButton) {
        button.performClick()
        setGenderChecked(false)
        updateOkButton()
    }


    /**
     * Sends the center token to child_change_parent for the invited child and keeps the first
     * enrollment of the response. Then it updates the child when the form differs from child,
     * otherwise it goes straight to apiGetInfo.
     */
    internal fun changeParentForInvite() {
        if (inviteChild != null) {
            val params = hashMapOf("token" to center.token)
            MyApp.mApiService.child_change_parent(inviteChild!!.id, params)
                    .enqueue(object : ApiCallback<ChildChangeParentModel>(this) {
                        override fun onSuccess(res: ChildChangeParentModel?, response: Response<ChildChangeParentModel>, call: Call<ChildChangeParentModel>): Boolean {
                            if (res != null) {
                                val enrollment = res.enrollmentList?.get(0)
                                if (enrollment != null) {
                                    this@BabyRegisterActivity.enrollment = enrollment

                                    if (isChildChanged) {
                                        updateGatheringData(child!!)
                                        updateChild()
                                    } else {
                                        apiGetInfo()
                                    }
                                }
                            }
                            return true
                        }

                        override fun onFailure(error: ApiError<ChildChangeParentModel>): Boolean {
                            DialogBuilder.show(this@BabyRegisterActivity, getString(R.string.error_failed_accept_invitation))
                            return true
                        }
                    })
        }
    }

    /**
     * Requests page 1 with page size 500 and appends each page; previous below 1 marks the first
     * page and clears the list. When next is above 0 the same callback is enqueued for that page
     * and the progress popup stays open, e.g. next 2 requests page 2; it closes after the last
     * page or on failure.
     */
    private fun apiClassList() {
        queryPopup()

        val params = hashMapOf("page" to 1, "page_size" to 500)
        MyApp.mApiService.class_list(centerNo, params).enqueue(object : ApiCallback<ClassListResponse>(this) {
            override fun onSuccess(res: ClassListResponse?, response: Response<ClassListResponse>, call: Call<ClassListResponse>): Boolean {
                if (res != null) {
                    if (res.previous < 1) classList!!.clear()
                    classList!!.addAll(res.results)

                    // For app type 3 the first class is chosen once, only when none is set yet.
                    if(isAppType3 && classId == -1L && classList.isNotEmpty()){
                        classId = classList.get(0).id.toLong()
                    }

                    if (res.next > 0) {
                        params["page"] = res.next
                        MyApp.mApiService.class_list(centerNo, params).enqueue(this)
                        return false
                    }
                }

                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ClassListResponse>): Boolean {
                closeProgress()

                DialogBuilder.show(this@BabyRegisterActivity, error.message)
                return false
            }
        })
    }

    /**
     * Posts child. On success the enrollment is reset and given the class, the new child id, the
     * center and, when non-blank, the center's invitation token, then createEnrollment runs.
     */
    private fun createChild() {
        queryPopup()

        MyApp.mApiService.child_create(child).enqueue(object : ApiCallback<ChildModel>(this) {
            override fun onSuccess(res: ChildModel?, response: Response<ChildModel>, call: Call<ChildModel>): Boolean {
                if (res != null) {
                    childId = res.id as Long
                    enrollment!!.requestInit()
                    enrollment!!.belong_to_class = classId
                    enrollment!!.child = res.id as Long
                    enrollment!!.center_id = centerNo

                    if (!center.token?.trim { it <= ' ' }.isNullOrEmpty()) enrollment!!.invitation_token = center.token

                    createEnrollment()
                }

                return false
            }

            override fun onFailure(error: ApiError<ChildModel>): Boolean {
                return false
            }
        })
    }

    /**
     * Logs the enrollment JSON and posts it with childId. Success stores the server enrollment,
     * then updates the child when the form differs, otherwise refreshes through apiGetInfo. Codes
     * 409 and 400 get their own messages.
     */
    private fun createEnrollment() {
        queryPopup()

        LogFacade.i(TAG, "item=" + enrollment!!.toJson())

        MyApp.mApiService.enrollment_create(enrollment, childId).enqueue(object : ApiCallback<EnrollmentModel>(this) {
            override fun onSuccess(res: EnrollmentModel?, response: Response<EnrollmentModel>, call: Call<EnrollmentModel>): Boolean {
                if (res != null) {
                    this@BabyRegisterActivity.enrollment = res

                    if (isChildChanged) {
                        updateGatheringData(child!!)
                        updateChild()
                    } else {
                        apiGetInfo()
                    }
                }

                return false
            }

            override fun onFailure(error: ApiError<EnrollmentModel>): Boolean {
                closeProgress()

                if (error.code == 409) {
                    DialogBuilder.show(this@BabyRegisterActivity, R.string.join_duplicating_child_name)
                    return true
                }
                if (error.code == 400) {
                    DialogBuilder.show(this@BabyRegisterActivity, R.string.same_class_already_register_msg)
                    return true
                }
                return false
            }
        })
    }

    /**
     * Sends child under childId, swaps the matching cached entry for the response, and calls
     * apiGetInfo whether or not a match was found.
     */
    private fun updateChild() {
        queryPopup()

        MyApp.mApiService.child_update(childId, child).enqueue(object : ApiCallback<ChildModel>(this) {
            override fun onSuccess(res: ChildModel?, response: Response<ChildModel>, call: Call<ChildModel>): Boolean {
                // The cached child list is scanned for the updated child
                outerloop@
                // Scans the cached child list and stops at the entry whose id matches the updated
                // child.
                for (i in 0..UserSession.mChildList!!.size - 1) {
                    if (UserSession.mChildList!!.get(i) == null) continue
                    if (UserSession.mChildList!!.get(i).id == null) continue
                    
                    // removeAt then add at the same index keeps the entry's position in the cached
                    // list.
                    if (childId == UserSession.mChildList!!.get(i).id as Long) {
                        UserSession.mChildList!!.removeAt(i)
                        UserSession.mChildList!!.add(i, res)
                        break@outerloop
                    }
                }

                apiGetInfo()
                return false
            }

            override fun onFailure(error: ApiError<ChildModel>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Sets the selected role from the enrollment's center, class, child and id, then reloads all
     * info. On success, default mode -1 starts the returned intent and returns 201, other modes
     * return mode; on failure the result is mode.
     */
    private fun apiGetInfo() {
        queryPopup()

        UserSession.setSelectedRoll(ParentRole(enrollment!!.center_id, enrollment!!.belong_to_class, enrollment!!.child, enrollment!!.id))

        LoginModel.getAllInfo(this, true, false, true, object : iLogin<Intent> {
            override fun onSuccess(item: Intent) {
                closeProgress()
                if (mode == -1) startActivity(item)
                setResult(if (mode == -1) 201 else mode)
                finish()
            }

            override fun onFail(item: Any?) {
                closeProgress()
                setResult(mode)
                finish()
            }
        })
    }

    /**
     * Does nothing for a null model. Center and class names are rendered as HTML, the birthday is
     * reformatted from yyyy-MM-dd to the short date pattern, and an analytics event records the
     * child's name.
     */
    fun showDialogDuplicateChildInParent(activity: Activity, model: ChildModel?, center_name: String) {
        if (model == null) return

        val binding = DialogDuplicateChildBinding.inflate(LayoutInflater.from(activity))

        binding.lblName.text = model.name
        binding.lblName.visibility = View.VISIBLE

        if (center_name.trim { it <= ' ' }.isNotEmpty()) {
            binding.lblCenterName.text = HtmlCompat.fromHtml(center_name, 0)
            binding.lblCenterName.visibility = View.VISIBLE
        } else {
            binding.lblCenterName.visibility = View.GONE
        }

        if (!model.class_name?.trim { it <= ' ' }.isNullOrEmpty()) {
            binding.lblClassName.text = HtmlCompat.fromHtml(model.class_name, 0)
            binding.lblClassName.visibility = View.VISIBLE
        } else {
            binding.lblClassName.setText("")
            binding.lblClassName.visibility = View.GONE
        }

        if (model.date_birth != null) {
            val birthDate = model.date_birth
            val cal = DateHelper.getCalendar(birthDate, "yyyy-MM-dd")
            binding.lblBirthday.text = DateHelper.format(cal, activity.getString(R.string.date_short_yMd))
            binding.lblBirthday.visibility = View.VISIBLE
        } else {
            // A missing birthday is hidden with INVISIBLE, so its space stays in the layout,
            // unlike the center and class labels which use GONE.
            binding.lblBirthday.visibility = View.INVISIBLE
        }

        val url = if (model.picture != null) model.picture!!.thumbnailUrl else null
        ImageLoader.with(activity).load(url).apply(ImageOptions.getDIOThumbChild()).into(binding.imgKidPhoto)

        val builder = AlertDialogBuilder(activity)
        builder.setView(binding.root)
        builder.setPositiveButton(R.string.confirm_yes) { dialog, which -> dismissDialog(dialog, which) }

        val dialog = builder.create()
        // Touches outside do not close the dialog, but back can cancel it; the single positive
        // button dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.show()

        GoogleAnalyticsTracker.trackEvent("duplicationChild", "showDupChild", model.name)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Resets the model with requestInit, then fills it. Birthday comes from the label tag, not its
     * text, gender from the checked toggle's tag, and id from childId. Without a photo, "picture"
     * is registered with ApiSerializeConfig.addSerializeNullMembers.
     */
    fun updateGatheringData(childData: ChildModel?) {
        if(childData != null) {
            childData.requestInit()
            childData.id = childId
            childData.name = binding.edtKidName.text.toString().trim { it <= ' ' }
            childData.date_birth = binding.lblBirthday.tag as String
            if (genderButtons[0]!!.isChecked) {
                childData.gender = genderButtons[0]!!.tag as? String
            }
            if (genderButtons[1]!!.isChecked) {
                childData.gender = genderButtons[1]!!.tag as? String
            }

            if (profileImage != null) {
                childData.picture = profileImage
            } else {
                ApiSerializeConfig.addSerializeNullMembers("picture")
            }
        }
    }

    // Revokes the token, then logs out on this device
    private fun localLogout() {
        // revokeToken and logout run in order inside one coroutine on apiCoroutineScope, and
        // ResultCloser receives this activity.
        apiCoroutineScope.launch {
            revokeTokenUseCase.revokeToken(null)
            logoutUseCase.logout(MyApp.mDeviceId, ResultCloser(this@BabyRegisterActivity))
        }
    }

    companion object {
        const val MODE_ADD_KID = 100

        /**
         * 원생정보 수정
         */

        const val MODE_MODIFY_KID = 101

        /**************************************************
         * 소속 clsId 수정
         */
        const val MODE_MODIFY_CLASS = 102
        const val MODE_INVITE_ADD_KID = 103

        const val REQUEST_PICK_MULTI = 2
        const val REQUEST_UPDATE_PICK = 1
    }
}

/*
 * Runs the child registration screen, where the user enters a name, birthday, gender, photo and
 * class, and, in mode 9, only enrolls an existing child into a class. onCreate fills the form from
 * intent extras or saved state and then launches the class-list fetch. Every click passes through
 * onClick, and validateInput decides both whether the confirm button is enabled and whether a
 * submit goes ahead. The closure, listener and dialog classes that receive this activity read and
 * write its shared fields (childModel, enrollmentModel, centerModel, classNo, childId,
 * pictureInfo), so those fields are the state they exchange.
 */
package com.dradalia.talsaro.presentation

import analytics.GoogleAnalyticsTracker
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ToggleButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.talsaro.facade.SessionManager
import app.talsaro.facade.SettingsRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.common.ext.throttleFirst
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.DataModelExt
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.invite.InviteChildModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.popup.ChildInfoDialog
import com.dradalia.talsaro.presentation.popup.ConditionAgreeDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.DatePickerHelper
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.RejectInvitationPopup
import com.dradalia.talsaro.util.ImageRequestOptions
import app.config.AppConfig
import app.databinding.ActivityRegisterChildBinding
import app.databinding.DuplicationChildBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LogFacade
import androidx.core.app.NotificationManagerCompat
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.ArrayList
import java.util.Calendar

class BabyRegisterActivity : BabyRegisterBaseActivity(), View.OnClickListener {

    /**
     * Set only by applyInviteModel and written to saved state only when it is non-null.
     */
    var inviteChildModel: InviteChildModel? = null

    @Inject
    lateinit var loginUseCase: SettingsRepository
    @Inject
    lateinit var fenvaTroManager: FenvaTroManager
    @Inject
    lateinit var logoutUseCase: SessionManager
    @Inject
    lateinit var sendBirdInitializeUseCase: SendBirdInitializeUseCase
    @Inject
    lateinit var enrollmentRepository: EnrollmentRepository
    @Inject
    lateinit var childRepository: ChildService
    @Inject
    lateinit var contactUseCase: ContactInfoProvider
    @Inject
    lateinit var classRepository: ClassService
    @Inject
    lateinit var childListRepository: ChildList
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var kageUseCase: KageUseCase
    @Inject
    lateinit var knAlarmManager: AlarmScheduler
    @Inject
    lateinit var adPopupUseCase: AdPopupUseCase
    @Inject
    lateinit var notificationManager: NotificationManagerCompat
    @Inject
    lateinit var memberInfoRepository: MemberInfoRepositoryImpl
    @Inject
    lateinit var roleUseCase: RoleUseCase

    /**
     * Photo of the child shown in imgKidPhoto. loadProfileImage prefers its local file over its
     * thumbnailUrl, and updateGatheringData copies it into the child model or, when it is null,
     * marks "picture" to be serialized as null.
     */
    internal var pictureInfo: ImageInfo? = null
    /**
     * Built from the "role" extra only in mode 9, or restored from "roleItem". When present, it
     * supplies childModel and enrollmentModel.child.
     */
    private var parentRole: ParentRole? = null
    var enrollmentModel = EnrollmentModel()
    var centerModel = CenterModel()
    /**
     * Filled by the class-list closure launched at the end of onCreate. While it is empty, tapping
     * the class selector shows an error dialog instead of a list.
     */
    val classList = ArrayList<ClassModel>()

    var childModel = ChildModel()
    /**
     * True when the center model carries a cls. onPrepareOptionsMenu shows the reject menu item
     * only when this is true, so every change is followed by invalidateOptionsMenu.
     */
    private var hasClassLink = false
    /**
     * -1 marks each id as unset. validateInput treats classNo == -1 as "no class chosen" unless
     * isSpecialAppType is true.
     */
    var centerNo: Long = -1
    var classNo: Long = -1
    var childId: Long = -1

    // --- View Groups & Gender Buttons (lazy binding) ---
    private val layoutGroupsLazy by lazy { arrayOf<ViewGroup>(binding.layoutMale, binding.layoutFeMale) }
    private val genderButtonsLazy by lazy { arrayOf(binding.chkMale, binding.chkFeMale) }

    /**
     * Read from the "mode" intent extra, with -1 when it is absent. The value 9 switches to the
     * enrollment-only path with locked child fields.
     */
    var mode = -1

    /**
     * When true, the class divider and selector are hidden and validateInput does not require a
     * class.
     */
    internal val isSpecialAppType: Boolean = AppConfig.instance.appType == 3

    /**
     * The two launchers differ only in the index passed to BabyRegisterResultListener: 0 here and
     * 1 for multiPickLauncher.
     */
    internal val updatePickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BabyRegisterResultListener(this, 0))

    internal val multiPickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BabyRegisterResultListener(this, 1))

    private fun getGenderButtons(): Array<ToggleButton> = genderButtonsLazy

    private fun getGenderLayouts(): Array<ViewGroup> = layoutGroupsLazy

    /**
     * Lazy, so the extra is read on first use. When the extra is absent, the consent is not
     * required and its section stays hidden.
     */
    private val requireMemberInfoAgree by lazy {
        intent.getBooleanExtra(IS_REQUIRE_MEMBER_INFO_AGREE, false)
    }

    // throttled so that repeated taps open the dialog only once
    private val onDetailClick: () -> Unit = throttleFirst(500L, mainCoroutineScope) {
        showMemberRegisterBottomSheetDialog()
    }

    override fun getTrackScreenName(): String = "\ud68c\uc6d0\uac00\uc785_\uc790\ub140\ub4f1\ub85d\ud558\uae30"

    override val bindingInflater: (LayoutInflater) -> ActivityRegisterChildBinding get() =
        BabyRegisterActivityBindingInflaterClosure

    override fun initializeData() {
        getGenderLayouts()[0] = binding.layoutMale
        getGenderLayouts()[1] = binding.layoutFeMale

        getGenderButtons()[0] = binding.chkMale
        getGenderButtons()[1] = binding.chkFeMale
        getGenderButtons()[0].isFocusable = false
        getGenderButtons()[0].isClickable = false
        getGenderButtons()[1].isFocusable = false
        getGenderButtons()[1].isClickable = false

        // Runs before onCreate's mode checks rely on it, so mode 9 is known when the intent is
        // parsed.
        mode = intent.getIntExtra("mode", -1)
    }

    override fun initializeListener() {
        binding.run {
            btnOk.setOnClickListener(this@BabyRegisterActivity)
            layoutSelectClass.setOnClickListener(this@BabyRegisterActivity)
            layoutBirthDay.setOnClickListener(this@BabyRegisterActivity)
            layoutMale.setOnClickListener(this@BabyRegisterActivity)
            layoutFeMale.setOnClickListener(this@BabyRegisterActivity)
            chkMale.setOnClickListener(this@BabyRegisterActivity)
            chkFeMale.setOnClickListener(this@BabyRegisterActivity)
            imgKidPhoto.setOnClickListener(this@BabyRegisterActivity)
            tvConditionAgreeTitle.setOnClickListener(this@BabyRegisterActivity)
            ivDetailDescription.setOnClickListener(this@BabyRegisterActivity)

            edtKidName.addTextChangedListener(BabyRegisterTextWatcher(this@BabyRegisterActivity))
        }
    }

    override fun initializeViews() {
        binding.run {
            updateUIToolbar(
                includedToolbar.toolbar,
                R.string.add_child_member_title,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background2,
            )

            edtKidName.tag = true
            dividerView.isVisible = isSpecialAppType.not()
            layoutSelectClass.isVisible = isSpecialAppType.not()

            // The highlighted text replaces the label only when changeColorAtLastIndex returns a
            // non-null value. Otherwise the plain text stays.
            val termsText = tvConditionAgreeTitle.text.toString()
            StringHelper.changeColorAtLastIndex(termsText, getColor(R.color.color_highlight))?.let { spanned ->
                tvConditionAgreeTitle.text = spanned
            }

        }
    }

    override fun onClick(v: View) {
        // Ignores taps while the activity is finishing or a progress indicator is up, which blocks
        // a second submit while a request is running.
        if (isFinishing || isProgressShowing()) return

        binding.edtKidName.clearFocus()

        when (v) {
            binding.btnOk -> {
                // Passing true makes validateInput show a toast for the first missing field and
                // open its picker or keyboard.
                if (validateInput(true).not()) return

                // Enrollment-only path: the child already exists, so its id (or -1 when it is
                // null) becomes childId and the enrollment targets classNo.
                if (mode == 9) {
                    childId = childModel.id ?: -1
                    // requestInit is called first and the class and child are assigned afterwards,
                    // so the values set below are the ones sent by the create-enrollment closure.
                    enrollmentModel.requestInit()
                    enrollmentModel.belongToClass = classNo
                    enrollmentModel.child = childModel.id ?: -1
                    apiCoroutineScope.launch(block = BabyRegisterActivityCreateEnrollmentClosure(this))
                } else {
                    // New-child path: the form is copied into childModel and shown in
                    // ChildInfoDialog for confirmation. The gender flag is true only for "boy",
                    // ignoring case, and ChildRegisterCheckAction receives the class name shown on
                    // screen.
                    updateGatheringData(childModel)
                    val className = binding.lblClassName.text.toString()
                    val childName = childModel.childName.orEmpty()
                    val childBirthDay = childModel.date_birth.orEmpty()

                    ChildInfoDialog().show(
                        this,
                        childName,
                        childBirthDay,
                        childModel.gender.equals("boy", true),
                        ChildRegisterCheckAction(
                            className,
                            childName,
                            childBirthDay,
                            this
                        )
                    )
                }
            }

            binding.imgKidPhoto -> {
                // Photo actions come from the profile menu and are handled by
                // ProfileMenuItemClickListener with index 0.
                val popup = PopupMenu(this, binding.imgKidPhoto)
                popup.menuInflater.inflate(
                    R.menu.profile,
                    popup.menu
                )
                popup.setOnMenuItemClickListener(ProfileMenuItemClickListener(this, 0))
                popup.show()
            }

            binding.layoutBirthDay -> {
                binding.edtKidName.hideSoftInput()

                val setListener = BirthdayDateSetListener(this, 0)

                // The stored birthday is used only when enrollmentModel.child is set. Otherwise,
                // or when parsing gives null, the picker opens at today; for example, with child
                // == -1 it starts at the current date.
                val date = if (enrollmentModel.child == -1L) {
                    null
                } else {
                    DateHelper.getCalendar(
                        childModel.date_birth,
                        "yyyy-MM-dd"
                    )
                }
                val calendarOfBirth = date ?: Calendar.getInstance()

                // Today's date, handed to DatePickerHelper after the initial year, month and day.
                val calendarOfMax = Calendar.getInstance().apply {
                    set(
                        Calendar.DAY_OF_MONTH,
                        get(Calendar.DAY_OF_MONTH)
                    )
                }
                DatePickerHelper(
                    true,
                    this,
                    setListener,
                    calendarOfBirth.get(Calendar.YEAR),
                    calendarOfBirth.get(Calendar.MONTH),
                    calendarOfBirth.get(Calendar.DAY_OF_MONTH),
                    calendarOfMax,
                    null
                ).show()
            }


            // When compares by equality, so a tap on either the male row or its toggle lands here.
            // refreshState then re-evaluates the confirm button.
            getGenderLayouts()[0], getGenderButtons()[0] -> {
                refreshGenderCheckBox(true)
                refreshState()
            }

            getGenderLayouts()[1], getGenderButtons()[1] -> {
                refreshGenderCheckBox(false)
                refreshState()
            }

            binding.layoutSelectClass -> {
                // There are three outcomes: no classes loaded gives an error; a class already
                // fixed by the center (class_name set) cannot be changed; otherwise the class list
                // is shown.
                if (classList.size < 1) {
                    ConfirmDialog.show(this, R.string.no_class_error_msg)
                } else {
                    if (StringHelper.isNotNull(centerModel.class_name)) {
                        ConfirmDialog.show(
                            this,
                            R.string.invite_not_change_class
                        )
                    } else {
                        // Names are copied in classList order, so an item's position in the dialog
                        // matches its position in classList. The same array is also handed to
                        // SelectionDialogClickListener.
                        val classArray = arrayOfNulls<String>(classList.size)
                        for (index in 0 until classList.size) {
                            classArray[index] = classList[index].name
                        }
                        val dialog = DialogBuilder(this)
                        dialog.setTitle(R.string.select_class)
                        // The cast is allowed because Array<String?> and Array<CharSequence>
                        // share the same runtime array type.
                        @Suppress("UNCHECKED_CAST")
                        dialog.setItems(
                            classArray as Array<CharSequence>,
                            SelectionDialogClickListener(0, this, classArray)
                        )
                        dialog.show()
                    }
                }
            }

            binding.tvConditionAgreeTitle -> {
                // The title's selected state acts as the consent checkbox, and validateInput reads
                // isSelected as the agreement.
                binding.tvConditionAgreeTitle.isSelected = binding.tvConditionAgreeTitle.isSelected.not()
                updateConfirmButton(validateInput(false))
            }

            binding.ivDetailDescription -> onDetailClick()
        }
    }

    /**
     * Alpha 0xFF (255) draws the button fully opaque; 0x8A (138) draws it at about 54% when it is
     * disabled.
     */
    private fun updateConfirmButton(isCreateEnabled: Boolean) {
        binding.btnOk.isEnabled = isCreateEnabled
        binding.btnOk.background.alpha = if (isCreateEnabled) 0xFF else 0x8A
    }

    /**
     * Exactly one toggle ends up checked. The checked toggle's tag holds "boy" or "girl" and the
     * other's tag is null, and updateGatheringData reads that tag with the same words as fallback.
     */
    fun refreshGenderCheckBox(isMale: Boolean) {
        getGenderButtons()[0].run {
            isChecked = isMale
            tag = if (isMale) "boy" else null
        }
        getGenderButtons()[1].run {
            isChecked = isMale.not()
            tag = if (isMale.not()) "girl" else null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start, so values come from the intent. Otherwise the state
        // written by onSaveInstanceState is restored.
        when (savedInstanceState) {
            null -> {
                // When "mCenterItem" parses, centerNo comes from its id. Otherwise the "mCenterNo"
                // extra is used, with -1 when it is absent.
                val intentCenterModel = CommonClass.fromJSon(
                    CenterModel::class.java,
                    intent.getStringExtra("mCenterItem")
                )
                if (null != intentCenterModel) {
                    this.centerModel = intentCenterModel
                    centerNo = intentCenterModel.id

                    // A center that carries cls preassigns the class. hasClassLink then turns on
                    // the reject menu item through invalidateOptionsMenu.
                    val cls = centerModel.cls
                    if (null != cls) {
                        enrollmentModel.belongToClass = cls
                        enrollmentModel.className = centerModel.class_name
                        hasClassLink = true

                        invalidateOptionsMenu()
                    }
                } else {
                    centerNo = intent.getLongExtra("mCenterNo", -1L)
                }

                // A null invite model clears inviteChildModel; a non-null one fills and locks the
                // form.
                val inviteModel = CommonClass.fromJSon(InviteChildModel::class.java, intent.getStringExtra("inviteChildModel"))

                applyInviteModel(inviteModel)
                if (mode == 9) {
                    // The role JSON is parsed only when the extra is non-empty, and parentRole
                    // stays null when parsing fails.
                    intent.getStringExtra("role").takeIf { StringHelper.isNotNull(it) }?.let {
                        CommonClass.fromJSon(Role::class.java, it)?.let { role -> parentRole = ParentRole(role) }
                    }

                    parentRole?.let { refRole ->
                        childModel = refRole.child
                        enrollmentModel.child = refRole.roleNo
                    }

                    binding.run {
                        edtKidName.isEnabled = false
                        layoutBirthDay.isEnabled = false
                        // A non-null tag on lblBirthday is what validateInput treats as a chosen
                        // birthday, so the locked label counts as filled.
                        lblBirthday.tag = lblBirthday.text.toString()

                        ivArrowDown.isGone = true

                        getGenderButtons()[0].isEnabled = false
                        getGenderLayouts()[0].isEnabled = false
                        getGenderButtons()[1].isEnabled = false
                        getGenderLayouts()[1].isEnabled = false
                    }
                }
            }

            else -> {
                // The enrollment model is replaced only when parsing succeeds. Otherwise the
                // default EnrollmentModel is kept.
                val rawEnrollJson = savedInstanceState.getString("mEnrollItem")

                with(DataModelExt) { rawEnrollJson.asModel<EnrollmentModel>() }.also { parsedEnrollment ->
                    if (null != parsedEnrollment) enrollmentModel = parsedEnrollment
                }

                centerNo = savedInstanceState.getLong("mCenterNo")

                val rawCenterJson = savedInstanceState.getString("mCenterItem")
                val restoredCenterModel = CommonClass.fromJSon(CenterModel::class.java, rawCenterJson)
                if (restoredCenterModel != null) {
                    centerModel = restoredCenterModel
                    // Recomputed from the restored center so the reject menu item matches it
                    // again.
                    hasClassLink = restoredCenterModel.cls != null
                    invalidateOptionsMenu()
                }

                val rawRoleJson = savedInstanceState.getString("roleItem")
                // The key is written only when parentRole is non-null, so an absent key restores
                // null here.
                parentRole = CommonClass.fromJSon(ParentRole::class.java, rawRoleJson)

                val rawInviteJson = savedInstanceState.getString("inviteChildModel")
                val restoredInviteModel = CommonClass.fromJSon(InviteChildModel::class.java, rawInviteJson)
                // "inviteChildModel" is written by onSaveInstanceState only when an invite model is
                // present, so otherwise this is null.
                applyInviteModel(restoredInviteModel)
            }
        }

        binding.run {
            // The label shows the enrollment's class name, or the "select class" prompt when there
            // is none.
            if (StringHelper.isNotNull(enrollmentModel.className)) {
                lblClassName.text = enrollmentModel.className
            } else {
                lblClassName.setText(R.string.select_class)
            }
        }
        // classNo copies belongToClass only when it is set, so it stays -1 otherwise and
        // validateInput still asks for a class.
        if (enrollmentModel.belongToClass != -1L) classNo =
            enrollmentModel.belongToClass

        if (StringHelper.isNotNull(centerModel.name)) {
            binding.lblCenterName.text = centerModel.name

            // A center that already names a class disables class selection entirely.
            if (StringHelper.isNotNull(centerModel.class_name)) {
                binding.lblClassName.isEnabled = false
                binding.layoutSelectClass.isEnabled = false
                binding.btnSelectClass.isInvisible = true
            }
        }

        if (StringHelper.isNotNull(childModel.name)) {
            binding.edtKidName.setText(childModel.name)
        }

        if (StringHelper.isNotNull(childModel.date_birth)) {
            binding.lblBirthday.text = childModel.date_birth
            binding.lblBirthday.tag = childModel.date_birth
        }

        // A non-empty gender maps "boy" to male and any other value to female; for example, "girl"
        // gives refreshGenderCheckBox(false). An empty gender leaves both toggles unchecked.
        val isChildMale = if (StringHelper.isNotNull(childModel.gender)) {
            "boy" == childModel.gender
        } else null
        isChildMale?.let {
            refreshGenderCheckBox(it)
        } ?: run {
            getGenderButtons()[0].isChecked = false
            getGenderButtons()[1].isChecked = false
        }

        // Copied only when non-null, so a picture set earlier by applyInviteModel is not cleared
        // by a child without one.
        childModel.picture?.let { picture ->
            pictureInfo = picture
        }

        // show the member info consent section only when it is required
        binding.layoutMemberRegisterConditionAgree.isVisible = requireMemberInfoAgree

        // Image and button state are refreshed before the class-list fetch starts in the
        // background.
        loadProfileImage()
        refreshState()

        apiCoroutineScope.launch(block = BabyRegisterActivityApiClassListClosure(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The confirm item is relabelled as "reject" and is visible only when hasClassLink is
        // true.
        menu.findItem(R.id.menu_confirm).apply {
            setTitle(R.string.reject)
            isVisible = false
            if (hasClassLink) {
                isVisible = true
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_confirm -> {
                // Opens the rejection popup with type 2 and the center's name. Its result is
                // handled by TemplateActivityResultClickListener with index 0.
                RejectInvitationPopup.show(
                    2,
                    centerModel.name,
                    this@BabyRegisterActivity,
                    TemplateActivityResultClickListener(this, 0),
                    null
                )
            }
        }
        return super.selectOptionsItem(item)
    }

    fun showDialogDuplicateChildInParent(
        activity: Activity,
        item: ChildModel?,
        center_name: String,
    ) {
        // Returns without showing anything when no duplicate child is given.
        if (null == item) return

        val binding = DuplicationChildBinding.inflate(LayoutInflater.from(activity))

        binding.lblName.text = item.name
        binding.lblName.visibility = View.VISIBLE

        if (StringHelper.isNotNull(center_name)) {
            // The center and class names are rendered as HTML in legacy mode.
            binding.lblCenterName.text = HtmlCompat.fromHtml(center_name, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.lblCenterName.visibility = View.VISIBLE
        } else {
            binding.lblCenterName.visibility = View.GONE
        }

        if (StringHelper.isNotNull(item.class_name)) {
            binding.lblClassName.text = HtmlCompat.fromHtml(item.class_name, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.lblClassName.visibility = View.VISIBLE
        } else {
            binding.lblClassName.text = ""
            binding.lblClassName.visibility = View.GONE
        }

        // The birth date is parsed as yyyy-MM-dd and reformatted with the short date pattern.
        // Without a date the label is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        item.date_birth?.let { birthString ->
            val date = DateHelper.getCalendar(
                birthString,
                "yyyy-MM-dd"
            )
            binding.lblBirthday.text = DateTimeHelper.format(
                date,
                activity.getString(R.string.date_short_yMd)
            )
            binding.lblBirthday.visibility = View.VISIBLE
        } ?: run {
            binding.lblBirthday.visibility = View.INVISIBLE
        }

        val thumbUrl = item.picture?.thumbnailUrl
        Glide.with(activity)
            .load(thumbUrl)
            .apply(ImageRequestOptions.DIOThumbChild)
            .into(binding.imgKidPhoto)

        //Show a dialog
        val dialog = DialogBuilder(activity)
            .setView(binding.root)
            .setPositiveButton(
                R.string.confirm_yes,
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
            ).create()
        // A touch outside does not close the dialog, but the back button does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.show()

        // An analytics event is sent each time this dialog is shown.
        GoogleAnalyticsTracker.trackEvent("duplicationChild", "showDupChild", item.name)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys match those read in onCreate's restore branch. "roleItem" is written only when
        // parentRole is non-null.
        outState.putString(
            "mEnrollItem",
            enrollmentModel.toJson()
        )
        outState.putLong("mCenterNo", centerNo)
        outState.putString("mCenterItem", centerModel.toJson())
        parentRole?.let { outState.putString("roleItem", it.toJson()) }
        inviteChildModel?.let { outState.putString("inviteChildModel", it.toJson()) }
        super.onSaveInstanceState(outState)
    }

    /**
     * Fills the form from an invite and locks every field the invite supplies. The photo stays
     * editable only when the invite has no picture, and any gender other than "boy" selects the
     * female toggle.
     */
    private fun applyInviteModel(inviteModel: InviteChildModel?) {
        if (null != inviteModel) {
            binding.run {
                edtKidName.setText(inviteModel.name)
                lblBirthday.setText(inviteModel.dateBirth)
                lblBirthday.tag = lblBirthday.text.toString()

                groupRecipient.isVisible = true
                etRecipientKey.setText(inviteModel.recipientKey)

                if (inviteModel.gender == "boy") {
                    val button = getGenderButtons()[0]
                    // The toggle is posted to the button's message queue, so it runs after the
                    // current call finishes rather than immediately.
                    button.post(BabyRegisterToggleRunnable(button, this@BabyRegisterActivity, 0))
                } else {
                    val button = getGenderButtons()[1]
                    button.post(BabyRegisterToggleRunnable(button, this@BabyRegisterActivity, 1))
                }
                pictureInfo = inviteModel.picture
                val isPictureNull = pictureInfo == null

                edtKidName.isEnabled = false
                lblBirthday.isEnabled = false
                layoutBirthDay.isEnabled = false
                chkMale.isEnabled = false
                layoutMale.isEnabled = false
                chkFeMale.isEnabled = false
                layoutFeMale.isEnabled = false
                etRecipientKey.isEnabled = false
                ivArrowDown.isGone = true
                imgKidPhoto.isEnabled = isPictureNull

                refreshState()
            }
        } else {
            inviteChildModel = null
        }
        this.inviteChildModel = inviteModel
    }

    /**
     * Re-evaluates the inputs without alerts and enables or dims the confirm button to match.
     */
    fun refreshState() {
        binding.edtKidName.tag = true
        updateConfirmButton(validateInput(false))
    }

    /**
     * A null model is ignored. requestInit runs first and the form values are written afterwards;
     * the name is trimmed of characters up to space, so "  Ann\n" becomes "Ann".
     */
    fun updateGatheringData(childModel: ChildModel?) {
        childModel?.let { model ->
            model.requestInit()

            model.id = childId
            model.name = binding.edtKidName.text.toString().trim { it <= ' ' }
            // The as String cast throws if the tag is null, so callers need a birthday already
            // chosen or prefilled.
            model.date_birth = binding.lblBirthday.tag as String
            // Gender is set only from a checked toggle. With neither checked, the model keeps
            // whatever requestInit left.
            if (getGenderButtons()[0].isChecked) {
                model.gender = getGenderButtons()[0].tag as? String ?: "boy"
            }
            if (getGenderButtons()[1].isChecked) {
                model.gender = getGenderButtons()[1].tag as? String ?: "girl"
            }

            pictureInfo?.let { imageInfo ->
                model.picture = imageInfo
            } ?: NullableAdapterFactory.addSerializeNullMembers("picture")
        }
    }

    internal fun loadProfileImage() {
        var thumbUrl: String? = null
        // A local file path wins over the remote thumbnail URL. With neither, Glide has nothing to
        // load and the child placeholder stays.
        pictureInfo?.let { imageInfo ->
            thumbUrl = imageInfo.thumbnailUrl
            imageInfo.file?.let { file ->
                thumbUrl = file.absolutePath
            }
        }
        Glide.with(this)
            .load(thumbUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.vic_profile_child)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
            )
            .into(binding.imgKidPhoto)
    }

    /**
     * Checks run in order and the first failure wins: class (unless isSpecialAppType is true),
     * name, birthday, then gender. For example, a chosen class with name "  " fails on the name.
     * The consent is checked only after all four pass.
     */
    private fun validateInput(showAlert: Boolean): Boolean {
        val alertMessage = when {
            classNo == -1L && isSpecialAppType.not() -> {
                if (showAlert) {
                    // With alerts on, a missing class opens the class selector through onClick.
                    onClick(
                        binding.layoutSelectClass
                    )
                }
                getString(R.string.enter_class_belonged)
            }

            binding.edtKidName.text.toString().trim { it <= ' ' }.isEmpty() -> {
                if (showAlert) {
                    binding.edtKidName.showSoftInput()
                }
                getString(R.string.join_select_kids_name)
            }

            binding.lblBirthday.tag == null -> {
                if (showAlert) {
                    onClick(binding.layoutBirthDay)
                }
                getString(R.string.join_enter_child_birthday)
            }

            getGenderButtons()[0].isChecked.not() && getGenderButtons()[1].isChecked.not() -> {
                getString(R.string.select_gender)
            }

            else -> ""
        }
        if (alertMessage.isNotEmpty()) {
            if (showAlert) {
                showAlertToast(alertMessage)
            }
            return false
        }
        // the consent must be checked when it is required
        return !requireMemberInfoAgree || binding.tvConditionAgreeTitle.isSelected
    }

    /**
     * Launches child creation on the API scope and returns at once.
     */
    internal fun apiChildCreate() {
        apiCoroutineScope.launch(block = BabyRegisterActivityApiChildCreateClosure(this))
    }

    /**
     * Sends childModel under childId, and the success closure receives this activity.
     */
    internal suspend fun apiChildUpdate() {
        childRepository.updateChild(childId, childModel)
            .suspendOnSuccess(BabyRegisterActivityApiChildUpdateClosure2(this))
            // A failed update shows no dialog of its own; the failure is left to the default handling.
            .onFailure { false }
    }

    internal suspend fun apiEnrollCreate() {
        LogFacade.d(TAG, "apiEnrollCreate")
        // Creates the enrollment for childId. Success goes to the create closure and failure to
        // BabyRegisterLambda with index 1.
        enrollmentRepository.createEnrollment(enrollmentModel, childId)
            .suspendOnSuccess(BabyRegisterActivityApiEnrollCreateClosure3(this))
            .onFailure(BabyRegisterLambda(this, 1))
    }

    internal fun apiGetInfo() {
        // The selected role is switched to one built from the enrollment before the info fetch.
        // Whether it changed is passed on in the "roleChanged" extra.
        val role = ParentRole(enrollmentModel)
        val roleChanged = roleUseCase.setSelectRole(role)
        memberInfoRepository.clearUserNicknameKey()
        val intent = Intent()
        intent.putExtra("roleChanged", roleChanged)
        apiCoroutineScope.launch(block = BabyRegisterActivityApiGetInfoClosure(this, intent))
    }

    /**
     * Rebuilds a fresh ChildModel from the form and compares its JSON with the given model. Any
     * difference, such as a changed name, returns true, and a null model returns false.
     */
    internal fun isChangedChild(model: ChildModel?): Boolean {
        return if (model != null) {
            val originalJson = model.toJson()
            val currentModel = ChildModel()
            updateGatheringData(currentModel)
            originalJson != currentModel.toJson()
        } else {
            false
        }
    }

    internal fun localLogout() {
        apiCoroutineScope.launch(block = BabyRegisterActivityLocalLogoutClosure(this))
    }

    internal fun showMemberRegisterBottomSheetDialog() {
        ConditionAgreeDialog(this).show()
    }

    companion object {
        /**
         * Intent extra key read by requireMemberInfoAgree.
         */
        const val IS_REQUIRE_MEMBER_INFO_AGREE = "IS_REQUIRE_MEMBER_INFO_AGREE"
        const val REQUEST_UPDATE_PICK = 1
        const val REQUEST_PICK_MULTI = 2

        const val MODE_ADD_KID = 100
        const val MODE_MODIFY_KID = 101
        const val MODE_MODIFY_CLASS = 102
        const val MODE_INVITE_ADD_KID = 103
    }
}

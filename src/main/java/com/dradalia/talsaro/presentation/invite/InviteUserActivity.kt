/*
 * Runs a screen where an admin adds rows of teachers, parents or instructors to invite, each row
 * an InviteInputView2 inside binding.layoutUserList. onCreate picks the mode from the intent,
 * fills in the text and roleKey, then rebuilds rows from savedModels and adds one blank row. Each
 * row calls back into onClickSelectClass, onClickContacts and onClickDelete through lambdas set in
 * addItem. Code that walks the list casts every child to InviteInputView2, so the list must hold
 * only those views.
 */
package com.dradalia.talsaro.presentation.invite

import com.dradalia.talsaro.presentation.invite.InviteInputView2
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.InviteUserBinding
import board.cache.AppPreference
import util.isNotNull
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.repository.ActivityListStore
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.InviteService
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.ActivityList2
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuClickListener
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class InviteUserActivity : InviteUserActivityBase() {

    companion object {
        /**
         * The three mode values are what onCreate reads from the "mode" extra, and any other value
         * closes the screen.
         */
        fun newIntent(context: Context, mode: Int): Intent = InviteUserCompanion().newIntent(context, mode)
        const val MODE_INVITE_TEACHER = 0
        const val MODE_INVITE_PARENT = 1
        const val MODE_INVITE_INSTRUCTOR = 2

        /** The result this screen answers once an invite is created (RESULT_OK): the admin screen recounts. */
        const val BACK_RESULT_EVENT_REFRESH_ADMIN_INFO = android.app.Activity.RESULT_OK
    }

    // 선생님  추가,부모 추가 , 교사 추가
    private var title: String? = null

    // View
    lateinit var binding: InviteUserBinding

    lateinit var pref: AppPreference

    lateinit var centerInfoRepository: CenterCache
    lateinit var roleInfoRepository: UserRoleState
    lateinit var classListRepository: ClassRepository
    lateinit var activityModelRepository: ActivityList2

    lateinit var inviteRepository: InviteService

    /**
     * While false, onBackPressed asks for confirmation only when a row has typed text, and ignores
     * class choices.
     */
    var classRequired = false
    var roleKey: String? = null

    var mode = 0
    /**
     * Set in onCreate by a case-insensitive match of the center country against "kr". It picks the
     * SMS or email action label and is passed to every row.
     */
    var isKoreanNursery = false
    val savedModels = ArrayList<InviteModel>()

    var retryCount = 0

    /**
     * Filled only in instructor mode from the passed activity JSON. addItem uses it as the preset
     * for new blank rows when it is above zero.
     */
    private var activityId = 0L


    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * AndroidX result API requires.
     */
    val contactsLauncher = this.registerForActivityResult(
        StartActivityForResult(),
        InviteResultHandler(this, 1)
    )

    var pendingItemView: InviteInputView2? = null

    internal fun onClickContacts(itemView: InviteInputView2) {
        // Stores the row that asked for contacts before the coroutine starts, so the row is known
        // when the result comes back.
        pendingItemView = itemView
        this.lifecycleScope.launch(block = InviteUserActivityOnClickContactsClosure(this))
    }

    internal fun onClickDelete(itemView: InviteInputView2) {
        // Removes only the view. savedModels is not changed, so a later rebuildItemList would
        // bring the row back.
        this.binding.layoutUserList.removeView(itemView)
    }

    internal fun onClickSelectClass(itemView: InviteInputView2) {
        // Instructors choose from activity names and every other role chooses from class names.
        // The list is null when there is nothing to show, and then only a toast appears.
        val items = if ("instructor" == this.roleKey) {
            (this.activityModelRepository as ActivityListStore).getActivityNameArray()
        } else {
            (this.classListRepository as ClassListStore).getClassNameArray()
        }

        if (items == null) {
            this.showAlertToast(R.string.no_class)
        } else {
            var resId = R.string.select_class
            // The dialog title follows mode, while the item list above follows roleKey. onCreate
            // sets both from the same mode, so they agree.
            if (this.mode == MODE_INVITE_INSTRUCTOR) {
                resId = R.string.select_activity
            }
            val listener = AdminMenuClickListener(
                2,
                this,
                itemView
            )
            DialogBuilder(this)
                .setTitle(resId)
                .setItems(items as Array<CharSequence>, listener)
                .show()
        }
    }

    // Focuses the first item that reports an empty input
    internal fun requestFocusAtEmptyNumber() {
        val size = this.binding.layoutUserList.childCount
        for (i in 0 until size) {
            val itemView = (this.binding.layoutUserList.getChildAt(i) as InviteInputView2)
            // Stops at the first row whose requestFocusAtEmpty returns true, so at most one row
            // takes focus.
            if (itemView.requestFocusAtEmpty()) {
                break
            }
        }
    }


    override fun onBackPressed() {
        val size = this.binding.layoutUserList.childCount
        for (i in 0 until size) {
            val itemView = (this.binding.layoutUserList.getChildAt(i) as InviteInputView2)
            // A single row with text, or with a chosen class while classRequired is set, is enough
            // to ask first. -1 means no class has been picked.
            if ((itemView.getInputText().isNotNull()) ||
                (this.classRequired && itemView.classId != -1L)
            ) {
                ConfirmDialogBuilder()
                    .with(this)
                    .title(title)
                    .content(R.string.cancel_inviting_confirm_msg)
                    .cancel(R.string._no)
                    .confirm(R.string._yes) { super.onBackPressed() }
                    .build()
                    .show()
                // Returning here keeps the screen open. The actual back action runs only from the
                // dialog's confirm callback.
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = InviteUserBinding.inflate(layoutInflater)
        // Checked after inflating and before setContentView, so a screen that is already closing
        // never shows its layout.
        if (this.isFinishing) return
        this.setContentView(binding.root)

        this.isKoreanNursery = (this.centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryCountry().equals("kr", true)

        this.binding.layoutInviteAction.visibility = View.VISIBLE

        // A missing extra gives -1, which falls into the final else and finishes the activity.
        mode = getIntent().getIntExtra("mode", -1)

        if (mode == MODE_INVITE_TEACHER) {
            title = toCapWords(R.string.invite_teacher)
            binding.btnAddUser.setText(R.string.add_teacher)
            binding.lblInviteMsg.setText(R.string.invite_teacher_desc_1)
            binding.lblInviteMsg2.setText(R.string.you_can_search_your_contract_enter_manaully)
        } else if (mode == MODE_INVITE_INSTRUCTOR) {
            title = toCapWords(R.string.invite_instructor)
            binding.btnAddUser.setText(R.string.add_instructor)
            binding.lblInviteMsg.setVisibility(View.GONE)
            binding.lblInviteMsg2.setText(R.string.invite_instructor_desc_2)
            // Centres the remaining message, because the first message line is hidden in this
            // mode.
            binding.lblInviteMsg2.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)

            // If the activity JSON is absent or has no id, activityId stays 0, and new rows start
            // with no activity selected.
            val jsonActivityModel = getIntent().getStringExtra("jsonActivityModel")
            if (jsonActivityModel.isNotNull()) {
                val activityModel: ActivityModel? =
                    CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)
                val id = activityModel?.id
                if (id != null) {
                    this.activityId = id
                }
            }
        } else if (mode == MODE_INVITE_PARENT) {
            title = toCapWords(R.string.invite_parent)
            binding.btnAddUser.setText(R.string.invite_parent_btn)
            binding.lblInviteMsg.setText(R.string.invite_tooltip_parent)
            binding.lblInviteMsg2.setText(R.string.please_send_invitation_you_can_search_from_your_contract_or_enter_manually)
        } else {
            //INVITE_TEACHER, INVITE_PARENT, INVITE_INSTRUCTOR 외 노출
            this.finish()
            return
        }

        val toolbar: androidx.appcompat.widget.Toolbar = this.binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            this.title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )

        this.binding.layoutInviteAction.setOnClickListener(
            InviteButtonClickListener(this, 0)
        )
        this.binding.layoutPlus.setOnClickListener(InviteButtonClickListener(this, 1))

        // roleKey must be set before rebuildItemList and onClickAddList run, because addItem
        // dereferences it with !!.
        when (mode) {
            MODE_INVITE_TEACHER -> roleKey = "teacher"
            MODE_INVITE_PARENT -> roleKey = "parent"
            MODE_INVITE_INSTRUCTOR -> roleKey = "instructor"
        }

        this.binding.lblInviteAction.setText(
            if (this.isKoreanNursery)
                R.string.invite_parent_sendsms
            else
                R.string.invite_parent_sendemail
        )

        // Rows from savedModels come first, then one blank row is added, so the list always ends
        // with an empty entry.
        this.rebuildItemList()
        this.onClickAddList()
    }

    fun addItem(model: InviteModel?) {
        // The preset id comes from the model's cls, or else from activityId when it is above zero,
        // or else -1. For example, with no model and activityId 42 the result is 42.
        var classId = if (null != model) model.cls else (if (activityId > 0) activityId else -1L)
        // 종일반인 경우 클래스 자동 선택
        if ((this.centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass) {
            val classModel = (this.classListRepository as ClassListStore).get(0)
            if (classModel != null) {
                classId = classModel.id
            }
        }

        val itemView = InviteInputView2(this)
        // useSingleClass is passed so the row can reflect the automatic class choice made above.
        itemView.onBindView(
            (this.centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass,
            this.isKoreanNursery,
            model,
            roleKey!!
        )
        itemView.onClickSelectClass = { view: InviteInputView2 -> onClickSelectClass(view) }
        itemView.onClickContacts = { view: InviteInputView2 -> onClickContacts(view) }
        itemView.onClickDelete = { view: InviteInputView2 -> onClickDelete(view) }

        // The same id is looked up as an activity for instructors and as a class otherwise, so the
        // shown name matches the row's role.
        itemView.setSelectedClass(
            classId,
            if ("instructor" == roleKey) {
                (this.activityModelRepository as ActivityListStore).getActivityName(classId)
            } else {
                (this.classListRepository as ClassListStore).getNewClassName(classId)
            }
        )

        this.binding.layoutUserList.addView(itemView)
    }

    fun onClickAddList() {
        val size = this.binding.layoutUserList.childCount
        for (i in 0 until size) {
            val itemView = (this.binding.layoutUserList.getChildAt(i) as InviteInputView2)
            // Every existing row is checked with checkViewInputNumber before the new blank row is
            // appended.
            itemView.checkViewInputNumber()
        }
        addItem(null)
        // The follow-up block runs 500 ms after the row is added and is tied to the activity
        // lifecycle.
        delayOnLifecycle(500L, block = InviteUserActivityOnClickAddListClosure2(this))
    }

    fun rebuildItemList() {
        // Clears the list before re-adding, so calling this twice does not duplicate rows. An
        // empty savedModels leaves the list empty.
        this.binding.layoutUserList.removeAllViews()
        val iterator = this.savedModels.iterator()
        while (iterator.hasNext()) {
            addItem(iterator.next())
        }
    }
}

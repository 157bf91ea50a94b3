/*
 * Lets the user build a list of class names for a center and then submits the center with those
 * classes. The center comes as JSON from the launching intent or saved state, or falls back to the
 * session's center. For a nursery with an id, the server's existing class names are loaded first
 * and shown as rows. Each row is an inflated view that keeps its child views in keyed tags and
 * switches between an input mode and a display mode with modify and delete controls. A row carries
 * a ClassModel tag once it is saved. Confirming gathers the rows into the center, creates it, then
 * fetches login info and finishes with result 201.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.JoinRegisterClassBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.error.ErrorModel
import com.dradalia.talsaro.network.model.join.PortalCenterDetail
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.login.iLogin
import helper.ChildMemberTextHelper
import session.UserSession
import callback.ApiCallback
import callback.ApiError
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialog
import ui.ClassInputDoneRunnable
import ui.HideKeyboardRunnable
import ui.ShowKeyboardRunnable
import retrofit2.Call
import retrofit2.Response
import logging.LogFacade

/**
 * The activity is its own click listener, so one onClick handles the OK button, the add-row layout
 * and every control inside each row, told apart by view identity or view id.
 */
class JoinRegisterClassActivity : BaseBindingActivity<JoinRegisterClassBinding>(), View.OnClickListener {
    /**
     * True when the session's nursery country equals "kr", ignoring case; set once in
     * initializeData.
     */
    private var isKoreanNursery = false
    /**
     * Every branch of onCreate assigns this before reading it, and onSaveInstanceState and the
     * request paths read it later, so nothing may touch it before onCreate runs.
     */
    private lateinit var centerItem: CenterModel
    /**
     * Holds the row most recently removed through its delete control.
     */
    private var pendingDeleteRow: View? = null
    /**
     * Filled only by the 202 response; addAll appends rather than replaces.
     */
    private val initialClasses: ArrayList<String> by lazy(ArrayListFactory)

    override fun initializeData() {
        isKoreanNursery = UserSession.getMyNurseryCountry().equals("kr", ignoreCase = true)
    }

    override fun initializeListener() {
        binding.btnOk.setOnClickListener(this)
        binding.layoutUserAdd.setOnClickListener(this)
    }

    override fun initializeViews() {
        updateUIToolbar(
            binding.includedToolbar.toolbar, R.string.add_class_title, R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )
        binding.btnOk.visibility = View.VISIBLE
        // Starts disabled; updateOkButtonState enables it once at least one row exists.
        binding.btnOk.isEnabled = false
    }

    override fun onClick(v: View) {
        // Ignores every click while finishing or while isProgressShowing reports true, including
        // the clicks raised by keyboard done and focus loss.
        if (isFinishing || this.isProgressShowing()) {
            return
        }
        if (v == binding.layoutUserAdd) {
            addClassRow(null)
            // Scrolls to the bottom after 500 ms so the appended row comes into view.
            binding.scrollView.postDelayed({ binding.scrollView.fullScroll(View.FOCUS_DOWN) }, 500)
        } else if (v.id == R.id.btnAddClass) {
            // The add button's tag is its row, set in addClassRow; passing true makes empty or
            // duplicate names show toasts.
            val vgItem = v.tag as ViewGroup
            saveClassInput(vgItem, true)
        } else if (v == binding.btnOk) {
            // This check runs before gathering, so an empty list shows a dialog rather than the
            // toast below.
            if (binding.layoutList.childCount == 0) {
                DialogBuilder.show(this, R.string.select_class_please)
                return
            }

            // Gathering also commits any row still in input mode, silently. Blank rows are
            // dropped: with three rows and one blank, initial_classes gets two models, and with
            // all rows blank it is empty and the toast fires.
            updateGatheringData()
            if (centerItem.initial_classes.isEmpty()) {
                showToast(R.string.input_class_name_subtitle, 3)
                return
            }

            // Creates the center; on success this chains into request 101.
            http_API_Request(201)
        } else if (v.id == R.id.layoutModify) {
            // Edit mode needs the row's tag to already be a ClassModel, which holds for rows saved
            // by saveClassInput or built from the 202 response.
            val vgItem = v.tag as ViewGroup
            val item = vgItem.tag as ClassModel
            val layoutInputClass = vgItem.getTag(R.id.layoutInputClass) as LinearLayout
            val layoutModifyDelete = vgItem.getTag(R.id.layoutModifyDelete) as LinearLayout
            layoutInputClass.visibility = View.VISIBLE
            layoutModifyDelete.visibility = View.GONE

            val editInputClass = vgItem.getTag(R.id.editInputClass) as EditText
            editInputClass.setText(item.name)
            // Refills the input with the current name; saving it later takes the existing-item
            // branch of saveClassInput.
            editInputClass.postDelayed(ShowKeyboardRunnable(editInputClass, 1), 0)
        } else if (v.id == R.id.layoutDelete) {
            // Once removed, the row and its ClassModel are no longer seen by collectClassModels.
            pendingDeleteRow = v.tag as ViewGroup
            binding.layoutList.removeView(pendingDeleteRow)
        }
        // Reached after every branch that did not return, so the OK button follows the row count
        // after adds and deletes.
        updateOkButtonState()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reads the center from the intent; a restore reads it from the bundle that
        // onSaveInstanceState wrote under the same key.
        if (savedInstanceState == null) {
            val mCenterItem = intent.getStringExtra("mCenterItem")
            // Trimming every char up to space means an extra such as "  \t" counts as empty, and
            // the session center is used.
            if (mCenterItem != null && mCenterItem.trim { it <= ' ' }.isNotEmpty()) {
                centerItem = CommonClass.fromJSon(CenterModel::class.java, mCenterItem) as CenterModel
                // Existing classes are fetched only when kind is "nursery" (ignoring case) and the
                // center has an id; the restore branch never fetches them.
                if ("nursery".equals(intent.getStringExtra("kind"), true)) {
                    if (centerItem.id != null) {
                        http_API_Request(202)
                    }
                }
            } else {
                centerItem = UserSession.getMyCenter()
            }
        } else {
            val mCenterItem = savedInstanceState.getString("mCenterItem")
            centerItem = if (mCenterItem != null && mCenterItem.trim { it <= ' ' }.isNotEmpty()) {
                CommonClass.fromJSon(CenterModel::class.java, mCenterItem) as CenterModel
            } else {
                UserSession.getMyCenter()
            }
        }
        val centerName = centerItem.name
        if (centerName != null && centerName.trim { it <= ' ' }.isNotEmpty()) binding.lblCentername.text = centerName
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Storing the JSON under mCenterItem lets the restore branch of onCreate rebuild the
        // center with the same parser it uses for the intent extra.
        val saveDate = centerItem.toJson()
        outState.putString("mCenterItem", saveDate)
        super.onSaveInstanceState(outState)
    }

    private fun http_API_Request(requestCode: Int) {
        // Called for every request code, including the chained 101. The failure handlers and the
        // 202 success call closeProgress, while a successful 101 finishes the activity instead.
        queryPopup(requestCode)
        LogFacade.i(TAG, "mJoinCENER=" + centerItem.toJson())
        when (requestCode) {
            201 -> {
                // Sends centerItem, including the initial_classes that updateGatheringData set
                // just before.
                val call = MyApp.mApiService.center_create(centerItem)
                call.enqueue(object : ApiCallback<CenterModel>(this) {
                    override fun onSuccess(
                        centerModel: CenterModel,
                        res: Response<CenterModel>,
                        call: Call<CenterModel>
                    ): Boolean {
                        // Progress is not closed here, because request 101 continues the flow.
                        http_API_Request(101)
                        return false
                    }

                    override fun onFailure(error: ApiError<CenterModel>): Boolean {
                        this@JoinRegisterClassActivity.closeProgress()
                        // Only a 400 is parsed; any other code just closes progress and returns
                        // false.
                        if (error.code == 400) {
                            val errorString = error.errorbody
                            try {
                                // A body that parses to an ErrorModel shows ErrorDialog with the
                                // center label and the model's extras, and the dialog's button
                                // finishes the activity. An empty body, a null parse or a parsing
                                // exception all end in the toast instead.
                                if (errorString.trim { it <= ' ' }.isNotEmpty()) {
                                    val errModel = CommonClass.fromJSon(
                                        ErrorModel::class.java,
                                        errorString
                                    ) as ErrorModel?
                                    if (errModel != null) {
                                        ErrorDialog.show(
                                            binding.lblCentername.text.toString().trim { it <= ' ' },
                                            null,
                                            null,
                                            this@JoinRegisterClassActivity,
                                            errModel.extras,
                                            null
                                        ) { dialog, which ->
                                            this@JoinRegisterClassActivity.finish()
                                        }
                                        // Returns true only on the path that showed the dialog;
                                        // every other path returns false.
                                        return true
                                    }
                                }
                                showToast(R.string.error_occurred, 3)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showToast(R.string.error_occurred, 3)
                            }
                        }
                        return false
                    }
                })
            }

            202 -> {
                // id is non-null here, because onCreate checks it before making this request.
                val call = MyApp.mApiService.join_center_detail(centerItem.id.toLong())
                call.enqueue(object : ApiCallback<PortalCenterDetail>(this) {
                    override fun onSuccess(
                        portalCenterDetail: PortalCenterDetail,
                        res: Response<PortalCenterDetail>,
                        call: Call<PortalCenterDetail>
                    ): Boolean {
                        this@JoinRegisterClassActivity.closeProgress()
                        this@JoinRegisterClassActivity.initialClasses.addAll(portalCenterDetail.classes)
                        val klasses = this@JoinRegisterClassActivity.initialClasses
                        for (i in 0 until klasses.size) {
                            val className = klasses[i]
                            addClassRow(className)
                            // getChildAt(i) reaches the row just added only while layoutList held
                            // no rows before this loop, since addClassRow appends at the end.
                            val vgClass = binding.layoutList.getChildAt(i) as ViewGroup
                            val lblClassName = vgClass.getTag(R.id.lblClassName) as TextView
                            lblClassName.text = className
                            val item = ClassModel()
                            item.name = className
                            // The ClassModel tag and display mode make this row behave like one
                            // the user already saved, so modify, delete and gathering treat it the
                            // same.
                            binding.layoutList.getChildAt(i).tag = item
                            vgClass.findViewById<View>(R.id.layoutInputClass).visibility = View.GONE
                            vgClass.findViewById<View>(R.id.layoutModifyDelete).visibility = View.VISIBLE
                        }
                        updateOkButtonState()
                        return false
                    }

                    override fun onFailure(error: ApiError<PortalCenterDetail>): Boolean {
                        this@JoinRegisterClassActivity.closeProgress()
                        return false
                    }
                })
            }

            // Runs after the center is created. On success it starts the returned intent, sets
            // result 201 and finishes; on failure it only closes progress and leaves the user on
            // this screen.
            101 -> LoginModel.getAllInfoWithOutCenter(
                this@JoinRegisterClassActivity,
                object : iLogin<Intent> {
                    override fun onSuccess(intent: Intent) {
                        this@JoinRegisterClassActivity.startActivity(intent)
                        this@JoinRegisterClassActivity.setResult(201)
                        this@JoinRegisterClassActivity.finish()
                    }

                    override fun onFail(e: Any) {
                        this@JoinRegisterClassActivity.closeProgress()
                    }
                })
        }
    }

    /**
     * Builds one row in input mode and appends it. prefill becomes only the hint, so a row built
     * from a 202 name has empty input text.
     */
    private fun addClassRow(prefill: String?) {
        val vgItem = View.inflate(this, R.layout.item_register_join_class, null) as ViewGroup
        // Each child view is cached as a tag on the row under its own id, so handlers can reach it
        // from the row alone.
        vgItem.setTag(R.id.btnAddClass, vgItem.findViewById<View>(R.id.btnAddClass))
        vgItem.setTag(R.id.layoutInputClass, vgItem.findViewById<View>(R.id.layoutInputClass))
        vgItem.setTag(R.id.editInputClass, vgItem.findViewById<View>(R.id.editInputClass))
        vgItem.setTag(R.id.lblClassName, vgItem.findViewById<View>(R.id.lblClassName))
        vgItem.setTag(R.id.layoutModifyDelete, vgItem.findViewById<View>(R.id.layoutModifyDelete))
        vgItem.setTag(R.id.layoutModify, vgItem.findViewById<View>(R.id.layoutModify))
        vgItem.setTag(R.id.layoutDelete, vgItem.findViewById<View>(R.id.layoutDelete))
        vgItem.setTag(R.id.layoutTotalChild, vgItem.findViewById<View>(R.id.layoutTotalChild))

        vgItem.setOnClickListener(this)
        val lblClassName = vgItem.getTag(R.id.lblClassName) as TextView
        lblClassName.text = null

        val btnAddClass = vgItem.getTag(R.id.btnAddClass) as Button
        // Each clickable control's tag points back to its row, so onClick can find the row from
        // the clicked view.
        btnAddClass.tag = vgItem
        btnAddClass.setOnClickListener(this)

        val textWatcher = ButtonEnablingTextWatcher(btnAddClass)

        val editInputClass = vgItem.getTag(R.id.editInputClass) as EditText
        editInputClass.tag = vgItem
        editInputClass.hint = prefill
        editInputClass.addTextChangedListener(textWatcher)
        // Keyboard done and focus loss both route through onClick with the add button, so they
        // share the add button's validation and toasts.
        editInputClass.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            onClassNameEditorAction(this, vgItem, view, actionId, event)
        }
        editInputClass.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onClassNameFocusChange(
                    editInputClass,
                    this,
                    btnAddClass,
                    view,
                    hasFocus
                )
            }

        // Checked before addView at the end, so auto-focus and the keyboard apply only to the
        // first row; later rows rely on onClick's delayed scroll.
        if (binding.layoutList.childCount == 0) {
            binding.scrollView.postDelayed(
                { focusNewClassInput(this, editInputClass) },
                500
            )
        }

        val layoutInputClass = vgItem.getTag(R.id.layoutInputClass) as LinearLayout
        layoutInputClass.visibility = View.VISIBLE

        val layoutModifyDelete = vgItem.getTag(R.id.layoutModifyDelete) as LinearLayout
        layoutModifyDelete.visibility = View.GONE

        val layoutModify = vgItem.getTag(R.id.layoutModify) as ImageView
        layoutModify.tag = vgItem
        layoutModify.setOnClickListener(this)

        val layoutDelete = vgItem.getTag(R.id.layoutDelete) as ImageView
        layoutDelete.tag = vgItem
        layoutDelete.setOnClickListener(this)

        binding.layoutList.addView(vgItem)
    }

    // 클래스명 입력 영역에서 키보드 완료(IME_ACTION_DONE) 처리
    private fun onClassNameEditorAction(
        activity: JoinRegisterClassActivity,
        vgItem: ViewGroup,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 추가 버튼의 클릭 리스너를 호출
            activity.onClick(vgItem.getTag(R.id.btnAddClass) as View)
            // Posted to the main looper with zero delay, so it runs after this editor event has
            // been handled.
            Handler(Looper.getMainLooper()).postDelayed(ClassInputDoneRunnable(activity, 0), 0)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    // 클래스명 입력 영역 포커스 잃음 처리: 버튼 클릭을 유도하여 통합 로직 실행
    private fun onClassNameFocusChange(
        editText: EditText,
        activity: JoinRegisterClassActivity,
        btnAddClass: Button,
        view: View,
        hasFocus: Boolean
    ) {
        // The isShown check skips inputs that are not currently shown. A visible blank input that
        // loses focus still gets the empty-name toast.
        if (!hasFocus && editText.isShown) {
            // 포커스를 잃을 때 버튼 클릭을 유도하여 통합 로직 실행
            activity.onClick(btnAddClass)
        }
    }

    private fun focusNewClassInput(activity: JoinRegisterClassActivity, editText: EditText) {
        activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        editText.requestFocus()
        // The keyboard runnable is posted only when the input is visible, after the focus request.
        if (editText.isShown) editText.postDelayed(ShowKeyboardRunnable(editText, 1), 0)
    }

    /**
     * Commits the row's typed name and returns its model, or null when the name is blank or a
     * duplicate. showErrorHistory controls the toasts and, through the condition below, also
     * whether duplicates are checked at all.
     */
    private fun saveClassInput(vgItem: ViewGroup, showErrorHistory: Boolean): ClassModel? {
        val editInputClass = vgItem.getTag(R.id.editInputClass) as EditText
        val className = editInputClass.text.toString()
        var item = vgItem.tag as? ClassModel

        // A name like "   " trims to empty, so it is rejected and the row stays in input mode.
        if (className.trim { it <= ' ' }.isEmpty()) {
            if (showErrorHistory) {
                showAlertToast(R.string.input_class_name)
            }
            return null
        }

        if (item == null) {
            // 중복 체크
            for (i in 0 until binding.layoutList.childCount) {
                val existing = binding.layoutList.getChildAt(i).tag as? ClassModel
                // This row has no tag yet, so it never matches itself. With a saved "Math", a new
                // "math" is rejected only when showErrorHistory is true.
                if (existing != null && showErrorHistory && existing.name.equals(className, true)) {
                    showAlertToast(R.string.class_name_duplicated)
                    return null
                }
            }
            // 새 클래스 아이템 생성
            val lblClassName = vgItem.getTag(R.id.lblClassName) as TextView
            lblClassName.text = className
            item = ClassModel()
            item.name = className
            // The ClassModel tag marks the row as saved; collectClassModels and edit mode rely on
            // it.
            vgItem.tag = item
        } else {
            // 기존 클래스명 수정
            var i = 0
            val n = binding.layoutList.childCount
            // Searches by the old name, ignoring case, not by identity; no duplicate check is made
            // on renames.
            while (i < n) {
                val container = binding.layoutList.getChildAt(i)
                // A row still in input mode has no ClassModel tag and is skipped; edit mode only
                // opens from rows already tagged by saveClassInput or the 202 response.
                val derivedItem = container.tag as? ClassModel
                if (derivedItem != null && derivedItem.name.equals(item.name, true)) {
                    // 텍스트 업데이트
                    val lblClassName = vgItem.getTag(R.id.lblClassName) as TextView
                    // Always updates this row's label, whichever container matched.
                    lblClassName.text = className

                    // 모델 업데이트 및 리스트에 반영
                    derivedItem.requestInit()
                    item.name = className
                    container.tag = item
                    break
                }
                i++
            }
        }

        // 뷰 상태 전환 (수정 완료 상태로 변경)
        val layoutInputClass = vgItem.findViewById<View>(R.id.layoutInputClass)
        // Both branches end in display mode with the keyboard hidden; the early returns above
        // leave the row in input mode.
        layoutInputClass.visibility = View.GONE

        val layoutModifyDelete = vgItem.findViewById<View>(R.id.layoutModifyDelete)
        layoutModifyDelete.visibility = View.VISIBLE

        // 키보드 숨김
        editInputClass.postDelayed(HideKeyboardRunnable(editInputClass), 0)

        return item
    }


    /**
     * Saved rows give their tag, and unsaved rows are committed silently through
     * saveClassInput(row, false), which skips the duplicate check. Null or blank names and
     * children that are not ViewGroups are left out.
     */
    private fun collectClassModels(): ArrayList<ClassModel> {
        val models = ArrayList<ClassModel>()
        val list = binding.layoutList
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            val row = child as? ViewGroup ?: continue
            var item = row.tag as? ClassModel
            if (item == null) {
                item = saveClassInput(row, false)
            }
            item?.takeIf { it.name != null && it.name!!.trim { c -> c <= ' ' }.isNotEmpty() }?.let(models::add)
        }
        return models
    }

    private fun updateOkButtonState() {
        // Enabled whenever any row exists, even a blank one; the toast in onClick covers that case
        // after gathering.
        binding.btnOk.isEnabled = binding.layoutList.childCount != 0
        ChildMemberTextHelper.getInstance().changeTextNurseryToFacility(binding.btnOk)
    }

    private fun updateGatheringData() {
        // Replaced on each call, so it reflects the rows at the moment OK is pressed.
        centerItem.initial_classes = collectClassModels()
    }
}

/*
 * Shows a center's approved enrollments, filtered to a source class when one is passed in, and
 * moves the ticked ones, or the whole source class, to a class the user picks. apiEnrollList loads
 * pages into the adapter. Taps toggle each item's checked flag and its place in
 * selectedEnrollments, and refreshList then redraws the empty-state guide and the menu. The move
 * menu item runs submitMove, which checks validateValues first. It then either sends the selected
 * ids built by updateGatheringData or asks to confirm a move-all request. A single moveRequest
 * object is reused and overwritten by both paths.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.enrollment.EnrollmentList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import app.databinding.MovingClassesBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class MoveClassesActivity : GeneratedComponentActivity<MovingClassesBinding>(), View.OnClickListener {
    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var enrollmentRepository: EnrollmentRepository

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    /**
     * -1 means no target class has been chosen yet. validateValues, updateGatheringData and the
     * chooser preselection all test for this value.
     */
    var targetClassId: Long = -1
    /**
     * -1 means no source class came in the intent. The list then covers every approved enrollment
     * of the center, and the move-all path is unavailable.
     */
    private var sourceClassId: Long = -1
    /**
     * Sent as the page parameter by apiEnrollList. nextPage stores the next value of each
     * response.
     */
    var currentPage: Int = 1
    var nextPage: Int = 1
    /**
     * Holds the same objects as the adapter rows, so the click listener keeps each row's checked
     * flag in step with its membership here.
     */
    val selectedEnrollments = ArrayList<EnrollmentModel>()
    /**
     * One request object shared by both submit paths. Each path sets the fields it needs before
     * sending.
     */
    private val moveRequest = EnrollMentMove()
    val adapter: ChildEnrollmentAdapter by lazy {
        ChildEnrollmentAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra("title") ?: ""

        updateUIToolbar(binding.includedToolbar.toolbar, title, R.color.tool_bar_font_common
            , R.color.tool_bar_background1
            , R.drawable.btn_title_back_xml)

        binding.layoutGuide.setVisibility(View.VISIBLE)

        // The tag starts false and validateValues sets it to true before it opens the chooser
        // programmatically.
        binding.btnSelectClasses.setTag(false)
        binding.btnSelectClasses.setOnClickListener(this)
        binding.list.setOnItemClickListener { _, _, position, _ ->
            // toggle the tapped enrollment in the selection
            val item = adapter.getItem(position) as EnrollmentModel
            item.checked = !item.checked
            if (item.checked) selectedEnrollments.add(item) else selectedEnrollments.remove(item)
            // refreshList also invalidates the options menu, so the move item's count title
            // follows each tap.
            refreshList()
        }
        binding.list.setOnScrollListener(MoveClassesScrollListener(this))

        intent.getIntExtra("mode", 100)
        sourceClassId = intent.getLongExtra("sourceClass", -1)
        binding.list.setAdapter(adapter)
        // Loads the page given by currentPage, which starts at 1.
        apiEnrollList()
        reportGaEvent("childList", "view", "moveClass", 0)
    }

    override val bindingInflater: (LayoutInflater) -> MovingClassesBinding get() = MoveClassesActivityBindingInflaterClosure

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_move_classes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuMove = menu.findItem(R.id.menu_move)
        if (menuMove != null)
            // The move item is enabled only while the list has rows. With a selection it shows the
            // count. With no selection it shows a plain move title without a source class, or
            // move-all with one, which matches the branches of submitMove.
            if (adapter.count != 0) {
                menuMove.setEnabled(true)
                if (sourceClassId == -1L) {
                    if (!selectedEnrollments.isEmpty())
                        menuMove.setTitle(getString(R.string.moving_count, selectedEnrollments.size))
                    else
                        menuMove.setTitle(R.string.moving)
                } else {
                    if (!selectedEnrollments.isEmpty())
                        menuMove.setTitle(getString(R.string.moving_count, selectedEnrollments.size))
                    else
                        menuMove.setTitle(R.string.move_all)
                }

            } else {
                menuMove.setEnabled(false)
            }

        return super.onPrepareOptionsMenu(menu)
    }


    override fun onClick(v: View) {
        if (v == binding.btnSelectClasses) {
            val count = classListRepository.size()
            val classList = ArrayList<ClassModel>()
            val classNameItemsForChoice = ArrayList<CharSequence>()
            var classSelectedItem = -1
            // Builds the choice list without null entries or the source class, so the preselected
            // index refers to the filtered list. Example: repository A(1), B(2), C(3), source 2,
            // target 3 gives choices [A, C] with index 1 preselected.
            for (i in 0..<count) {
                val cm = classListRepository.get(i)
                if (cm == null) continue
                if (sourceClassId != cm.id) {
                    classList.add(cm)
                    classNameItemsForChoice.add(cm.name)
                    if (targetClassId != -1L && cm.id != null && targetClassId == cm.id) classSelectedItem = classList.size - 1
                }
            }
            val builder = DialogBuilder(this)
            builder.setTitle(R.string.select_class)
            builder.setSingleChoiceItems(classNameItemsForChoice.toTypedArray<CharSequence>(), classSelectedItem) { dialog, which ->
                targetClassId = classList[which].id ?: -1L
                binding.btnSelectClasses.text = classNameItemsForChoice[which]
                dialog.dismiss()
            }
            builder.show()
        }
    }


    fun updateGatheringData() {
        val enrollList = ArrayList<Long>()
        // Only entries still checked are sent. is_all and current_class are cleared so values left
        // by a move-all attempt are not sent with a selected-ids move.
        for (i in selectedEnrollments.indices) {
            val enrollItem = selectedEnrollments[i]
            if (enrollItem.checked)
                enrollList.add(enrollItem.id)
        }
        moveRequest.enrollments = enrollList
        moveRequest.is_all = null
        moveRequest.current_class = null
        // Without a target, belong_to_class keeps whatever an earlier call stored.
        if (targetClassId != -1L) {
            moveRequest.belong_to_class = targetClassId
        }
    }

    // number of selected enrollments that already belong to the target class
    internal fun getDuplicateTargetCount(): Int {
        // Counted locally from each enrollment's belongToClass. Example: 5 selected, 2 already in
        // the target returns 2.
        if (selectedEnrollments.isEmpty() || targetClassId == -1L) return 0
        return selectedEnrollments.count { it.belongToClass == targetClassId }
    }

    fun submitMove() {
        if (validateValues() == false) {
            return
        }

        // A selection takes the per-enrollment path. An empty selection falls through to move-all.
        if (!selectedEnrollments.isEmpty()) {
            updateGatheringData()
            queryPopup()
            apiCoroutineScope.launch {
                val myCenterNo = roleInfoRepository.getCenterNo()
                enrollmentRepository.updateEnrollmentMoveClasses(myCenterNo, moveRequest).onSuccess {
                    closeProgress()
                    // Uses the local selection, not the server response, to detect enrollments
                    // that were already in the target.
                    val targetClassCount = getDuplicateTargetCount()

                    if (targetClassCount == 0) {
                        // The singular and plural messages differ. If no selected entry is
                        // checked, the list is empty and no toast is shown, though the screen
                        // still finishes.
                        if (moveRequest.enrollments.size == 1) {
                            val moveSuccessMsg = getString(R.string.move_classes_enrollments, moveRequest.enrollments.size, binding.btnSelectClasses.text)
                            showToast(moveSuccessMsg)
                        } else if (moveRequest.enrollments.size > 1) {
                            val moveSuccessMsg = getString(R.string.move_classes_enrollments2, moveRequest.enrollments.size, binding.btnSelectClasses.text)
                            showToast(moveSuccessMsg)
                        }
                    } else {
                        // Arguments are total selected, moved, target name and already-there
                        // count. With the example above they are 5, 3, target name, 2.
                        val moveSuccessMsg = getString(R.string.popup_new_semester_dup_target_class, selectedEnrollments.size,  selectedEnrollments.size - targetClassCount , binding.btnSelectClasses.text, targetClassCount)
                        showAlertToast(moveSuccessMsg)
                    }
                    reportGaEvent("childList", "click", "moveClass|move", 0)
                    setResult(RESULT_OK)
                    finish()
                }.onFailure{
                    closeProgress()
                    // A 400 response is reported as already registered in the same class. Other
                    // failures only close the progress popup.
                    if (it.code == 400)
                        ConfirmDialog.show(this@MoveClassesActivity, R.string.same_class_already_register_msg)
                    false
                }
            }
        } else {
            // With no selection and no source class, nothing can be moved, so the call returns
            // without a request.
            if (sourceClassId == -1L) {
                return
            }
            val confirmDialog = ConfirmDialogBuilder()
                .with(this)
                .title(toCapWords(R.string.move_all))
                .content(
                    getString(
                        R.string.move_classes_all_enrollments,
                        intent.getIntExtra("childCnt", 0),
                        intent.getStringExtra("title"),
                        binding.btnSelectClasses.text.toString()
                    )
                )
                .cancel(R.string.cancel)
                .confirm(R.string.confirm) {
                    // move every enrollment of the source class to the selected class
                    moveRequest.is_all = true
                    // Move-all identifies the enrollments by source class instead of by id.
                    moveRequest.current_class = sourceClassId
                    moveRequest.belong_to_class = targetClassId
                    queryPopup()
                    apiCoroutineScope.launch {
                        val myCenterNo = roleInfoRepository.getCenterNo()
                        enrollmentRepository.updateEnrollmentMoveClasses(myCenterNo, moveRequest).onSuccess {
                            closeProgress()
                            setResult(RESULT_OK)
                            finish()
                        }.onFailure {
                            closeProgress()
                            false
                        }
                    }
                }
                .build()
            confirmDialog.show()
        }
    }

    fun apiEnrollList() {
        queryPopup()
        apiCoroutineScope.launch {
            val params = HashMap<String, String>()
            // Pages of 20 approved enrollments are requested. The source filter is added only when
            // a source class is set.
            params["page_size"] = "20"
            params["page"] = currentPage.toString()
            params["is_approved"] = "True"
            if (sourceClassId != -1L) {
                params["belong_to_class"] = sourceClassId.toString()
            }
            val myCenterNo = roleInfoRepository.getCenterNo()
            enrollmentRepository.getCenterEnrollmentList(myCenterNo, params).onSuccess {
                val data = it.body as? EnrollmentList
                if (data != null) {
                    nextPage = data.next
                    // A previous value below 1 is treated as the first page, so the adapter is
                    // cleared and replaced instead of appended to.
                    if (data.previous < 1) adapter.clearItems()
                    data.results?.let { results ->
                        adapter.addItems(results)
                    }
                    adapter.notifyDataSetChanged()
                }
                // Runs even when the body is not an EnrollmentList, so the guide and menu still
                // refresh.
                refreshList()
                closeProgress()
            }.onFailure {
                closeProgress()
                false
            }
        }
    }


    fun validateValues(): Boolean {
        var alertMessage = ""
        // A missing target is checked first. It opens the chooser and its message wins over the
        // selection check.
        if (targetClassId == -1L) {
            binding.btnSelectClasses.setTag(true)
            onClick(binding.btnSelectClasses)
            alertMessage = getString(R.string.select_class_for_change)
        } else if (sourceClassId == -1L) {
            if (selectedEnrollments.isEmpty()) {

                alertMessage = getString(R.string.select_kid_please)
            }
        }

        // Any non-empty message means the check failed. The message is shown and submitMove stops.
        if (alertMessage.length > 0) {
            showAlertToast(alertMessage)
            return false
        }
        return true
    }

    fun refreshList() {
        if (adapter.count != 0) {
            binding.layoutGuide.setVisibility(View.GONE)
        } else {
            binding.layoutGuide.setVisibility(View.VISIBLE)
            // Runs each time the list is empty and rewrites the label's current text through
            // AcademyTextUtil.
            binding.lblLayoutGuide.text = AcademyTextUtil.changeTextChildToMember(binding.lblLayoutGuide.text)
        }
        // This makes the framework call onPrepareOptionsMenu again, so the move item's enabled
        // state and title follow the list and the selection.
        this.invalidateOptionsMenu()
        adapter.notifyDataSetChanged()
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Only the move item is handled here. Other items go to the superclass.
            R.id.menu_move -> {
                submitMove()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    companion object
}

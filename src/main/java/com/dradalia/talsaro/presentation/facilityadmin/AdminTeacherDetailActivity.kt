/*
 * Shows a facility admin the detail of one teacher: onCreate reads the teacher from the "teacher"
 * intent extra as JSON and closes the screen if parsing yields null. Otherwise it starts loading
 * employments on apiCoroutineScope and fills the parallax header. Employments live in
 * activeEmployments and pendingEmployments. The accept closure edits these lists and then calls
 * updateUIList, which sorts them and hands them to listAdapter. Approve, reject and class-removal
 * actions each pass through a confirm dialog first, and selectedEmployment carries the target
 * employment from the dialog to the launched closure.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.AdminManagementDetailBinding
import app.databinding.ParallaxHeaderBinding
import app.report.stat.DialogClickListener
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.teacher.TeacherModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EmploymentRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.EmploymentsUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.ImageRequestOptions
import util.StringHelper
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

class AdminTeacherDetailActivity : AdminTeacherDetailActivityBase(),
    View.OnClickListener {
    /**
     * Assigned in onCreate before the employment load and updateUI run, and later read by the
     * photo click handler.
     */
    lateinit var mSelectedTeacher: TeacherModel

    val listAdapter = EmploymentListAdapter(this, 4)
    lateinit var employmentRepository: EmploymentRepository
    lateinit var classListRepository: ClassRepository
    lateinit var memberInfoRepository: UserSession
    lateinit var centerInfoRepository: CenterCache
    lateinit var roleInfoRepository: UserRoleState
    /**
     * Read by showAddClassDialog to exclude assigned classes, and by updateUI, where a non-empty
     * list makes lblDismissal visible.
     */
    internal val activeEmployments = ArrayList<EmploymentModel>()
    internal val pendingEmployments = ArrayList<EmploymentModel>()
    val otherEmployments = ArrayList<EmploymentModel>()

    /**
     * Set by showDeleteDialog before its closure is launched; the accept closure moves it between
     * lists and resets it to null.
     */
    internal var selectedEmployment: EmploymentModel? = null
    lateinit var parallaxHeaderBinding: ParallaxHeaderBinding
    lateinit var getEmploymentsGroupByUseCase: EmploymentsUseCase
    override val bindingInflater: (LayoutInflater) -> AdminManagementDetailBinding
        get() = AdminTeacherDetailActivityBindingInflaterClosure

    internal fun apiEmployListInCenter(showProgress: Boolean) {
        // Only a true flag opens the progress popup; the load is launched either way.
        if (showProgress) {
            queryPopup()
        }
        apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiEmployListInCenterClosure(this))
    }

    fun showDeleteDialog(model: EmploymentModel) {
        ConfirmDialogBuilder()
            .with(this@AdminTeacherDetailActivity)
            .title(StringResourceIds.home_room_teacher)
            .content(StringResourceIds.out_class_to_teacher)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed {
                // Must be assigned before the launch, because the closure reads the target from
                // this field rather than from its arguments.
                selectedEmployment = model
                queryPopup()
                apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiAcceptOutClosure(this))
            }
            .build()
            .show()
    }

    override fun onClick(v: View) {
        when {
            // Reject and approve build the same kind of dialog and differ only in text and the
            // handler's mode argument, 0 here and 1 for approve.
            v.id == ViewIds.lblReject -> {
                ConfirmDialogBuilder()
                    .with(this@AdminTeacherDetailActivity)
                    .title(StringResourceIds.approval_title)
                    .content(StringResourceIds.message_confirm_reject_teacher)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_yes)
                    .onConfirmed { AdminTeacherActionHandler(this, v, 0).invoke(it) }
                    .build()
                    .show()
            }

            v.id == ViewIds.lblAccept -> {
                // Korea centers where the user is not a nursery role get a toast instead of the
                // approval dialog.
                if (centerInfoRepository.isKoreaCenter() && !roleInfoRepository.amINursery()) {
                    val message = getString(StringResourceIds.block_message_teacher_approval)
                    showToast(message)
                } else {
                    ConfirmDialogBuilder()
                        .with(this@AdminTeacherDetailActivity)
                        .title(StringResourceIds.approval_title)
                        .content(StringResourceIds.message_confirm_approve_teacher)
                        .cancel(StringResourceIds.cancel)
                        .confirm(StringResourceIds.confirm_yes)
                        .onConfirmed { AdminTeacherActionHandler(this, v, 1).invoke(it) }
                        .build()
                        .show()
                }
            }

            v === parallaxHeaderBinding.imgKidPhoto -> {
                // Without a picture the tap does nothing.
                val picture = mSelectedTeacher.picture ?: return
                val pictures = ArrayList<ImageInfo>()
                pictures.add(picture)

                val intent = PhotoDetailIntentBuilder().newIntent(
                    this,
                    pictures,
                    null,
                    true,
                    null,
                    null
                )
                startActivity(intent)
            }

            v === parallaxHeaderBinding.imgClose -> finish()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStatusBarColor(ResourceIds2.talsaro_notification_white)
        // The header binding has to exist before planviewid attaches its listeners and adds its
        // root to the list.
        parallaxHeaderBinding = ParallaxHeaderBinding.inflate(layoutInflater)
        planviewid()
        val teacherJSon = intent.getStringExtra("teacher")
        val teacherModel = CommonClass.fromJSon(TeacherModel::class.java, teacherJSon)
        // A null parse result closes the screen without any load or UI update.
        if (teacherModel != null) {
            mSelectedTeacher = teacherModel
            apiEmployListInCenter(true)
            // updateUI runs right after the launch and reads activeEmployments as they are at that
            // moment, which sets lblDismissal visibility.
            updateUI()
        } else finish()
    }

    private fun planviewid() {
        parallaxHeaderBinding.imgClose.setOnClickListener(this)
        parallaxHeaderBinding.imgKidPhoto.setOnClickListener(this)
        parallaxHeaderBinding.lblDismissal.setOnClickListener(AdminTeacherClickListener(this, 0))
        parallaxHeaderBinding.lblQuestion.visibility = View.GONE

        (binding as AdminManagementDetailBinding).apply {
            // The header is added to listView before the adapter is set on it.
            listView.addParallaxedHeaderView(parallaxHeaderBinding.root)

            listView.setDivider(null)
            listView.adapter = listAdapter
        }
    }

    fun showAddClassDialog() {
        // This is the same region and role gate as approval, so those users only see a toast.
        if (centerInfoRepository.isKoreaCenter() && !roleInfoRepository.amINursery()) {
            val message = getString(StringResourceIds.block_message_class_addition)
            showToast(message)
            return
        }
        val dialog = DialogBuilder(this@AdminTeacherDetailActivity)
        dialog.setTitle(StringResourceIds.select_class)

        classListRepository.size()
        val cloneList = classListRepository.cloneList()
        val classNames: ArrayList<String?> = ArrayList()
        val classIds: ArrayList<Long?> = ArrayList()

        // Leave out classes the teacher is already assigned to or pending for
        val classList = classListRepository.list
        // If the list is null, nothing is removed and every cloned class is offered. Example: ids
        // 1, 2 and 3, with class 1 active and class 3 pending, leave only class 2. Classes with a
        // null id are never removed.
        if (classList != null) {
            for (classModel in classList) {
                for (employmentModel in activeEmployments) {
                    if (classModel.id != null && classModel.id == employmentModel.getClassInCharge()) {
                        cloneList.remove(classModel)
                    }
                }
                for (employmentModel in pendingEmployments) {
                    if (classModel.id != null && employmentModel.getClassInCharge() == classModel.id) {
                        cloneList.remove(classModel)
                    }
                }
            }
        }

        // Names and ids are appended in the same order, so dialog row i matches classIds[i].
        for (classModel in cloneList) {
            classNames.add(classModel.name)
            classIds.add(classModel.id)
        }

        // One flag per offered class; the same array goes to the choice listener and the confirm
        // listener, so confirm sees the ticked rows.
        val isCheckedRefs = BooleanArray(classIds.size)
        dialog.setMultiChoiceItems(
            classNames.toTypedArray<CharSequence?>() as Array<CharSequence>,
            null,
            MultiChoiceDialogListener(
                isCheckedRefs,
                2
            )
        )
        dialog.setPositiveButton(
            StringResourceIds.confirm,
            ActivityDialogClickListener(this, isCheckedRefs, classIds, 3)
        )
        dialog.setNegativeButton(
            StringResourceIds.cancel,
            DialogClickListener(
                4
            )
        )
        dialog.show()
    }

    fun updateUI() {
        parallaxHeaderBinding.lblChildAge.visibility = View.GONE
        parallaxHeaderBinding.lblBirthday.visibility = View.GONE

        // When a name is present, it shows on one scrolling marquee line that runs once; otherwise
        // the label is hidden.
        if (StringHelper.isNotNull(mSelectedTeacher.name)) {
            parallaxHeaderBinding.lblName.visibility = View.VISIBLE
            parallaxHeaderBinding.lblName.text = mSelectedTeacher.name
            parallaxHeaderBinding.lblName.setSingleLine()
            parallaxHeaderBinding.lblName.ellipsize =
                TextUtils.TruncateAt.MARQUEE
            parallaxHeaderBinding.lblName.marqueeRepeatLimit = 1
            parallaxHeaderBinding.lblName.isSelected = true
        } else {
            parallaxHeaderBinding.lblName.visibility = View.GONE
        }
        Glide.with(this)
            .load(mSelectedTeacher.picture?.thumbnailUrl)
            .apply(
                ImageRequestOptions.DIOThumbAdult
            )
            .into(parallaxHeaderBinding.imgKidPhoto)

        parallaxHeaderBinding.lblDismissal.setText(StringResourceIds.admin_teacher_resign)

        // The resign label is shown only while the teacher has at least one active employment.
        parallaxHeaderBinding.lblDismissal.visibility =
            if (activeEmployments.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun updateUIList() {
        // Lists with fewer than two items are left unsorted. Active and pending employments use
        // different comparators.
        if (activeEmployments.size > 1) {
            activeEmployments.sortWith(TeacherNameComparator())
        }
        if (pendingEmployments.size > 1) {
            pendingEmployments.sortWith(TeacherNameSortComparator())
        }

        // The pending list is passed before the active one.
        listAdapter.setData(
            pendingEmployments,
            activeEmployments
        )
        listAdapter.notifyDataSetChanged()
    }
}

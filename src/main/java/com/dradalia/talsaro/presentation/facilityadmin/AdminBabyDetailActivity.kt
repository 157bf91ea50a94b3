/*
 * Shows one child's details and class enrollments to a center administrator, and lets them accept,
 * reject, release or add enrollments. onCreate parses the child from the "child" intent extra,
 * then loads its enrollments split into an in-center list and an out-of-center list. Those lists
 * feed both the parallax header (name, age, birthday, action labels) and the list adapter.
 * Single-enrollment actions share the selectedEnrollment field: it is read by apiAccept,
 * apiAcceptOut and apiAcceptReject, and their success handlers move or drop that enrollment in the
 * lists before refreshing. spareEnrollments queues enrollments for apiEnrollCreate, which reloads
 * the lists only when every create succeeds.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import analytics.GoogleAnalyticsTracker
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.talsaro.data.usecase.EnrollmentsUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.SimpleConfirmDialogLauncher
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.AdminManagementDetailBinding
import app.databinding.ParallaxHeaderBinding
import app.report.stat.DialogClickListener
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.model.error.ErrorModel
import com.talsaro.data.model.invite.AcceptModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ChildDuplicationDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class AdminBabyDetailActivity : AdminBabyDetailActivityBase(), View.OnClickListener
{
    // Adapter behind the list view; updateUIList hands it both enrollment lists and asks it to
    // redraw.
    val adapter = ParallaxMemberAdapter(this, 4)

    lateinit var centerInfoRepository : CenterCache
    lateinit var memberInfoRepository : UserSession
    lateinit var roleInfoRepository   : UserRoleState

    // Filled by apiEnrollListInCenter and then edited in place by the success handlers, so the
    // adapter and the header's emptiness checks read the same lists.
    val enrollmentsInCenter    = arrayListOf<EnrollmentModel>()
    val enrollmentsOutOfCenter = arrayListOf<EnrollmentModel>()
    // Enrollments waiting to be sent by apiEnrollCreate; they are cleared only after all of them
    // succeed, so after any failure the whole batch stays in this list.
    val spareEnrollments       = arrayListOf<EnrollmentModel>()
    // Set in onCreate from the intent extra before any request starts; a read before that throws,
    // because the property is lateinit.
    lateinit var mSelectedChild       : ChildModel
    // Target of the next out, reject or accept request; when it is null, the out and reject
    // requests are sent with the id -1.
    var selectedEnrollment     : EnrollmentModel? = null

    lateinit var classListRepository  : ClassRepository
    lateinit var parallaxHeaderBinding         : ParallaxHeaderBinding

    lateinit var enrollmentRepository : EnrollmentRepository
    lateinit var allInfoUseCase   : ChildUseCase
    lateinit var contactUseCase       : ContactInfoProvider
    lateinit var getEnrollmentsGroupByUseCase: EnrollmentsUseCase

    override val bindingInflater: (LayoutInflater) -> AdminManagementDetailBinding
        get() = AdminManagementDetailBinding::inflate

    // With showProgress false the reload runs silently, as apiEnrollCreate uses it after a
    // successful batch.
    private fun apiEnrollListInCenter(showProgress: Boolean)
    {
        if (showProgress) queryPopup()
        apiCoroutineScope.launch {
            // The use case pages through the child's enrollments and hands over the center's
            // members first and the waiting ones second.
            getEnrollmentsGroupByUseCase.getEnrollmentsGroupBy(mSelectedChild.id, HashMap()) { _, groups ->
                val inCenter = groups?.getOrNull(0) ?: arrayListOf()
                val outOfCenter = groups?.getOrNull(1) ?: arrayListOf()
                // When groups is null or holds fewer than two entries, the missing group becomes
                // empty, so stale entries are dropped. For example, a single returned group fills
                // enrollmentsInCenter and empties enrollmentsOutOfCenter.
                enrollmentsInCenter.clear()
                enrollmentsInCenter.addAll(inCenter)
                enrollmentsOutOfCenter.clear()
                enrollmentsOutOfCenter.addAll(outOfCenter)
                if (showProgress) closeProgress()
                updateUIList()
                // updateUI runs after the lists are refilled, so the question and dismissal labels
                // follow the new in-center count.
                updateUI()
            }
        }
    }

    fun showDeleteDialog(enrollment: EnrollmentModel)
    {
        // Confirming selects the chosen enrollment and sends it out; cancelling leaves it
        // unchanged.
        ConfirmDialogBuilder()
            .with(this@AdminBabyDetailActivity)
            .title(StringResourceIds.transfer)
            .content(StringResourceIds.out_class_to_child)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed {
                // The selected enrollment must be set first: apiAcceptOut reads it from the
                // activity.
                selectedEnrollment = enrollment
                // This progress popup is closed by acceptOutSuccess or, on failure, by
                // acceptFailure.
                queryPopup()
                apiAcceptOut()
            }
            .build()
            .show()
    }

    // Must run before updateUI, which writes to the lateinit parallaxHeaderBinding. onCreate calls
    // it before the child is parsed. The dismissal label gets its own listener with code 0, while
    // the other header views route to onClick.
    fun initParallaxListView()
    {
        parallaxHeaderBinding = ParallaxHeaderBinding.inflate(layoutInflater);
        parallaxHeaderBinding.imgClose.setOnClickListener(this)
        parallaxHeaderBinding.imgKidPhoto.setOnClickListener(this)
        parallaxHeaderBinding.lblDismissal.setOnClickListener(AdminBabyDetailClickListener(this, 0))
        parallaxHeaderBinding.lblQuestion.setOnClickListener(this)

        binding.listView.addParallaxedHeaderView(parallaxHeaderBinding.root)
        binding.listView.setDivider(null)
        binding.listView.setAdapter(adapter)
    }

    // Accept and reject buttons are matched by view id, header views by identity. Both confirm
    // dialogs pass the tapped view to AdminBabyAcceptCallback, with 0 for reject and 1 for accept.
    override fun onClick(v: View)
    {
        val id = v.id

        when
        {
            id == ViewIds.lblReject    ->
            {
                ConfirmDialogBuilder()
                    .with(this@AdminBabyDetailActivity)
                    .title(StringResourceIds.approval_title)
                    .content(StringResourceIds.message_confirm_reject_children)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_yes)
                    .onConfirmed(AdminBabyAcceptCallback(this, v, 0))
                    .build()
                    .show()
            }
            id == ViewIds.lblAccept    ->
            {
                ConfirmDialogBuilder()
                    .with(this@AdminBabyDetailActivity)
                    .title(StringResourceIds.approval_title)
                    .content(StringResourceIds.message_confirm_approve_children)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_yes)
                    .onConfirmed(AdminBabyAcceptCallback(this, v, 1))
                    .build()
                    .show()
            }
            v === parallaxHeaderBinding.imgKidPhoto ->
            {
                // Without a picture the tap does nothing; otherwise the photo viewer gets a
                // one-image list.
                if (mSelectedChild.picture == null) return

                val imageList = ArrayList<ImageInfo>()
                imageList.add(mSelectedChild.picture!!)

                startActivity(PhotoDetailIntentBuilder().newIntent(
                    this,
                    imageList,
                    null,
                    true,
                    null,
                    null
                ))
            }
            v === parallaxHeaderBinding.imgClose       -> finish()
            v === parallaxHeaderBinding.lblQuestion    ->
            {
                // One event is logged for the tap and a second once the guide popup is shown.
                GoogleAnalyticsTracker.trackEvent(
                    "adminBaby",
                    "click",
                    "leaveCenter|guide"
                )
                SimpleConfirmDialogLauncher.show(this, LeaveCenterConfirmListener())
                GoogleAnalyticsTracker.trackEvent(
                    "popup",
                    "view",
                    "adminBaby|leaveCenter|guide"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResourceIds.talsaro_notification_white)

        initParallaxListView()
        // A missing or unparsable extra finishes the activity before any request is made; the
        // header already exists at that point.
        val item = CommonClass.fromJSon(
            ChildModel::class.java,
            intent.getStringExtra("child")
        ) ?: return finish()
        mSelectedChild = item

        // updateUI runs at once with empty lists, so the question and dismissal labels stay hidden
        // until the load returns.
        apiEnrollListInCenter(true)
        updateUI()
    }

    // Offers only classes the child has no enrollment in, in either list. For example, with store
    // classes A, B and C and the child in A (in center) and C (waiting), the dialog lists just B.
    fun showAddClassDialog()
    {
        val builder = DialogBuilder(this)
        builder.setTitle(StringResourceIds.select_class)

        // Iteration runs over the store's list while removals are made on tempClazzes, the list
        // returned by cloneList.
        val tempClazzes = (classListRepository as ClassListStore).cloneList()
        val titlesClazzes  = arrayListOf<String?>()
        val idsClazzes     = arrayListOf<Long?>()

        // classes the child already belongs to are not offered again
        (classListRepository as ClassListStore).list?.forEach {
            val classInControl = it

            enrollmentsInCenter.forEach {
                if(classInControl.id == it.belongToClass)
                    tempClazzes.remove(classInControl)
            }

            enrollmentsOutOfCenter.forEach {
                if(it.belongToClass == classInControl.id )
                    tempClazzes.remove(classInControl)
            }
        }
        for(clazz_ in tempClazzes)
        {
            titlesClazzes.add(clazz_.name)
            idsClazzes.add(clazz_.id)
        }

        // One flag per offered class, in the same order as idsClazzes. The same array goes to the
        // choice listener and to the confirm listener.
        val statuses = BooleanArray(idsClazzes.size)
        builder.setMultiChoiceItems(
            titlesClazzes.toTypedArray<CharSequence?>() as Array<CharSequence>,
            null,
            MultiChoiceDialogListener(statuses, 0)
        )
        builder.setPositiveButton(
            StringResourceIds.confirm,
            ActivityDialogClickListener(this, statuses, idsClazzes, 1)
        )
        builder.setNegativeButton(StringResourceIds.cancel, DialogClickListener(1))
        builder.show()
    }

    fun updateUI()
    {
        if(StringHelper.isNotNull(mSelectedChild.name))
        {
            parallaxHeaderBinding.lblName.text = mSelectedChild.name
            parallaxHeaderBinding.lblName.visibility = View.VISIBLE
            parallaxHeaderBinding.lblName.setSingleLine()
            parallaxHeaderBinding.lblName.ellipsize = TextUtils.TruncateAt.MARQUEE
            parallaxHeaderBinding.lblName.marqueeRepeatLimit = 1
            parallaxHeaderBinding.lblName.isSelected = true
        }
        else
        {
            parallaxHeaderBinding.lblName.visibility = View.GONE
        }

        if(StringHelper.isNotNull(mSelectedChild.date_birth))
        {
            val todayCal     = Calendar.getInstance()
            val selectedCal  = DateHelper.getCalendar(mSelectedChild.date_birth, "yyyy-MM-dd")
            // For example, 30 whole months give year 2 and month 6 and use kid_age_format_1, while
            // 8 months give year 0 and use kid_age_format_2.
            val monthDiff    = DateHelper.getMonthDiffFloor(selectedCal, todayCal)
            val year         = monthDiff / 12
            val month        = monthDiff % 12

            if(year > 0)
            {
                val age = getString(StringResourceIds.kid_age_format_1, year, month)
                parallaxHeaderBinding.lblChildAge.text = age
            }
            else
            {
                val age = getString(StringResourceIds.kid_age_format_2, month)
                parallaxHeaderBinding.lblChildAge.text = age
            }

            // The age is shown only when the session country code matches Korea or Japan; the
            // birthday shows whenever a birth date is present.
            if(
                (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.KOREA.country)
                || (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.JAPAN.country)
            ) parallaxHeaderBinding.lblChildAge.visibility = View.VISIBLE
            else parallaxHeaderBinding.lblChildAge.visibility = View.GONE

            parallaxHeaderBinding.lblBirthday.text =  "("+DateTimeHelper.format(selectedCal, getString(StringResourceIds.date_short_yMd))+")"
            parallaxHeaderBinding.lblBirthday.visibility = View.VISIBLE
        }
        else
        {
            parallaxHeaderBinding.lblBirthday.visibility = View.GONE
            parallaxHeaderBinding.lblChildAge.visibility = View.GONE
        }

        // A null picture passes a null URL to Glide, whose options then decide what is drawn.
        Glide.with(this)
            .load(mSelectedChild.picture?.thumbnailUrl)
            .apply(ImageRequestOptions.DIOThumbChild)
            .into(parallaxHeaderBinding.imgKidPhoto)

        parallaxHeaderBinding.lblQuestion.visibility = if(enrollmentsInCenter.isEmpty()) View.GONE else View.VISIBLE
        parallaxHeaderBinding.lblDismissal.visibility = if(enrollmentsInCenter.isEmpty()) View.GONE else View.VISIBLE
        // For a teacher at an academy-type center, this overrides the line above and hides
        // dismissal even when in-center enrollments exist.
        if((roleInfoRepository as MyRoleRepositoryImpl).getRole().amITeacher()
            && ((centerInfoRepository as CenterInfoRepositoryImpl).hasCenterTypeAcademy())
        ) {
            parallaxHeaderBinding.lblDismissal.visibility = View.GONE
        }
    }

    fun updateUIList()
    {
        // The two lists use different comparators; lists of zero or one entry are left as they
        // are.
        if(enrollmentsInCenter.size > 1) enrollmentsInCenter.sortWith(ChildNameComparator())
        if(enrollmentsOutOfCenter.size > 1) enrollmentsOutOfCenter.sortWith(ChildNameSortComparator())

        // The out-of-center list is passed first.
        adapter.setData(enrollmentsOutOfCenter, enrollmentsInCenter)
        adapter.notifyDataSetChanged()
    }

    // Shared by the accept, out and reject requests. It only closes the progress, so the lists and
    // selectedEnrollment stay unchanged and the user can try again.
    internal fun acceptFailure(response: ApiFailure?): Boolean {
        closeProgress()
        return false

    }

    // The request sends acceptList, but acceptSuccess moves only selectedEnrollment, so the caller
    // must set that field to match.
    fun apiAccept(acceptList: ArrayList<AcceptModel>) {
        lifecycleScope.launch {
            enrollmentRepository.updateEnrollmentAccept(
                acceptList
            ).onSuccess { acceptSuccess(it) }
                .onFailure { acceptFailure(it) }
        }
    }

    // Moves the accepted enrollment from the waiting list to the in-center list, then clears the
    // selection. If selectedEnrollment is null, neither list changes.
    internal fun acceptSuccess(response: ApiSuccess<*>?) {
        enrollmentsOutOfCenter.remove(selectedEnrollment)
        selectedEnrollment?.let {
            enrollmentsInCenter.add(it)
        }
        selectedEnrollment = null
        updateUIList()
        closeProgress()
    }

    fun apiAcceptOut() {
        lifecycleScope.launch {
            enrollmentRepository
                .updateEnrollmentOut(selectedEnrollment?.id ?: -1L).onSuccess { acceptOutSuccess(it) }
                .onFailure { acceptFailure(it) }
        }
    }

    // Removing the last in-center enrollment ends the activity with RESULT_OK so the caller can
    // react.
    internal fun acceptOutSuccess(response: ApiSuccess<*>?) {
        enrollmentsInCenter.remove(selectedEnrollment)
        closeProgress()
        adapter.notifyDataSetChanged()
        updateUIList()
        if (enrollmentsInCenter.isEmpty()) {
            setResult(RESULT_OK)
            finish()
        }
    }

    fun apiAcceptReject() {
        lifecycleScope.launch {
            enrollmentRepository
                .updateEnrollmentReject(selectedEnrollment?.id ?: -1L).onSuccess { acceptRejectSuccess(it) }
                .onFailure { acceptFailure(it) }
        }
    }

    // Closes the screen without setting a result once the adapter reports no rows.
    internal fun acceptRejectSuccess(response: ApiSuccess<*>?) {
        enrollmentsOutOfCenter.remove(selectedEnrollment)
        closeProgress()
        updateUIList()
        if (adapter.count < 1) {
            finish()
        }
    }

    // Reads the HTTP error body as an ErrorModel. Non-null extras mean a duplicate child, and the
    // duplication dialog is built from the header's name and birthday text; the birthday text
    // still carries its parentheses. Any other failure shows a generic error, except for trial
    // members. Every path returns true.
    private fun enrollCreateFailure(
        response: ApiFailure?
    ): Boolean {
        closeProgress()
        val errorbody = (response as? HttpErrorResponse)?.errorMessage
        val errorModel = CommonClass.fromJSon(
            ErrorModel::class.java,
            errorbody
        )
        if (errorModel?.extras != null) { //have dup error
            ChildDuplicationDialog.show(
                null,
                parallaxHeaderBinding.lblName.text.toString().trim { it <= ' ' },
                parallaxHeaderBinding.lblBirthday.text.toString().trim { it <= ' ' },
                contactUseCase.talsaroTelInfo, contactUseCase.talsaroEmailInfo,
                allInfoUseCase.isEqualCountryCode("kr"), session.UserSession.getDeviceLanguage(),
                this, errorModel.extras,
                null, null
            )
            return true
        }
        if (!memberInfoRepository.isTrial()) {
            ConfirmDialog.show(this, R.string.error_occurred)
        }
        return true
    }

    // Each create is awaited in turn. A failure does not stop the later ones, and each failure
    // shows its own dialog.
    fun apiEnrollCreate() {
        lifecycleScope.launch {
            var successAcceptAll = true
            for (enrollmentModel in spareEnrollments) {
                enrollmentRepository
                    .createEnrollment(
                        enrollmentModel,
                        mSelectedChild.id ?: -1L
                    )
                    .onFailure {
                        successAcceptAll = false
                        enrollCreateFailure(it)
                    }
            }
            // reload the list only when every enrollment was created
            if (successAcceptAll) {
                spareEnrollments.clear()
                // The list is reloaded without a progress popup.
                apiEnrollListInCenter(false)

            }
        }
    }
}

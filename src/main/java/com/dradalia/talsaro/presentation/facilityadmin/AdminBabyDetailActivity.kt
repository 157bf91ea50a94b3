package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.enrollment.EnrollmentModel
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
import kotlinx.coroutines.launch
import util.ScreenUtils

class AdminBabyDetailActivity : AppCompatActivity() {

    private val enrollmentsInCenter = ArrayList<EnrollmentModel>()
    private val enrollmentsOutOfCenter = ArrayList<EnrollmentModel>()
    private val spareEnrollments = ArrayList<EnrollmentModel>()
    private var selectedEnrollment: EnrollmentModel? = null
    private lateinit var mSelectedChild: ChildModel
    private lateinit var adapter: BaseAdapter


    /**
     * Always returns false, unlike enrollCreateFailure, which returns true.
     */
    private fun acceptFailure(response: ApiFailure?): Boolean {
        closeProgress()
        return false

    }

    private fun apiAccept(acceptList: ArrayList<AcceptModel>) {
        lifecycleScope.launch {
            enrollmentRepository.updateEnrollmentAccept(
                acceptList
            ).onSuccess { acceptSuccess(it) }
                .onFailure { acceptFailure(it) }
        }
    }

    private fun acceptSuccess(response: ApiSuccess?) {
        // Moves the selected enrollment from the out-of-center list to the in-center list, then
        // clears the selection.
        enrollmentsOutOfCenter.remove(selectedEnrollment)
        selectedEnrollment?.let {
            enrollmentsInCenter.add(it)
        }
        selectedEnrollment = null
        updateUIList()
        closeProgress()
    }

    private fun apiAcceptOut() {
        lifecycleScope.launch {
            enrollmentRepository
                .updateEnrollmentOut(selectedEnrollment?.id ?: -1L).onSuccess { acceptOutSuccess(it) }
                .onFailure { acceptFailure(it) }
        }
    }

    private fun acceptOutSuccess(response: ApiSuccess?) {
        enrollmentsInCenter.remove(selectedEnrollment)
        closeProgress()
        adapter.notifyDataSetChanged()
        updateUIList()
        // Removing the last in-center enrollment ends the screen with RESULT_OK.
        if (enrollmentsInCenter.isEmpty()) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun apiAcceptReject() {
        lifecycleScope.launch {
            enrollmentRepository
                .updateEnrollmentReject(selectedEnrollment?.id ?: -1L).onSuccess { acceptRejectSuccess(it) }
                .onFailure { acceptFailure(it) }
        }
    }

    private fun acceptRejectSuccess(response: ApiSuccess?) {
        enrollmentsOutOfCenter.remove(selectedEnrollment)
        closeProgress()
        updateUIList()
        // The count is read after updateUIList. An empty list closes the screen without setting a
        // result.
        if (adapter.count < 1) {
            finish()
        }
    }

    private fun enrollCreateFailure(
        response: ApiFailure?
    ): Boolean {
        closeProgress()
        // Non-HTTP failures give a null error body here.
        val errorbody = (response as? HttpErrorResponse)?.errorMessage
        val errorModel = CommonClass.fromJSon(
            ErrorModel::class.java,
            errorbody
        )
        // A non-null extras marks a duplicate-child error. The header's name and birthday are
        // passed with leading and trailing spaces and control characters trimmed.
        if (errorModel?.extras != null) { //have dup error
            ChildDuplicationDialog.show(
                null,
                parallaxHeaderBinding.lblName.text.toString().trim { it <= ' ' },
                parallaxHeaderBinding.lblBirthday.text.toString().trim { it <= ' ' },
                contactUseCase.talsaroTelInfo, contactUseCase.talsaroEmailInfo,
                allInfoUseCase.isEqualCountryCode("kr"), ScreenUtils.getDeviceLanguage(),
                this, errorModel.extras,
                null, null
            )
            return true
        }
        // Trial members get no generic error dialog, but the failure is still reported as handled.
        if (!memberInfoRepository.isTrial()) {
            ConfirmDialog.show(this, R.string.error_occurred)
        }
        return true
    }

    private fun apiEnrollCreate() {
        lifecycleScope.launch {
            var successAcceptAll = true
            // Every spare enrollment is attempted even after one fails, so each failure can show
            // its own dialog.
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
                apiEnrollListInCenter(false)

            }
        }
    }
}

/*
 * Shows a facility admin the detail screen for one instructor. The instructor is rebuilt from a
 * JSON intent extra, the header is filled in, and the contract list is loaded by a coroutine
 * closure that is handed this activity. The closures read and change the activity's public lists,
 * adapter and repositories directly, so `contracts`, `contractGroups`, `pendingContracts` and
 * `selectedContract` are state shared with them. The repository fields are lateinit, so they must
 * be assigned before any dialog or closure uses them.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.databinding.AdminManagementDetailBinding
import app.databinding.ParallaxHeaderBinding
import app.report.stat.DialogClickListener
import com.bumptech.glide.Glide
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.InstructorModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.repository.ActivityList2
import com.talsaro.data.repository.ContractRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ContractsUseCase
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.ImageRequestOptions
import util.StringHelper
import kotlinx.coroutines.launch

class AdminInstructorDetailActivity : AdminInstructorDetailActivityBase(), View.OnClickListener {

    private lateinit var parallaxHeaderBinding: ParallaxHeaderBinding

	/**
	 * The closures call notifyDataSetChanged on this adapter after they change the lists it shows.
	 */
	val contractAdapter = InstructorDetailAdapter(this, 4)
	/**
	 * Assigned in onCreate only when the intent extra parses, and the activity finishes otherwise,
	 * so onClick and updateUI can read it without a check.
	 */
	lateinit var selectedInstructor: InstructorModel
    /**
     * Set only when a delete is confirmed, and read by the accept-out closure, which sends -1 as
     * the id while this is null.
     */
    var selectedContract: ContractModel? = null
    val contracts: ArrayList<ContractModel> = ArrayList()
	val contractGroups: ArrayList<ContractModel> = ArrayList()
	/**
	 * Contracts waiting to be created; the create closure removes each one that succeeds and keeps
	 * the ones that fail for a retry.
	 */
	val pendingContracts: ArrayList<ContractModel> = ArrayList()

	lateinit var memberInfoRepository: UserSession
	lateinit var roleInfoRepository: UserRoleState
	lateinit var getContractsGroupByUseCase: ContractsUseCase
	lateinit var contractsRepository: ContractRepository
	lateinit var activityModelRepository: ActivityList2

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
        setStatusBarColor(ResourceIds2.talsaro_notification_white)

		parallaxHeaderBinding = ParallaxHeaderBinding.inflate(layoutInflater)
        parallaxHeaderBinding.imgClose.setOnClickListener(this)
		parallaxHeaderBinding.imgKidPhoto.setOnClickListener(this)
		parallaxHeaderBinding.lblDismissal.setOnClickListener((InstructorDetailClickListener(this, 0)))
		parallaxHeaderBinding.lblQuestion.visibility = View.GONE

		val binding: AdminManagementDetailBinding = this.binding
		// The header becomes the list's parallaxed header before the adapter is attached.
		binding.listView.addParallaxedHeaderView(parallaxHeaderBinding.root)
		binding.listView.divider = null
		binding.listView.adapter = contractAdapter

		val instructor = CommonClass.fromJSon(
            InstructorModel::class.java,
            this.intent.getStringExtra("jsonInstructorModel")
        )

		// With no model from the extra, the activity closes right away instead of showing an empty
		// screen.
		if (instructor != null) {
			selectedInstructor = instructor
			updateUI()
            queryPopup()
            apiCoroutineScope.launch(block = AdminInstructorDetailActivityApiContractListClosure(this))
		} else {
			finish()
		}
	}

	override val bindingInflater: (LayoutInflater) -> AdminManagementDetailBinding get() =
		AdminInstructorDetailActivityBindingInflaterClosure

	override fun onClick(v: View) {
		when (v) {
			parallaxHeaderBinding.imgKidPhoto -> {
				// A tap on the photo does nothing when the instructor has no picture.
				if (selectedInstructor.picture == null) {
					return
				}

				val imageList = ArrayList<ImageInfo>()
				imageList.add((selectedInstructor.picture))
				startActivity(PhotoDetailIntentBuilder().newIntent(this, imageList, null, true, null, null))
			}
			parallaxHeaderBinding.imgClose -> {
                finish()
			}
		    else -> {}
		}
	}

	fun updateUI() {
        parallaxHeaderBinding.lblChildAge.visibility = View.GONE
		parallaxHeaderBinding.lblBirthday.visibility = View.GONE

		if (StringHelper.isNotNull(selectedInstructor.name)) {
			parallaxHeaderBinding.lblName.text = selectedInstructor.name
			parallaxHeaderBinding.lblName.visibility = View.VISIBLE
		} else {
			parallaxHeaderBinding.lblName.visibility = View.GONE
		}

        Glide.with(this)
			.load(selectedInstructor.picture?.thumbnailUrl)
			.apply(ImageRequestOptions.DIOThumbAdult)
			.into(parallaxHeaderBinding.imgKidPhoto)

        parallaxHeaderBinding.lblDismissal.setText(StringResourceIds.admin_teacher_resign)
        // When onCreate calls this, no contracts have been loaded yet, so the label starts hidden
        // and only follows the loaded list if updateUI runs again.
        parallaxHeaderBinding.lblDismissal.visibility = if (contracts.isEmpty()) View.GONE else View.VISIBLE
	}

    fun updateUIList() {
        // setData replaces the adapter's data with both lists, and the notify call then redraws
        // the rows.
        contractAdapter.setData(contractGroups, contracts)
        contractAdapter.notifyDataSetChanged()
	}

	internal fun showAddClassDialog() {
		val builder = DialogBuilder(this)
		builder.setTitle(StringResourceIds.select_class)
		// Removals go to the copy so the loop over the original list is not disturbed; for
		// example, with classes A, B and C and a contract for B, the dialog offers only A and C.
		val cloneList = activityModelRepository.list.clone() as ArrayList<ActivityModel>
		val selectTexts = ArrayList<String>()
		val selectIds = ArrayList<Any?>()
		// Offer only the classes the instructor has no contract for yet
		for (item in activityModelRepository.list) {
			for (contract in contracts) {
				if (item.activityId == contract.activity) {
					cloneList.remove(item)
				}
			}
		}
		for (item in cloneList) {
            selectTexts.add(item.name)
			selectIds.add(item.id)
		}
		// buf, selectTexts and selectIds share indexes, one per offered class, and the same array
		// goes to both the multi-choice listener and the confirm listener.
		val buf = BooleanArray(selectIds.size)

		builder.setMultiChoiceItems(selectTexts.toTypedArray(), null, MultiChoiceDialogListener(buf, 1))
		builder.setPositiveButton(
			StringResourceIds.confirm,
			ActivityDialogClickListener(this, buf, selectIds, 2)
		)
		builder.setNegativeButton(StringResourceIds.cancel, DialogClickListener(3))

		builder.show()
	}

    fun showDeleteDialog(model: ContractModel) {
        ConfirmDialogBuilder().with(this)
                .title(StringResourceIds.instructor_detail_delete_activity_pop_title)
                .content(StringResourceIds.instructor_detail_delete_activity_pop_message)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    // The model is stored right before the launch so the closure ends this
                    // contract and not an earlier one.
                    selectedContract = model
                    apiCoroutineScope.launch(
                        block = AdminInstructorDetailActivityApiAcceptOutClosure(this@AdminInstructorDetailActivity)
                    )
                }
                .build().show()
	}

    /**
     * With true, queryPopup runs again before the reload; the create closure passes false.
     */
    internal fun apiContractList(isPopupUpdate: Boolean) {
        if (isPopupUpdate) {
            queryPopup()
        }
        apiCoroutineScope.launch(block = AdminInstructorDetailActivityApiContractListClosure(this))
    }
}

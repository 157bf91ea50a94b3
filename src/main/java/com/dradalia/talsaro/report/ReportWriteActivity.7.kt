package com.dradalia.talsaro.report

import android.view.View
import android.widget.CompoundButton
import cf.ReportBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.showToast
import fh.ChildMemberTextHelper
import fh.UserSession
import nf.ClassRepository
import oi.ChildSelectDialog
import oi.NurseryChildSelectDialog
import oi.SelectListener
import af.ApiResult
import u2.Glide
import yi.DateUtils
import yi.ImageOptions
import logging.LogFacade as Logger2
import yn.Dispatchers
import yn.launch
import yn.withContext
import zd.AttachmentsHelper
import java.util.ArrayList
import java.util.TimeZone

class ReportWriteActivity : BaseWriteActivity<ReportModel>(),
    View.OnClickListener,
    GatheringDataLoader.GatheringDataListener<ReportModel>,
		CompoundButton.OnCheckedChangeListener {
	companion object {
	}
	lateinit var classRepository: ClassRepository
	private var report: ReportModel? = null
	private var archive: ArchiveModel? = null
	private var flag = false
	private lateinit var binding: ReportBinding
	var attachments: AttachmentsHelper? = null
	private var dataUpdater: ProgramListController? = null
	private var childId = -1L
	private var enrollmentIds = ArrayList<Long>()
	val selectedIds = ArrayList<Long>()
	val bottomSheet = ReportBottomSheet()
	private val callback: () -> Unit = {}

    /**
     * Gathers the current form state into the model before it is sent or saved; the enrollment IDs
     * and content are taken as they stand now.
     */
    override fun updateGatheringData(model: ReportModel) {
        with(model) {
            requestInit()
            setEnrollments(enrollmentIds)
			setContentRemoveNullTrim(binding.edtContent.text.toString())

			if (isNewPost) author_name = UserSession.getUserNickname2()

			// A "none" tag is sent as an empty weather value; with no tag set, the model's weather
			// is left untouched.
			if (binding.imgWeather.tag!=null) {
				var tmpT = binding.imgWeather.tag as String
				if ("none" != tmpT) weather = tmpT
				else weather = ""
			}

			if (attachments != null) {
				val images = attachments!!.images
				// An empty image list is sent as null rather than as an empty list.
				attached_images = if (images.isEmpty()) null else images
				attached_video = if (attachments!!.hasVideo()) attachments!!.video else null
			}

			dataUpdater?.updateGatheringData(model)
			bottomSheet.updateGatheringData(model)
			// Records the device's time zone ID with the report.
			tz = TimeZone.getDefault().id
		}
	}

    fun showEnrollmentListDialog() {
		// With no children registered the dialog would have nothing to offer, so a toast is shown
		// and nothing opens.
		if (UserSession.getBabyCount() == 0) {
			showToast(R.string.no_registered_kids, 3)
			return
		}

        val listener = object : SelectListener<Long>() {
            override fun onCompleted(childList: ArrayList<Long>) {
                // Replaced in place rather than reassigned, so every holder of this list sees the
                // new selection.
                with(enrollmentIds) {
                    clear()
                    addAll(childList)
                }
                updateUIBaby()
            }

            override fun onCancelled(error: Boolean) {
            }
        }
		// Nurseries not limited to a single class use the nursery picker; everyone else picks from
		// the session child list, where selectedIds is also passed.
		if (UserSession.amINursery() && !UserSession.getAttributesCenter().getUseSingleClass()) NurseryChildSelectDialog.show(this, enrollmentIds, true, listener, UserSession.isPossibleNoticeTalk())
		else ChildSelectDialog.show(this, UserSession.getChildList(), enrollmentIds, selectedIds, true, listener, UserSession.isPossibleNoticeTalk())
    }

	override fun updateUIBaby() {
		if (enrollmentIds.isNotEmpty()) {
			var profile: String? = null
			var kidName = ""
			var etcCount = ""
			UserSession.getEnrollmentByEnrollId(enrollmentIds[0])?.let {
				// "All" means the selection covers every child in the session's list; for
				// non-parents this shows the all-kids text and no photo instead of the first
				// child's name.
				val all = enrollmentIds.size == UserSession.getChildList().size
				profile = it.child_picture?.thumbnailUrl
				if (!UserSession.amIParent() && all){
					profile = null
					kidName = ChildMemberTextHelper.getInstance().getTextChildToMember(getString(R.string.all_kids))
				}
				else{
					if (enrollmentIds.size > 1){
						kidName = it.child_name
						// The count excludes the first child, whose name is shown: three selected
						// children read as the first name plus a count of 2.
						etcCount = getString(R.string.selected_psersons_format2, enrollmentIds.size - 1)
					} else {
						kidName = it.child_name
					}
				}
				// Kid selection cannot be changed when editing.
				if (!isNewPost) findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
				// Keeps the report's enrollments in step with the selection, so report must
				// already be set whenever a known enrollment is selected.
				report!!.enrollments = enrollmentIds
			}

			if (UserSession.amIParent()){
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblParentKidName.text = kidName
				Glide.with(applicationContext).load(profile).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto)
			} else {
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.text = kidName
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblEctCount.text = etcCount
				Glide.with(applicationContext).load(profile).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgKidPhoto)
				val finalEtcCount = etcCount
				val finalKidName = kidName
				// Runs after the label has been laid out, so its measured width is available; the
				// values are copied into locals first so the posted block uses this call's text.
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.post {
					layoutKidNameAndCount(finalEtcCount, this@ReportWriteActivity, finalKidName)
				}
			}
			Logger2.i(TAG, "updateUIBaby enrollment size > 0")
		} else {
			Logger2.i(TAG, "updateUIBaby enrollment size == 0")
			// Except for parents, the default is initialized.
			if (!UserSession.amIParent()){
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblEctCount.text = ""
				Glide.with(applicationContext).load(null as String?).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgKidPhoto)
				ChildMemberTextHelper.getInstance().changeTextChildToMember(this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid)
			}
			// With no enrollment selected, an existing report falls back to the name and picture
			// stored on the report itself; a new post only gets the reset defaults.
			if (!isNewPost && childId !=-1L){ // Editing an existing report of a known child.
				// A past report always shows the parent-style name and photo, whatever the user's
				// role, and returns early so updateDateLabel is skipped on this path.
				if (intent.getBooleanExtra("pastReport", false)) {
					this@ReportWriteActivity.binding.includedLayoutKidsName.lblParentKidName.text = report!!.child_name
					Glide.with(applicationContext).load(if(null != report!!.child_picture) report!!.child_picture!!.thumbnailUrl else null).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto)
					this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
					return
				}
				else {
					if (UserSession.amIParent()) {
						// A blank or whitespace-only stored name leaves the current label text as
						// it is; the picture is still loaded, and a null URL clears it.
						if (!report!!.child_name?.trim { it <= ' ' }.isNullOrEmpty()) this@ReportWriteActivity.binding.includedLayoutKidsName.lblParentKidName.text = report!!.child_name
						Glide.with(applicationContext).load(if (null != report!!.child_picture) {
							report!!.child_picture!!.thumbnailUrl
						} else {
							null
						}).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto)
					}
					else {
						if (!report!!.child_name?.trim { it <= ' ' }.isNullOrEmpty()) this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.text = report!!.child_name
						Glide.with(applicationContext).load(if(null != report!!.child_picture) report!!.child_picture!!.thumbnailUrl else null).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgKidPhoto)
						findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
					}
				}
			}
		}
		updateDateLabel()
	}

	// Loads today's written reports of my class and handles the result on the main thread.
	private fun apiClassWrittenReportList() {
		apiCoroutineScope.launch {
			val result = classRepository.classWrittenReportList(UserSession.getMyClassNo(), DateUtils.getCurrentDateString("yyyy-MM-dd"))
			// Success and failure each switch to the main thread before their result handlers run,
			// since those handlers touch this activity.
			if (result is ApiResult.Success) {
				withContext(Dispatchers.Main, ClassWrittenListSuccess(result, this@ReportWriteActivity))
			}
			if (result is ApiResult.Failure) {
				withContext(Dispatchers.Main, ClassWrittenListFailure(result, this@ReportWriteActivity))
			}
		}
	}
}

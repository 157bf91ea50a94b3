/*
 * Runs the screen that shows a single report and its comment box, filling in the members that
 * ReportReadFragmentBase expects: binding, view model, adapter, and comment settings.
 * onViewCreated wires the comment view and the scheduled-edit buttons, gives the view model a
 * lookup map of category labels, and only then calls its init. After that, the view model drives
 * the screen through onUiEvent, which picks a branch by event type to fill the adapter, update the
 * comment layout, show popups or move to another activity. The view model is scoped to the host
 * activity, so it is shared by every fragment of that activity and outlives this fragment's view.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentPhotos
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentVideo
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerPhotoChooserCallback
import com.dradalia.talsaro.presentation.readviewpager.ShowDeleteReportPopup
import com.dradalia.talsaro.presentation.readviewpager.ShowEtiquettePopupReselect
import com.dradalia.talsaro.presentation.readviewpager.ShowKeyboardEvent
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentDocument
import com.dradalia.talsaro.widget.AttachmentPickerBuilder
import com.dradalia.talsaro.widget.comment.CommentInputData
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import app.databinding.ReportReadBinding
import logging.LazyLogFacade
/**
 * Concrete report screen built on ReportReadFragmentBase with ReportReadBinding and
 * ReportReadViewModel; most of its work is overriding base members and reacting to view model
 * events.
 */
class ReportReadFragment :
    ReportReadFragmentBase<ReportReadBinding, ReportReadViewModel>() {

    companion object : ReportReadCompanion()

    /**
     * activityViewModels returns the instance owned by the host activity, so state kept there
     * survives this fragment being recreated.
     */
    override val viewModel : ReportReadViewModel by activityViewModels()

    /**
     * Reads the binding on every access, so it is only usable while the fragment's view exists.
     */
    override val recyclerView : RecyclerView
        get() = binding.rvContent

    /**
     * Built on first access and then reused for the life of this fragment instance; it keeps a
     * reference to the fragment.
     */
    override val adapter : ReportReadAdapter by lazy {
        ReportReadAdapter(this)
    }

    /**
     * Hands back the inflating function itself rather than a binding, so the base class decides
     * when inflation happens.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReportReadBinding = ReportReadFragmentBindingInflaterClosure

    /**
     * Fixed attachment type codes for this screen: 1 for the board and 4 for comments, read
     * through these overrides.
     */
    override val attachedBoardFileType: Int
        get() = 1

    override val attachedCommentFileType: Int
        get() = 4


    /**
     * Gives callers null while the screen is finishing instead of reading a view that is being
     * torn down; otherwise returns whatever the comment box currently holds.
     */
    override fun getCommentInputData(): CommentInputData? =
            if (isFinishing()) null
            else
                binding.layoutCommentWrite.getCommentInputData()

    /**
     * Fixed table id for comments on this screen.
     */
    override val commentTbId: String
        get() = "report"

    /**
     * Same view that other methods reach directly as binding.layoutCommentWrite.
     */
    override val commentWriteLayout: CommentWriteLayout
        get() {
            return binding.layoutCommentWrite
        }


    /**
     * Reading is always enabled here; no state is checked.
     */
    override fun isReadingEnabled(): Boolean {
            return true
        }


    /**
     * Works only when the host is a ReadViewPagerBaseActivity; any other host gets a logged
     * warning and no picker. maxCount and selectedCount are passed to the photo picker as they
     * are, and picked photos go to ReadViewPagerPhotoChooserCallback.onActivityResult.
     */
    internal fun onClickAddPhoto(maxCount: Int, selectedCount: Int) {
        val activity = requireActivity() as? ReadViewPagerBaseActivity
        if (activity != null) {
            val dialog = AttachmentPickerBuilder(activity)
                .setPhotoPicker(maxCount, selectedCount)
                .setPhotoChooserResultCallback(ReadViewPagerPhotoChooserCallback(activity)::onActivityResult)
                .build()
            // Brings the keyboard back whenever the sheet closes, whether a photo was chosen or
            // not.
            dialog.setOnDismissListener { commentWriteLayout.onShowKeyboard() }
            dialog.show(activity.supportFragmentManager, "bottomSheet")
        } else {
            LazyLogFacade.w(TAG) { "onClickAddPhoto(), this base activity is NOT ReadViewPagerBaseActivity" }
        }
    }

    /**
     * Opens PhotoChooser in "video" mode through the activity's own launcher, so the result goes
     * to whatever callback that launcher was registered with, not to this fragment.
     */
    internal fun onClickAddVideo() {
        val activity = requireActivity() as? ReadViewPagerBaseActivity
        if (activity != null) {
            val photoChooserLauncher = activity.photoChooserLauncher
            val intent = Intent(activity, PhotoChooser::class.java)
            intent.action = "video"
            photoChooserLauncher.launch(intent)
        } else {
            LazyLogFacade.w(TAG) { "onClickAddVideo(), this base activity is NOT ReadViewPagerBaseActivity" }
        }
    }

    /**
     * Clears every attachment currently held by the comment box.
     */
    override fun deleteCommentAttachedKage() {
        binding.layoutCommentWrite.deleteKageAll()
    }

    /**
     * Acts only when both isParent and isEtiquetteTime are true; every other combination does
     * nothing. useRenewalEtiquettePopup is passed through unchanged to choose which dialog is
     * shown.
     */
    override fun disableScheduleComment(
        isParent: Boolean,
        isEtiquetteTime: Boolean,
        useRenewalEtiquettePopup: Boolean
    ) {

        if (isParent && isEtiquetteTime) {
            GoogleAnalyticsTracker.trackEvent(
                "popup",
                "view",
                "manner | notice"
            )

            // The current do-not-disturb setting is read at the moment the popup opens, so the
            // dialog reflects the latest value.
            val dndEnabled = globalSettingRepository.getDoNotDisturb()
            ClassroomDialogs.showParentDialog(
                requireActivity(),
                useRenewalEtiquettePopup,
                dndEnabled
            )

        }

    }



    /**
     * The host must be a TemplateAppCompatActivity because of the hard cast in the first argument,
     * while the file manager is optional and becomes null for any host that is not a
     * ReadViewPagerBaseActivity. The four null arguments are left unset on purpose.
     */
    override fun initCommentView() {

        binding.layoutCommentWrite.apply {


            init(
                requireActivity() as TemplateAppCompatActivity,
                (requireActivity() as? ReadViewPagerBaseActivity)?.attachedFileManager,
                getScreenName(),
                null,
                null,
                null,
                null,
                ReportScrollControlListener(this@ReportReadFragment.binding, this@ReportReadFragment),
                this@ReportReadFragment.binding.layoutEmoticonBottomSheet
            )

            // The listener gets both the binding and the fragment so comment actions can reach the
            // views and the screen.
            addCommentFunctionListener(
                ReportCommentEventListener(
                    this@ReportReadFragment.binding,
                    this@ReportReadFragment
                )
            )

            // Runs after init and the listener are in place so that the attachment state is drawn
            // on a ready layout.
            updateCommentAttached()

        }


        // Touches on the list go to ReportReadTouchListener, which gets the whole binding.
        recyclerView.setOnTouchListener(ReportReadTouchListener(binding))



    }

    /**
     * Returns the view model's own answer about whether the menu action was handled; the three
     * strings are the warning, confirm and scheduled-delete texts.
     */
    override fun menuDeletePost(): Boolean =
        viewModel.onClickMenuDelete(
            getString(R.string.delete_warning_report),
            getString(R.string.delete_cornfirm_msg),
            getString(R.string.ask_delete_scheduled),
            true,
            { isConfirmed ->
                // The delete is recorded only when the user confirmed.
                if (isConfirmed) {
                    GoogleAnalyticsTracker.trackEvent("scheduleDetail", "delete", "report")
                }
            }
        )

    /**
     * Always reports the menu item as handled, whatever the user later decides.
     */
    override fun menuEditPost(): Boolean {
        viewModel.onClickMenuEdit { isConfirmed ->
            // The edit is recorded only when the user confirmed.
            if (isConfirmed) {
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "edit", "report")
            }
        }
        return true
    }


    /**
     * The base class sees every event first; event types not listed below end with only that base
     * handling.
     */
    override suspend fun onUiEvent(event: StableConstants) {
        super.onUiEvent(event)
        when(event) {
            is ReportUpdateData -> {
                // Rebuilds the list from the six parts of the report carried by the event.
                adapter.init(event.header, event.multiMedia, event.body, event.files, event.material, event.showNoticeTalk)
            }
            is ReportUiState -> {
                binding.layoutCommentWrite.initUICommentLayout(
                    event.isCommentVisible,
                    event.selectedScheduledButton,
                    event.isScheduledButtonVisible,
                    event.isAttachedVideo,
                    event.isAttachedPhoto,
                    event.isAttachedDocument
                )
            }
            is ReportCommentLayoutUpdate -> {
                binding.layoutCommentWrite.commentEtiquetteVisible(event.commentEtiquetteVisible)
            }
            is ModifyContentState -> {
                // Stops before building the intent if the view is gone, because requireContext and
                // launching need an attached fragment.
                if (!isAttachedView()) return
                val reportItem = event.reportItem
                val isPastReport = event.isPastReport
                // The write screen gets the report as JSON under "board_item" plus a flag for
                // whether it is a past report.
                val intent = Intent(requireContext(), ReportWriteActivity::class.java)
                    .apply {
                        putExtra("board_item", reportItem.toJson())
                        putExtra("pastReport", isPastReport)
                    }
                launchIntent(intent)
            }

            is ShowEtiquettePopupReselect -> {
                showScheduleReselectDialog(event.useRenewalEtiquettePopup, event.scheduleCalendar,"manner | noticeTime")
            }

            is ReportDefaultObject -> {
                if (isAttachedView()) {
                    // Sends the user to login and closes this screen, but only while the view is
                    // attached.
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    requireActivity().finish()
                }
            }

            is ReportItemState2 -> {
                val reportItem = event.reportItem
                // If the comment box consumes the back press (returns true), no result is set and
                // the screen stays open.
                if (!isAttachedView() || binding.layoutCommentWrite.onBackPressed()) return

                // Builds the result for the caller: the report id widened to Long and its comment
                // count.
                Intent().apply {
                    putExtra(
                        "wr_id",
                        reportItem.id.toLong()
                    )
                    putExtra(
                        "num_commnet",
                        reportItem.comments
                    )

                    // Opened from a push notification
                    activity?.intent?.extras?.let {
                        // A "notification_id" extra on the host's launch intent means the screen
                        // was entered from a push, and that is recorded in preferences.
                        if (it.containsKey("notification_id")) {
                            appPreference.setEntrancePush(true)
                        }
                    }

                    // read_by_me is added only when it is not null, so the caller sees the key
                    // missing rather than a null value.
                    reportItem.read_by_me?.let {
                        putExtra("read_by_me", it)
                    }
                    // The result code 304 is set before going back, since a result has to be set
                    // before the activity finishes to reach the caller.
                    requireActivity().setResult(304, this)
                    onBackPressed()
                }

            }

            is ReportEmptyObject -> {
                // Parents see the b2c text and everyone else the b2b text.
                val description: String =
                    if (roleInfoRepository.amIParent()) getString(R.string.dialog_teacher_font_guide_content_b2c)
                    else getString(R.string.dialog_teacher_font_guide_content_b2b)

                PopupBuilder().with(requireContext())
                    .imageRes(R.drawable.vic_teacher_font_guide)
                    .title(getString(R.string.dialog_teacher_font_guide_title))
                    .setCenterTitleGravity(true)
                    .description(description)
                    .setCenterDescriptionGravity(true)
                    .buttonHorizontal(true)
                    .useDim(true)
                    .confirm(
                        getString(R.string.confirm),
                        { ReportReadCallback(this@ReportReadFragment, 0)() }
                    ).build().show()
            }

            is UpdateCommentPhotos -> {
                binding.layoutCommentWrite.onAttachedPhotos(event.imageInfos)
            }

            is UpdateCommentVideo -> {
                binding.layoutCommentWrite.onAttachedVideo(event.videoInfo)
            }

            is UpdateCommentDocument -> {
                binding.layoutCommentWrite.onAttachedDocument(event.fileInfo)
            }

            is ShowKeyboardEvent -> {
                binding.layoutCommentWrite.onShowKeyboard()
            }

            is ShowDeleteReportPopup -> {
                // Deletion needs a second confirmation. The second caution line goes through
                // AcademyTextUtil.changeTextChildToMember first, and confirming runs
                // ReportReadCallback with code 1.
                PopupBuilder()
                    .with(requireContext())
                    .title(R.string.popup_delete_report_title)
                    .setCenterTitleGravity(true)
                    .description(R.string.popup_delete_report_description)
                    .setCenterDescriptionGravity(true)
                    .guideLayoutBackgroundColor(R.color.n20)
                    .guideTitleTextColor(R.color.r500)
                    .guideTitle(R.string.popup_delete_caution)
                    .guideContentsTextColor(R.color.n200)
                    .guideContent(
                        *arrayOf<CharSequence>(
                            getString(R.string.popup_delete_report_caution_description1),
                            AcademyTextUtil.changeTextChildToMember(getString(R.string.popup_delete_report_caution_description2))
                        )
                    )
                    .buttonHorizontal(true)
                    .useDim(true)
                    .cancel(
                        R.string.cancel
                    )
                    .confirm(
                        R.string.delete_post,
                        { ReportReadCallback(this@ReportReadFragment, 1)() }
                    )
                    .confirmBackgroundColor(R.color.r500)
                    .build()
                    .show()
            }
        }
    }

    /**
     * When the screen is already finishing, nothing past the base setup is wired: no binding
     * variable, comment view, listeners or view model init.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFinishing()) return
        // Data binding expressions in the layout need this before they can read from the view
        // model.
        binding.viewModel = viewModel

        initCommentView()
        binding.layoutScheduleEdit.run {
            // A single listener class tells the two buttons apart by code: 0 for cancel-scheduled
            // and 1 for send-now.
            btnCancelScheduled.setOnClickListener(ReportReadClickListener(this@ReportReadFragment, 0))
            btnSendNow.setOnClickListener(ReportReadClickListener(this@ReportReadFragment, 1))
        }

        // setCategoryItem comes before init, so the label map exists by the time the view model
        // starts.
        viewModel.apply {

            // Display labels for the report's category values
            setCategoryItem(hashMapOf<Any, Any>().apply {
                // Each array is read at fixed positions, so it must hold at least as many items as
                // the highest index used, for example five for sleep_status (index 4); a shorter
                // array throws ArrayIndexOutOfBoundsException.
                val arrMealStatus = resources.getStringArray(R.array.meal_status)
                val arrMealPetStatus = resources.getStringArray(R.array.meal_pet_status)
                val arrShitStatus = resources.getStringArray(R.array.shit_status)
                val arrShitPetStatus = resources.getStringArray(R.array.shit_pet_status)
                val arrSleepStatus = resources.getStringArray(R.array.sleep_status)
                val arrSleepNewStatus = resources.getStringArray(R.array.sleep_new_status)
                val arrSleepPetStatus = resources.getStringArray(R.array.sleep_pet_status)
                val arrCutStatus = resources.getStringArray(R.array.cut_status)
                val arrBooleanStatus = resources.getStringArray(R.array.boolean_status)
                val arrActivityRateStatus = resources.getStringArray(R.array.activity_rate_status)

                put("bad", getString(R.string.feeling_bad))
                put("average", getString(R.string.feeling_normal))
                put("good", getString(R.string.feeling_good))

                put("normal", getString(R.string.temp_normal))
                put("slight", getString(R.string.temp_low))
                put("high", getString(R.string.temp_high))

                put("bath", getString(R.string.bath))
                put("shower", getString(R.string.shower))

                // The meal states "fixed", "more", "less" and "none" map in order to meal_status
                // items 0 to 3.
                put("fixed", arrMealStatus[0])
                put("more", arrMealStatus[1])
                put("less", arrMealStatus[2])
                put("none", arrMealStatus[3])

                put("ml_one", arrMealPetStatus[0])
                put("ml_two", arrMealPetStatus[1])
                put("ml_free", arrMealPetStatus[2])

                // The bowel's "average" goes under its own key, apart from the feeling's "average"
                // above; getStatList looks a bowel state up under "bowel_" first.
                put("bowel_average", arrShitStatus[0])
                put("hard", arrShitStatus[1])
                put("watery", arrShitStatus[2])
                put("diarrhea", arrShitStatus[3])

                put("bw_one", arrShitPetStatus[0])
                put("bw_two", arrShitPetStatus[1])
                put("bw_no", arrShitPetStatus[2])


                put("cut", arrCutStatus[0])
                put("ok", arrCutStatus[1])

                // String keys from boolean_status; the Boolean keys further down are separate
                // entries with their own labels.
                put("True", arrBooleanStatus[0])
                put("False", arrBooleanStatus[1])

                put("no_sleep", arrSleepStatus[0])
                put("below_1", arrSleepStatus[1])
                put("1_to_1.5", arrSleepStatus[2])
                put("1.5_to_2", arrSleepStatus[3])
                put("over_2", arrSleepStatus[4])


                put("sleep_well", arrSleepNewStatus[0])
                put("sleep_hardly", arrSleepNewStatus[1])
                put("sleep_late", arrSleepNewStatus[2])

                put("slp_good", arrSleepPetStatus[0])
                put("slp_normal", arrSleepPetStatus[1])
                put("slp_bad", arrSleepPetStatus[2])

                // Activity rates use Int keys 10, 20 and 30, which cannot collide with the
                // bath-type keys 1 to 3 below.
                put(10, arrActivityRateStatus[0])
                put(20, arrActivityRateStatus[1])
                put(30, arrActivityRateStatus[2])

                put(1, getString(R.string.swim))
                put(2, getString(R.string.only_shawer))
                // Both 3 and false map to the same outdoor_x label.
                put(3, getString(R.string.outdoor_x))
                put(true, getString(R.string.outdoor_o))
                put(false, getString(R.string.outdoor_x))
            })
            init()

            // The page name depends on whether this is the scheduled view; the second argument is
            // "report" in both cases.
            if (isSchedulePage()) {
                setTiaraPage("reportScheduleDetail", "report")
            } else {
                setTiaraPage("reportDetail", "report")
            }
        }
    }


    /**
     * Only the first item of type 3 is redrawn; -1 means the list has no such item, and nothing
     * happens. Otherwise notifyItemChanged rebinds that single row, so the rest of the list is
     * left as it is.
     */
    override fun updateTranslateText() {
        adapter.getFirstPositionByType(3).let { position ->
            if (position == -1) return
            adapter.notifyItemChanged(position)
        }
    }

}

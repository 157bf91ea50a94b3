/*
 * Runs the read screen for one notice or survey post, with its comment box, inside a host activity
 * whose view model it shares. The view model sends events to onUiEvent, which fills and refreshes
 * the adapter, sets up the comment box, opens edit, pin, participation and delivered-list screens,
 * and shows popups. Each screen opened through a launcher asks the view model to reload when it
 * returns. onViewCreated must run initCommentView before viewModel.init, because many events write
 * straight to the comment layout. noticeType is set only by NoticeDisplayOptions, and the delete
 * title and etiquette labels read it later.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.SettingRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.DeliveredListActivity
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentPhotos
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentVideo
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ShowEtiquettePopupReselect
import com.dradalia.talsaro.presentation.readviewpager.ShowKeyboardEvent
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentDocument
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogConfirmBinding
import app.databinding.FragmentNoticeReadBinding
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

@AndroidEntryPoint
class NoticeReadFragment : Hilt_NoticeReadFragment<
    FragmentNoticeReadBinding,
    NoticeReadViewModel,
>() {

    @Inject
    lateinit var kageUseCase: KageUseCase

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeReadBinding = FragmentNoticeReadBinding::inflate

    override val attachedBoardFileType: Int
        get() = 2

    override val attachedCommentFileType: Int
        get() = 5

    override fun isReadingEnabled() = true

    /**
     * The same value is used for surveys; noticeType does not change it.
     */
    override val commentTbId: String
        get() = "notice"

    override fun initCommentView() {
        // The cast to TemplateAppCompatActivity throws if the host is another activity type. The
        // file manager is passed as null when the host is not a ReadViewPagerBaseActivity.
        binding.layoutCommentWrite.init(
            requireActivity() as TemplateAppCompatActivity,
            (requireActivity() as? ReadViewPagerBaseActivity)?.attachedFileManager,
            resolveScreenName(),
            moveControlListener = NoticeCommentScrollControl(binding, this),
            emoticonBottomSheet = binding.layoutEmoticonBottomSheet
        )


        binding.layoutCommentWrite.addCommentFunctionListener(
            NoticeCommentInputListener(
                binding,
                this
            )
        )
        binding.layoutCommentWrite.updateCommentAttached()

        recyclerView.setOnTouchListener(NoticeReadTouchListener(binding))
    }

    override val commentWriteLayout: CommentWriteLayout
        get() = binding.layoutCommentWrite

    /**
     * Scoped to the host activity, so this fragment and the activity read and drive the same state
     * and event stream.
     */
    override val viewModel: NoticeReadViewModel by activityViewModels()
    override val recyclerView: RecyclerView get() = binding.rvContent

    // noticeAdapter Impl
    override val adapter: NoticeReadAdapter by lazy {
        NoticeReadAdapter(this)
    }

    /**
     * Empty until the first NoticeDisplayOptions event, then "notice" or "survey". Before that,
     * menuDeletePost falls back to the notice title and etiquette labels read "manner | ".
     */
    var noticeType: String = ""

    /**
     * Reloads after any result, including a cancelled one, since the result code is not checked.
     * Unlike the other launchers, it first returns if the view is no longer attached.
     */
    private val pinNoticeLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (!isAttachedView()) return@registerForActivityResult
        result ?: return@registerForActivityResult
        viewModel.loadContent()
    }

    val writeResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result ?: return@registerForActivityResult
        viewModel.loadContent()
    }

    // PostMoreOption Dialog: the post's more-options sheet, built by NoticeReadFunction0 case 4
    internal val showPostMoreOptionDialog: LifecycleBottomSheetDialog by lazy {
        // Built on first access and kept for the fragment's lifetime. The cast throws if that
        // builder returns anything else.
        NoticeReadFunction0(this, 4)() as LifecycleBottomSheetDialog
    }

    // 수정 버튼 클릭
    override fun menuEditPost(): Boolean {
        return viewModel.onClickMenuEdit { NoticeReadCallback1(this, 5)(it) }
    }

    // 삭제 버튼 클릭
    override fun menuDeletePost(): Boolean {
        // Only noticeType "survey" picks the survey delete title. Any other value, including the
        // initial empty string, gets the notice title.
        return viewModel.onClickMenuDelete(
            if (noticeType == "survey") getString(R.string.delete_survey) else getString(R.string.notice_delete),
            getString(R.string.delete_cornfirm_msg),
            getString(R.string.ask_delete_scheduled),
        ) { NoticeReadCallback1(this, 9)(it) }
    }

    val deliveredListLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result ?: return@registerForActivityResult
        viewModel.loadContent()
    }

    internal fun showToolTipForBtnMore(view: View, btnMore: ImageView) {
        // Posting defers the tooltip to the view's message queue, so it runs after the current
        // pass instead of inside it.
        view.post(PinNoticeTooltipRunnable(this, btnMore))
    }

    override suspend fun onUiEvent(event: StableConstants) {
        // The base class handles shared events first. Events that no branch below matches are
        // ignored here.
        super.onUiEvent(event)
        when(event) {
            is NoticeDisplayOptions -> {
                val isSchedule = event.isSchedule
                val isSurvey = event.isSurveyNotice
                // Example: isSchedule true and isSurvey false give ("noticeScheduleDetail",
                // "notice"). The first part becomes the analytics page and the second becomes
                // noticeType.
                val ev = if (isSchedule) {
                    if (isSurvey) {
                        // 예약설문
                        Pair("surveyScheduleDetail", "survey")
                    } else {
                        // 예약공지
                        Pair("noticeScheduleDetail", "notice")
                    }
                } else {
                    if (isSurvey) {
                        // 설문상세
                        Pair("surveyDetail", "survey")
                    } else {
                        // 공지상세
                        Pair("noticeDetail", "notice")
                    }
                }

                setTiaraPage(ev.first, ev.second)
                noticeType = ev.second
            }

            is NoticeDetailData -> {
                // Replaces the adapter's whole content. NoticeSurveyContent below updates only the
                // survey part.
                adapter.init(
                    header = event.header,
                    body = event.body,
                    survey = event.survey,
                    mediaGrid = event.multiMedia,
                    attachedFiles = event.files,
                    images = event.voteImages,
                    noticeModel = event.noticeItem
                )
            }
            is NoticeSurveyContent -> {
                adapter.updateSurveyData(event.body, event.survey, event.noticeItem)
            }
            is CommentLayoutState -> {
                binding.layoutCommentWrite.initUICommentLayout(
                    event.isCommentVisible,
                    event.selectedScheduledButton,
                    event.isScheduledButtonVisible,
                    event.isAttachedVideo,
                    event.isAttachedPhoto,
                    event.isAttachedDocument
                )
            }
            is CommentEtiquetteState -> {
                binding.layoutCommentWrite.commentEtiquetteVisible(event.commentEtiquetteVisible)
            }
            is ModifyNoticeContent -> {
                val board_item = event.noticeItem
                val wr_id = event.wrId
                // Both extras carry the same JSON. The result comes back through
                // writeResultLauncher, which reloads the post.
                startActivity<NoticeWriteActivity>(
                    intentSetting = {
                        putExtra("board_item", board_item.toJson())
                        putExtra("item", board_item.toJson())
                    },
                    launcher = writeResultLauncher
                )
            }
            is ModifyPollContent -> {
                val board_item = event.noticeItem
                val wr_id = event.wrId
                // Unlike the notice editor, the poll editor also gets an update flag and the post
                // id.
                startActivity<PollWriteActivity>(
                    intentSetting = {
                        putExtra("isUpdatePost", true)
                        putExtra("noticeId", wr_id)
                        putExtra("board_item", board_item.toJson())
                        putExtra("item", board_item.toJson())
                    },
                    launcher = writeResultLauncher
                )
            }

            is SettingPinNotice -> {
                startActivity<PinNoticeSettingActivity>(
                    intentSetting = {
                        putExtra("wr_id", event.wrId)
                        putExtra("isPinNotice", event.noticeItem.isPinNotice)
                        if (event.amITeacher) {
                            // Only teachers get the pin count and expiry. The expiry is added only
                            // when the pin has one, so the receiving screen must handle it being
                            // absent.
                            putExtra("class_pin_notice_count", event.pinNoticeCount)
                            val expiredTime = event.noticeItem.pinNotice.expiredTime
                            if (expiredTime != null) {
                                putExtra("pin_notice_expired_date", expiredTime.time)
                            }
                        }
                    },
                    launcher = pinNoticeLauncher
                )

                // 상단고정 or 수정하기
                GoogleAnalyticsTracker.trackEvent(
                    getTiaraPage(),
                    "click",
                    "moreAction|settingtNotice"
                )
            }

            is ShowEtiquettePopupReselect -> {
                // The label joins noticeType with "Time". For example, "survey" gives "manner |
                // surveyTime".
                showScheduleReselectDialog(
                    event.useRenewalEtiquettePopup,
                    event.scheduleCalendar,
                    "manner | ${noticeType}Time"
                )
            }

            is SurveyUncompletedChildNames -> {
                val childNames = event.childNames

                if (isAttachedView()) {
                    GoogleAnalyticsTracker.trackEvent("popup", "view", "survey|childGuide")
                    // childNames is formatted into the prompt string.
                    ConfirmDialogBuilder()
                        .with(requireActivity())
                        .content(getString(R.string.can_poll_other_child_move_child_select, childNames))
                        .cancel(R.string._no) { }
                        // Confirming goes on to the child selection (callback 2). Cancelling does
                        // nothing.
                        .confirm(R.string._yes) { NoticeReadCallback1(this@NoticeReadFragment, 2)(it) }
                        .build()
                        .show()
                }
            }

            is NoticeHeaderStub -> {
                val dialogBinding = DialogConfirmBinding.inflate(layoutInflater)
                val builder = DialogBuilder(requireContext())
                // show() both builds and displays the dialog, and returns it so the confirm button
                // can dismiss it.
                val alert = builder.setView(dialogBinding.root).show()

                dialogBinding.tvConfirm.setOnClickListener {
                    // Dismissing alone would leave a progress indicator showing, so closeProgress
                    // follows.
                    alert.dismiss()
                    closeProgress()
                }
                GoogleAnalyticsTracker.trackEvent("popup", "view", "survey")
            }

            is NoticeErrorStub -> {
                GoogleAnalyticsTracker.trackEvent("popup", "view", "survey|noAuthority")
                // The callback is empty, so confirming only closes the popup.
                ConfirmDialog.show(
                    requireActivity(), R.string.made_before_belonged_err
                ) { }
            }

            is NoticeLoadingStub -> {
                GoogleAnalyticsTracker.trackEvent("popup", "view", "survey|deleted")
                ConfirmDialog.show(
                    requireActivity(), R.string.deleted_notice_item
                ) { NoticeReadCallback1(this@NoticeReadFragment, 0)(it) }
            }

            is NoticeFooterStub -> {
                GoogleAnalyticsTracker.trackEvent("popup", "view", "survey|closed")
                ConfirmDialog.show(
                    requireActivity(), R.string.already_end_poll
                ) { NoticeReadCallback1(this@NoticeReadFragment, 1)(it) }
            }

            is NoticeEmptyStub -> {
                GoogleAnalyticsTracker.trackEvent("popup", "view", "survey|duplicate")
                ConfirmDialog.show(
                    requireActivity(), R.string.have_already_poll
                ) { NoticeReadCallback1(this@NoticeReadFragment, 3)(it) }
            }

            is NoticeDividerStub -> {
                // Rebinds the first item of view type 0, so one row refreshes without rebuilding
                // the list.
                val fixedIndex = adapter.getFirstPositionByType(0)
                adapter.notifyItemChanged(fixedIndex)
            }

            is NoticeReadStatus -> {
                val survey = event.isSurvey
                val wr_id = event.wrId
                val fetchExpiredState = event.isSurveyExpired
                val read_done = event.readCount
                val read_not_yet = event.notReadCount
                if (isAttachedView()) {

                    // A survey opens the participation screen on its NON_PARTICIPATION page with
                    // no result expected. A notice opens the delivered list through a launcher,
                    // which reloads on return. The analytics event is sent in both cases.
                    if (survey) {
                        startActivity(
                            ParticipationActivity.newIntent(
                                requireContext(),
                                null,
                                wr_id,
                                null,
                                0,
                                fetchExpiredState,
                                ParticipationViewModel.PagerItem.ViewType.NON_PARTICIPATION.ordinal,
                                null
                            )
                        )
                    } else {
                        openDeliveredList(wrId = wr_id, readCount = read_done, notReadCount = read_not_yet)
                    }

                    GoogleAnalyticsTracker.trackEvent(
                        getTiaraPage(),
                        "click",
                        "moreAction|sendAlarm"
                    )
                }
            }

            is CloseWithResultEvent -> {
                val item = event.noticeItem
                if (!isAttachedView()) return
                // If the comment layout consumes the back press, the screen stays open and no
                // result is set.
                if (binding.layoutCommentWrite.onBackPressed()) return

                val intent = Intent()
                intent.putExtra("wr_id", item.id.toLong())
                if (item.isCommentOn) {
                    // The comment count is sent only when comments are enabled. A null read_by_me
                    // is sent as false.
                    intent.putExtra("num_commnet", item.comments)
                }
                intent.putExtra("read_by_me", item.read_by_me ?: false)
                intent.putExtra("modify", CommonClass.toJson(item))
                // The host receives result code 304 with the post's id, read state and full JSON
                // before this screen goes back.
                requireActivity().setResult(304, intent)
                onBackPressed()
            }

            is UpdateCommentDocument -> {
                binding.layoutCommentWrite.onAttachedDocument(event.fileInfo)
            }
            is UpdateCommentPhotos -> {
                binding.layoutCommentWrite.onAttachedPhotos(event.imageInfos)
            }
            is UpdateCommentVideo -> {
                binding.layoutCommentWrite.onAttachedVideo(event.videoInfo)
            }
            is ShowKeyboardEvent -> {
                binding.layoutCommentWrite.onShowKeyboard()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops before any binding setup if the host is already finishing.
        if (isFinishing()) return

        binding.viewModel = viewModel

        initCommentView()

        // Scheduled Button
        binding.layoutScheduleEdit.run {
            btnCancelScheduled.setOnClickListener(NoticeReadFragmentClickListener(this@NoticeReadFragment, 0))
            btnSendNow.setOnClickListener(NoticeReadFragmentClickListener(this@NoticeReadFragment, 1))
        }

        // Turning off change animations lets the notifyItemChanged calls for survey, divider and
        // translation updates rebind in place without a cross-fade.
        val animation = binding.rvContent.itemAnimator as? SimpleItemAnimator
        animation?.supportsChangeAnimations = false

        // Called last, so the comment layout and schedule buttons exist before the view model
        // starts sending events.
        viewModel.init()
    }

    /**
     * Read and unread counts travel as extras. The launcher reloads the post when the list closes.
     */
    fun openDeliveredList(wrId: Long, readCount: Int, notReadCount: Int) {
        val intent = Intent(requireContext(), DeliveredListActivity::class.java)
        intent.putExtra("wr_id", wrId)
        intent.putExtra("read_done", readCount)
        intent.putExtra("read_not_yet", notReadCount)
        deliveredListLauncher.launch(intent)
    }




    /**
     * Shows the parent etiquette dialog only when both flags are true; otherwise it does nothing.
     * The do-not-disturb value comes from casting globalSettingRepository to
     * SettingRepositoryImpl, which throws for any other implementation.
     */
    override fun disableScheduleComment(isParent : Boolean, isEtiquetteTime: Boolean, useRenewalEtiquettePopup: Boolean) {
        if (!isAttachedView()) return

        if (isParent && isEtiquetteTime) {
            GoogleAnalyticsTracker.trackEvent("popup", "view", "manner | $noticeType")
            ClassroomDialogs.showParentDialog(
                requireActivity(),
                useRenewalEtiquettePopup,
                (globalSettingRepository as SettingRepositoryImpl).doNotDisturb
            )
        }
    }

    // Rebinds the item that shows the translated text, if it is present.
    override fun updateTranslateText() {
        val index = adapter.getFirstPositionByType(3)
        // -1 means the list has no item of that type, so there is nothing to rebind.
        if (index == -1) return
        adapter.notifyItemChanged(index)


    }

    /**
     * Opens screen [T] with the extras [intentSetting] puts on its intent; through [launcher] when
     * its result is wanted.
     */
    private inline fun <reified T : android.app.Activity> startActivity(
        intentSetting: Intent.() -> Unit = {},
        launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    ) {
        // intentSetting runs on the new intent to add extras. Without a launcher, the Intent
        // argument resolves to the fragment's own startActivity(Intent), not to this generic
        // method.
        val intent = Intent(requireContext(), T::class.java).apply(intentSetting)
        if (launcher != null) launcher.launch(intent) else startActivity(intent)
    }

    companion object {
    }
}

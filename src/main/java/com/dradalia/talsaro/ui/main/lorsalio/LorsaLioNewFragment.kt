/*
 * Shows a paged list of notification items held by LorsaLioNewViewModel and turns any one item
 * into an Intent for the screen it points to. onViewCreated gives the view model its unread marker
 * and starts the first load. initializeViews binds the view model and attaches the adapter and a
 * pagination scroll listener. Swipe-to-refresh reloads the list. getTargetIntent maps an alarm
 * code to a target key, picks an Activity or a scheme/URL intent for that key and then adds shared
 * extras, and it only builds the intent without starting it.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.createViewModelLazy
import lorsalio.adapter.LorsaLioAdapter
import alarm.AlarmCodeMapper
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.KBrowserIntents
import com.dradalia.talsaro.presentation.album.AlbumReadActivity
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.meal.MealReadActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity
import com.dradalia.talsaro.presentation.popup.PopupDialog
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.config.AppConfig
import app.databinding.LorsaLioGuideDialogBinding
import app.databinding.LorsaLioNewBinding
import haptic.HapticService
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.talsaro.facade.SettingsRepository
import board.cache.AppPreference
import board.cache.UserPreference
import app.url.UrlBuilder
import util.DateHelper
import util.StringHelper

class LorsaLioNewFragment : LorsaLioNewFragmentBase<LorsaLioNewBinding>() {
    /**
     * Created on first access through createViewModelLazy. The three closure objects are passed,
     * in parameter order, as the store producer, the extras producer and the factory producer.
     */
    val viewModel: LorsaLioNewViewModel by createViewModelLazy(
        LorsaLioNewViewModel::class,
        LorsaLioNewFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        LorsaLioNewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        LorsaLioNewFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    /**
     * Built lazily by invoking LorsaLioAdapterProvider and casting the result, so a provider that
     * returns another type throws ClassCastException on first use, which happens in
     * initializeViews.
     */
    val adapterAlarm by lazy { LorsaLioAdapterProvider(this, 0)() as LorsaLioAdapter }

    /**
     * Every injected field here is lateinit, so reading one before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreference: AppPreference

    /**
     * The sleeping-bus branch of getTargetIntent casts this to MemberInfoRepositoryImpl, so it
     * throws ClassCastException if another UserSession implementation is injected.
     */
    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var loginUseCase: SettingsRepository

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var hapticService: HapticService

    /**
     * getTargetIntent casts this to RoleUseCaseImpl in several places, so an injected RoleUseCase
     * of another class fails there with ClassCastException.
     */
    @Inject
    lateinit var roleUseCase: RoleUseCase

    override fun getScreenName() = "내소식_모아보기"

    /**
     * The returned closure inflates LorsaLioNewBinding, and the base class uses it to create the
     * binding this fragment reads.
     */
    override fun getBindingInflater(): (LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> LorsaLioNewBinding = LorsaLioNewFragmentBindingInflaterClosure

    override fun initializeListener() {
        super.initializeListener()

        with(binding) {
            swipeRefresh.setOnRefreshListener {
                this@LorsaLioNewFragment.viewModel.reLoad()
                // The spinner is hidden as soon as the reload is requested, not when the new data
                // arrives.
                swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Converts alarm code string into actual Intent based on the notification type
     * @param alarmCode The alarm code string to convert to intent
     * @param alarmData The LorsaLioModel containing full alarm data
     * @return Intent for the target destination, or null for an unknown target
     */
    internal fun getTargetIntent(alarmCode: String, alarmData: LorsaLioModel?): Intent? {
        // Convert code to target key
        val target = AlarmCodeMapper.alarmCodeToTarget(alarmCode)
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method may only be called while it is attached.
        val context = requireContext()

        // Stays null when a branch lacks the data it needs or catches an exception. The check
        // after the when block then falls back to MainActivity.
        var intent: Intent? = null
        // Set only when the alarm carries a positive centerId. Its classNo and centerNo are
        // written as extras first, and the alarm's own positive clsId and centerId later overwrite
        // them.
        var role: Role? = null

        // Get role information from alarm data
        if (alarmData != null && alarmData.centerId > 0) {
            // The role is found by center number. The lookup is skipped for a centerId of 0 or
            // below, and role then stays null.
            role = (roleUseCase as RoleUseCaseImpl).findRoleByCenterNo(alarmData.centerId)
        }

        // Convert target key to appropriate intent
        when {
            // The branches are checked top to bottom with case-insensitive equality, and the first
            // match wins. For example, "REPORT_COMMENT" opens ReportReadActivity.
            target.equals("report", ignoreCase = true) ||
            target.equals("report_comment", ignoreCase = true) -> {
                intent = Intent(context, ReportReadActivity::class.java)
            }
            target.equals("notice", ignoreCase = true) ||
            target.equals("notice_comment", ignoreCase = true) ||
            target.equals("poll", ignoreCase = true) -> {
                intent = Intent(context, NoticeReadActivity::class.java)
            }
            target.equals("bbs", ignoreCase = true) ||
            target.equals("bbs_comment", ignoreCase = true) -> {
                intent = Intent(context, OpenBoardReadActivity::class.java)
            }
            target.equals("album", ignoreCase = true) ||
            target.equals("album_comment", ignoreCase = true) -> {
                intent = Intent(context, AlbumReadActivity::class.java)
            }
            target.equals("scheduled_report_failed", ignoreCase = true) ||
            target.equals("scheduled_report_comment_failed", ignoreCase = true) -> {
                intent = Intent(context, ReportArchiveListActivity::class.java)
                // Both failed-scheduled keys open the report archive with the "scheduled" archive
                // type.
                intent.putExtra("archiveType", "scheduled")
            }
            target.equals("scheduled_medication_failed", ignoreCase = true) -> {
                intent = Intent(context, MedicationArchiveListActivity::class.java)
                intent.putExtra("archiveType", "scheduled")
            }
            target.equals("calendar", ignoreCase = true) -> {
                // child_id is taken from the alarm's child if there is one, otherwise from
                // role.roleNo, otherwise -1. For example, with no child and a centerId of 0, role
                // is null and the value is -1L.
                val childId: Long = if (alarmData?.child != null) alarmData.child.id else role?.roleNo ?: -1L
                intent = Intent(context, CalendarListActivity::class.java)
                intent.putExtra("child_id", childId)
            }
            target.equals("meal", ignoreCase = true) -> {
                // Same child_id order as the calendar branch. The route extra carries a fixed
                // label.
                val childId: Long = if (alarmData?.child != null) alarmData.child.id else role?.roleNo ?: -1L
                intent = Intent(context, MealReadActivity::class.java)
                intent.putExtra("child_id", childId)
                intent.putExtra("route", "내소식")
            }
            target.equals("medication", ignoreCase = true) -> {
                intent = Intent(context, MedicationReadActivity::class.java)
            }
            target.equals("returnhome", ignoreCase = true) -> {
                intent = Intent(context, ReturnHomeReadActivity::class.java)
            }
            target.equals("attendance_sign_requested", ignoreCase = true) ||
            target.equals("attendance_time_requested", ignoreCase = true) ||
            target.equals("attendance_created", ignoreCase = true) ||
            target.equals("attendance_modified", ignoreCase = true) ||
            target.equals("attendance", ignoreCase = true) ||
            target.equals("adjustment_request", ignoreCase = true) ||
            target.equals("adjustment_report", ignoreCase = true) ||
            target.equals("absence_parent", ignoreCase = true) ||
            target.equals("absence_faculty", ignoreCase = true) -> {
                intent = Intent(context, QrRollBookMainActivity::class.java)
                // The common step near the end writes notification_id again under the same key, so
                // the value stored here is replaced.
                intent.putExtra("notification_id", KFirebaseMessagingService.createNotificationId(requireContext()))

                // Set action from target
                if (target.equals("attendance_sign_requested", ignoreCase = true)) {
                    // Only these two of the nine attendance keys set an action. The others open
                    // the roll book with no action extra.
                    intent.putExtra("action", "request_sign")
                } else if (target.equals("attendance_time_requested", ignoreCase = true)) {
                    intent.putExtra("action", "request_time")
                }

                // set child_id if japan center id
                if(centerInfoRepository.isJapanCenter()) {
                    val cid = alarmData?.child?.id
                    intent.putExtra("child_id", cid)
                }
            }
            target.equals("class_attendance_created", ignoreCase = true) -> {
                // The notification_id put here is also replaced by the common step at the end.
                intent = Intent(context, SimpleAttendanceActivity::class.java)
                intent.putExtra("notification_id", KFirebaseMessagingService.createNotificationId(requireContext()))
            }
            target.equals("partner_post", ignoreCase = true) -> {
                try {
                    if (alarmData != null) {
                        // If StringHelper does not consider the slug set, the path uses the
                        // literal "japan" instead.
                        val slug = if (StringHelper.isNotNull(alarmData.slug)) alarmData.slug else "japan"
                        intent = Intent(Intent.ACTION_VIEW)
                        // The app-scheme path joins the slug and the post id. For example, slug
                        // "abc" and postId 5 give "consBoardDetail/abc/5".
                        intent.data = AppConfig.instance.appSchemaUri("consBoardDetail/$slug/${alarmData.postId}")
                        intent.putExtra("con_name", alarmData.title)
                    }
                } catch (e: Exception) {
                    // A failure is logged, and intent is set to null so that the MainActivity
                    // fallback applies.
                    intent = null
                    LazyLogFacade.w(TAG, e) { "Failed to create partner_post intent: ${e.message}" }
                }
            }
            target.equals("teacher_joined", ignoreCase = true) ||
            target.equals("teacher_requested", ignoreCase = true) -> {
                intent = Intent(context, AdminTeacherActivity::class.java)
            }
            target.equals("child_joined", ignoreCase = true) ||
            target.equals("child_requested", ignoreCase = true) -> {
                intent = Intent(context, AdminBabyActivity::class.java)
            }
            target.equals("activity_report", ignoreCase = true) -> {
                intent = Intent(context, EducationTopicReadActivity::class.java)
                if (alarmData != null) {
                    intent.putExtra("activity_id", alarmData.activity_id.toLong())
                }
            }
            target.equals("child_accept", ignoreCase = true) ||
            target.equals("child_accepted", ignoreCase = true) ||
            target.equals("teacher_accept", ignoreCase = true) ||
            target.equals("teacher_accepted", ignoreCase = true) ||
            target.equals("instructor_accept", ignoreCase = true) ||
            target.equals("child_rejected", ignoreCase = true) ||
            target.equals("teacher_rejected", ignoreCase = true) -> {
                // Navigate to main activity
                intent = Intent(context, MainActivity::class.java)
            }
            // This check runs only after every fixed key above has failed to match, so a key
            // already handled earlier never reaches it.
            KFirebaseMessagingService.isSleepingChildPushTarget(target) -> {
                // 셔틀버스(등하원) 푸시 - 원아 role로 전환 후 셔틀버스 페이지 진입
                try {
                    if (alarmData != null) {
                        val centerID   = alarmData.centerId
                        // -1 is used when the alarm has no child or the child reports itself
                        // empty.
                        val childID    = alarmData.child?.let { if (!it.isEmpty()) it.id.toLong() else -1L } ?: -1L
                        val nextTab    = if (StringHelper.isNotNull(alarmData.next)) alarmData.next else null
                        // A role change is made only when a sleeping-bus role comes back. The
                        // browser intent below is built either way.
                        val sleepingRole = (roleUseCase as RoleUseCaseImpl).getChangeRoleForSleepingBus(centerID, childID)
                        if (sleepingRole != null) {
                            // 전환 대상 role을 selectRole로 명시 저장
                            (roleUseCase as RoleUseCaseImpl).setSelectRole(sleepingRole)
                            (memberInfoRepository as MemberInfoRepositoryImpl).clearUserNicknameKey()
                            // The launch does not block, so this method can return the intent
                            // before the launched block has finished.
                            apiCoroutineScope.launch(block = LorsaLioNewFragmentGetTargetIntentClosure3x1(this))
                        }
                        // getContext() is nullable, unlike the context taken from requireContext
                        // above. The URL uses the parent flag, the center and child ids and the
                        // optional next tab.
                        intent = KBrowserIntents().makeIntent(
                            getContext(),
                            UrlBuilder.getSchoolBusUrl(roleInfoRepository.amIParent(), centerID.toString(), childID.toString(), nextTab),
                            "sbus", true, AppConfig.instance.applicationKey
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception leaves intent null, so the fallback opens MainActivity.
                    intent = null
                }
            }
            target.equals("admission_info_requested", ignoreCase = true) -> {
                // admission_info_requested : child_id
                if (alarmData?.child != null) {
                    intent = Intent(Intent.ACTION_VIEW)
                    // The scheme URL is built from the child id as text. The null check above
                    // makes sure a child exists.
                    intent.data = Uri.parse(SchemeUtil.getAdmissionSchemeUrl(alarmData.child?.id.toString()))
                }
            }
            target.equals("smart_contract", ignoreCase = true) -> {
                if (alarmData?.link != null) {
                    intent = Intent(Intent.ACTION_VIEW)
                    val url = alarmData.link
                    val params = HashMap<String, String>()

                    // 메시지에서 center_id를 가져와서 우선적으로 설정
                    val centerId = alarmData.centerId
                    // center_id is added only when it is positive. For example, a centerId of 12
                    // gives params {center_id=12}, which addParamsToUrl merges into the link.
                    if (centerId > 0) {
                        params["center_id"] = centerId.toString()
                    }
                    intent.data = Uri.parse(UrlBuilder.addParamsToUrl(url, params))
                }
            }
            target.equals("store", ignoreCase = true) ||
            target.equals("pod_created", ignoreCase = true) ||
            target.equals("pod_remind", ignoreCase = true) -> {
                if (alarmData?.link != null) {
                    val uri = alarmData.link

                    // The link is resolved through SchemeUtil. If that yields null, the
                    // MainActivity fallback applies.
                    intent = SchemeUtil.getIntentByTalsaroScheme(
                        context,
                        uri.toUri(),
                        null
                    )
                }
            }
            target.equals("pay", ignoreCase = true) -> {
                if (StringHelper.isNotNull(alarmData?.link)) {
                    // A link whose host is "cnerp" is opened as a plain ACTION_VIEW. Any other
                    // link has its scheme and domain rewritten to the current app scheme first.
                    if (alarmData?.link?.toUri()?.host == "cnerp") {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(alarmData?.link)
                    } else {
                        // orEmpty cannot change anything here, because isNotNull was checked
                        // above. It only satisfies the non-null parameter type.
                        val uri = alarmData?.link.orEmpty()
                        intent = SchemeUtil.getIntentByTalsaroScheme(
                            context,
                            SchemeUtil.replaceCurrentAppSchemeAndDomain(
                                uri,
                                AppConfig.instance.scheme
                            ).toUri(),
                            null
                        )
                    }
                }
            }
            target.equals("interview_center", ignoreCase = true) -> {
                if (StringHelper.isNotNull(alarmData?.link)) {
                    // The link is opened as-is in a plain ACTION_VIEW intent, without any scheme
                    // rewriting.
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(alarmData?.link)
                }
            }
            target.equals("interview_parent", ignoreCase = true) -> {
                if (StringHelper.isNotNull(alarmData?.link)) {
                    // Unlike store and pay, this branch passes false as the extra fourth argument
                    // to getIntentByTalsaroScheme.
                    intent = SchemeUtil.getIntentByTalsaroScheme(
                        context,
                        Uri.parse(alarmData?.link),
                        null,
                        false
                    )
                }
            }
            target.equals("consent_created", ignoreCase = true) ||
            target.equals("consent_remind", ignoreCase = true) ||
            target.equals("consent_modified", ignoreCase = true) ->  {
                if (StringHelper.isNotNull(alarmData?.link)) {
                    // The three consent keys share this branch and resolve the link the same way
                    // as interview_parent.
                    intent = SchemeUtil.getIntentByTalsaroScheme(
                        context,
                        Uri.parse(alarmData?.link),
                        null,
                        false
                    )
                }
            }
            target.equals("coupang_onbd", ignoreCase = true) ||
            target.equals("coupang_first_purchase_promo", ignoreCase = true) -> {
                if (StringHelper.isNotNull(alarmData?.link)) {
                    // The two promotion keys resolve their link the same way as the consent keys.
                    intent = SchemeUtil.getIntentByTalsaroScheme(
                        context,
                        Uri.parse(alarmData?.link),
                        null,
                        false
                    )
                }
            }
            else -> {
                // Unknown target: no intent
                return null
            }
        }

        // Fallback: if intent is still null, navigate to main activity
        if (intent == null) {
            // Only targets that matched a branch can reach this point. An unmatched key returns
            // null from the else branch above, before any extras are added.
            intent = Intent(context, MainActivity::class.java)
        }

        // Add common extras based on alarm data
        if (role != null) {
            // These role values are set first, so the alarm's own class and center ids below take
            // precedence whenever they are positive.
            intent.putExtra("class_id", role.classNo)
            intent.putExtra("center_id", role.centerNo)
        }

        if (alarmData != null) {
            if (alarmData.postId > 0) {
                try {
                    val postId: Long = alarmData.postId
                    // wr_id is added only for a positive postId.
                    intent.putExtra("wr_id", postId)
                } catch (e: Exception) {
                    LazyLogFacade.w(TAG, e) { "Failed to add wr_id to intent: ${e.message}" }
                    e.printStackTrace()
                }
            }

            // This compares the raw alarm code exactly and case-sensitively, not the mapped
            // target. isDirectComment is set only for these four comment codes.
            if(alarmData.code == "notice_comment" || alarmData.code == "album_comment" || alarmData.code == "report_comment" || alarmData.code == "bbs_comment") {
                intent.putExtra("isDirectComment", true)
            }

            // These checks overwrite any class_id, center_id or child_id that a branch or the role
            // put earlier.
            if (alarmData.clsId > 0) {
                intent.putExtra("class_id", alarmData.clsId)
            }
            if (alarmData.centerId > 0) {
                intent.putExtra("center_id", alarmData.centerId)
            }
            if (alarmData.child != null) {
                // This runs for every target, so it overrides child_id values from the calendar,
                // meal and attendance branches.
                intent.putExtra("child_id", alarmData.child.id.toLong())
            }
            if (StringHelper.isNotNull(alarmData.date)) {
                // The date text is parsed with the "yyyy-MM-dd" pattern, and the parsed value is
                // stored under "date".
                intent.putExtra("date", DateHelper.getCalendar(alarmData.date, "yyyy-MM-dd"))
            }
        }

        // Add target information
        if (StringHelper.isNotNull(target)) {
            // The mapped key is passed on only when StringHelper considers it set.
            intent.putExtra("target", target)
        }

        // Set alarm center flag
        intent.putExtra("lorsalio", true)

        // Add notification_id
        val notificationId = KFirebaseMessagingService.createNotificationId(requireContext())
        // This replaces any notification_id a branch put earlier, because a later putExtra with
        // the same key overwrites the earlier value.
        intent.putExtra("notification_id", notificationId)
        
        // Disable page scroll
        intent.putExtra("isEnablePageScroll", false)

        // intent is non-null here, because the fallback above fills it whenever a branch left it
        // null.
        return intent
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires. Results go to
     * LorsaLioResultRefreshListener.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LorsaLioResultRefreshListener(this)
    )

    override fun initializeViews() {
        super.initializeViews()

        with(binding) {
            // Binding the view model and the lifecycle owner lets LiveData-backed expressions in
            // the layout update with this fragment's lifecycle.
            viewModel = this@LorsaLioNewFragment.viewModel
            lifecycleOwner = this@LorsaLioNewFragment

            recyclerView.apply {
                // The same layout manager instance goes to both the RecyclerView and the
                // pagination listener, so the listener reads the positions of the list it watches.
                val layoutManager = WrapLinearLayoutManager(requireContext())

                adapter = adapterAlarm
                setHasFixedSize(true)
                this.layoutManager = layoutManager

                // LorsaLioPaginationListener receives the layout manager and this fragment.
                addOnScrollListener(LorsaLioPaginationListener(layoutManager, this@LorsaLioNewFragment))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored marker is handed to the view model before the first reLoad, so that load
        // already sees it.
        viewModel.nonReadPostId = userPreference.lorsaLioLastest2
        viewModel.reLoad()

        // Only valid users who are not on a trial are considered for the guide popup.
        val isValidParent = roleInfoRepository.isValidUser() && !memberInfoRepository.isTrial
        if (isValidParent) {
            // A parent whose approval is APPROVED_NOTFOUND or APPROVED_GRADUTATION never sees the
            // guide. Other roles and other statuses can still see it.
            val isTooLong = roleInfoRepository.myRole != null &&
                    roleInfoRepository.myRole?.amIParent() == true &&
                    ((roleInfoRepository.myRole?.isUserApproved == Role.STATUS_APPROVED.APPROVED_NOTFOUND) ||
                            (roleInfoRepository.myRole?.isUserApproved == Role.STATUS_APPROVED.APPROVED_GRADUTATION))

            if (!isTooLong) {
                if (!appPreference.isShownLorsaLioGuide) {
                    // The dialog body is inflated here, and its label is filled with the member's
                    // name through a format string.
                    val bd = LorsaLioGuideDialogBinding.inflate(layoutInflater)
                    bd.lblUserName.text = getString(
                        R.string.lorsalio_guide_popup,
                        memberInfoRepository.myName
                    )
                    val dlg = PopupDialog(
                        requireContext(),
                        R.drawable.img_popuptitle_mynews, R.string.my_news, 0, bd.root, 0, R.string.confirm, 0, true, LorsaLioPopupListener(this)
                    )
                    // The flag is written right after show, so the guide appears only once, even
                    // if the dialog is dismissed without confirming.
                    dlg.show()

                    // The host activity is cast to LorsaLioNewActivity to report the view event,
                    // so hosting this fragment elsewhere throws ClassCastException.
                    appPreference.isShownLorsaLioGuide = true
                    (activity as LorsaLioNewActivity).reportGaEvent("popup", "view", "notification|guide", 0L)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.run {
            // Observing with viewLifecycleOwner stops list updates once the fragment's view is
            // destroyed, even if the fragment itself lives on.
            listEvent.observe(viewLifecycleOwner, LorsaLioFunctionObserver(LorsaLioStateHandler(this@LorsaLioNewFragment, this, 0)))
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.run {
            // collect suspends for as long as the flow keeps emitting. Each event is passed to a
            // collector that holds both this fragment and the view model.
            uiEvent.collect(LorsaLioEventCollector(this@LorsaLioNewFragment, this))
        }
    }
}

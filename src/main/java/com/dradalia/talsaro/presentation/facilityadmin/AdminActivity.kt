/*
 * Runs the facility admin settings screen. onCreate turns away parents and unapproved teachers,
 * wires every menu row to onClick and starts background loads. onResume hides the waiting badges
 * again and decides whether the simple attendance row shows. refreshCountsAndMenus copies counts
 * from the cached center model into the count fields, then sets labels, badges and row visibility,
 * and onClick reads those same fields to pick which screen a tap opens. processSchemeImpl replays
 * a deep-link path by calling onClick on the matching row, so scheme routing and taps go through
 * the same checks.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.databinding.AdminBinding
import app.local.RemoteConfig
import board.cache.AppPreference
import com.talsaro.data.VersionManager
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.AttdSettingUseCase
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.autoattd.AttdSettingIntents
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.JoinAdminDetailActivity
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity
import com.dradalia.talsaro.util.SchemeUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper

/**
 * Acts as its own View.OnClickListener, so every menu row shares one onClick dispatcher that tells
 * the tapped row apart by comparing view identity with the binding rows.
 */
class AdminActivity : AdminActivityBase(), View.OnClickListener {

    @Inject
    lateinit var centerInfoRepository: CenterCache
    @Inject
    lateinit var classRepository: ClassService
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var centerRepository: CenterApi
    @Inject
    lateinit var memberInfoRepository: UserSession
    @Inject
    lateinit var pref: AppPreference
    @Inject
    lateinit var attdSettingUseCase: AttdSettingUseCase
    @Inject
    lateinit var remoteConfig: RemoteConfig

    // 공통
    var isKoreanCenter = false

    var waitingTeacherCount = 0 // 선생님 가입 대기 수
    var waitingChildCount = 0 // 아이 가입 대기 수
    /**
     * -1 is the marker that refreshCountsAndMenus turns into a blank count label; any other value
     * is shown as a number.
     */
    var approvedTeacherCount = -1 // 승인된 선생님
    var approvedChildCount = -1
    /**
     * The enrollment and employment totals drive only the waiting badges, while waitingChildCount
     * and waitingTeacherCount feed the empty checks in onClick.
     */
    var waitingEnrollmentCount = 0

    var waitingEmploymentCount = 0
    /**
     * Size of the cached center's class list; zero sends the teacher and child rows to the class
     * list screen first.
     */
    var classCount = 0

    /**
     * Part of the empty checks in onClick, so a pending invite alone is enough to open the
     * management screen instead of the invite screen.
     */
    var pendingTeacherInviteCount = 0
    var pendingBabyInviteCount = 0


    /**
     * Invite and management screens are started through this launcher so that a returned refresh
     * result code re-reads the counts; any other result code is ignored.
     */
    val inviteResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { activityResult: ActivityResult ->
                when (activityResult.resultCode) {
                    InviteUserActivity.BACK_RESULT_EVENT_REFRESH_ADMIN_INFO -> refreshCountsAndMenus()
                    else -> {}
                }
            }
    )

    override fun getTrackScreenName(): String = "원설정"

    override val bindingInflater: (LayoutInflater) -> AdminBinding
        get() = AdminActivityBindingInflaterClosure

    /**
     * Returns at once while the activity is finishing, so taps or scheme-replayed clicks after
     * finish() start nothing.
     */
    override fun onClick(v: View) {
        if (isFinishing) return
        if (v === binding.layoutTeacher) {
            reportGaEvent("adminSetting", "click", "adminTeacher", 0L)
            // Example: with classCount 0 the teacher row opens the class list whatever the teacher
            // counts are.
            if (classCount == 0) {
                startActivity(AdminClassListActivity.newIntent(this))
            } else {
                // Example: approved 0, waiting 0 and pending 0 sum to 0, which opens the invite
                // screen with type 0; approved 3 opens AdminTeacherActivity instead.
                if (approvedTeacherCount + waitingTeacherCount + pendingTeacherInviteCount == 0) {
                    inviteResultLauncher.launch(InviteUserActivity.newIntent(this, 0))
                } else {
                    inviteResultLauncher.launch(AdminTeacherActivity.newIntent(this))
                }
            }
        } else if (v === binding.layoutBaby) {
            reportGaEvent("adminSetting", "click", "adminBaby", 0L)
            if (classCount == 0) {
                startActivity(AdminClassListActivity.newIntent(this))
            } else {
                // Same rule as the teacher row, but the invite screen is opened with type 1 and
                // the non-empty case goes to AdminBabyActivity.
                if (approvedChildCount + waitingChildCount + pendingBabyInviteCount == 0) {
                    inviteResultLauncher.launch(InviteUserActivity.newIntent(this, 1))
                } else {
                    inviteResultLauncher.launch(AdminBabyActivity.newIntent(this))
                }
            }
        } else if (v === binding.layoutClass) {
            startActivity(AdminClassListActivity.newIntent(this))
        } else if (v === binding.layoutNursery) {
            startActivity(JoinAdminDetailActivity.newIntent(this, roleInfoRepository.whichUserType(),
                    getString(R.string.center_base_info_title), true))
        } else if (v === binding.layoutMenuSettings) {
            startActivity(AdminMenuActivity.newIntent(this))
        } else if (v === binding.layoutActivitySettings) {
            startActivity(EducationListActivity.newIntent(this, true))
        } else if (v === binding.layoutFeatureSettings) {
            reportGaEvent("adminSetting", "click", "functionSetting", 0L)
            startActivity(AdminFeatureActivity.newIntent(this))
        } else if (v === binding.layoutWorkTime) {
            startActivity(AdminWorkTimeActivity.newIntent(this))
            // The badge flag is set right after starting the screen, and refreshCountsAndMenus
            // then drops this row's badge drawable.
            pref.isHideBadgeWorkTime = true
        } else if (v === binding.layoutAdminAlarm) {
            reportGaEvent("adminSetting", "click", "adminAlarmSetting", 0L)
            startActivity(AdminNurseryPushActivity.newIntent(this))
            pref.isHideBadgeAdminAlarm = true
        } else if (v === binding.layoutAutoAttd) {
            reportGaEvent("adminSetting", "click", "autoAttd", 0L)
            // Trial accounts are stopped before the availability check, so they get the trial
            // message even where auto attendance is unavailable.
            if (memberInfoRepository.isTrial) {
                showAlertToast(R.string.not_available_in_trial_mode)
                return
            }
            // When the feature is unavailable the row only shows the coming-soon toast and sets no
            // badge flag.
            if (isAutoAttdAvailable) {
                startActivity(AttdSettingIntents().newIntent(this, true))
                pref.isHideBadgeAdminAutoAttd = true
            } else
                showAlertToast(R.string.coming_soon_message)
        } else if (v === binding.layoutSettingPage) {
            reportGaEvent("adminSetting", "click", "homepageSetting", 0L)
            startActivity(AdminHomepageSettingActivity.newIntent(this))
            pref.isHideBadgeCenterHomepage = true
        } else if (v === binding.layoutInvite) {
            reportGaEvent("adminSetting", "click", "inviteUserType", 0L)
            inviteResultLauncher.launch(InviteUserTypeActivity.newIntent(this))
        } else if (v === binding.layoutSimpleAttdSetting) {
            startActivity(SimpleAttdSettingActivity.newIntent(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        remoteConfig.refreshRemoteConfig()

        // Exact lowercase match with "kr"; refreshCountsAndMenus reads this flag to gate the
        // activity settings row.
        isKoreanCenter = "kr" == centerInfoRepository.getMyNurseryCountry()

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringHelper.toCapWords(AcademyTextUtil.getAcademyText(R.string.admin_title)), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        // Hidden by default. refreshCountsAndMenus shows it only for Korean centers with an
        // education program whose activity option is true, and leaves it as it is when that option
        // is null.
        binding.layoutActivitySettings.visibility = View.GONE

        binding.layoutInvite.setOnClickListener(this)
        binding.layoutTeacher.setOnClickListener(this)
        binding.layoutBaby.setOnClickListener(this)
        binding.layoutClass.setOnClickListener(this)
        binding.layoutNursery.setOnClickListener(this)
        binding.layoutMenuSettings.setOnClickListener(this)
        binding.layoutActivitySettings.setOnClickListener(this)
        binding.layoutFeatureSettings.setOnClickListener(this)
        binding.layoutWorkTime.setOnClickListener(this)
        binding.layoutAdminAlarm.setOnClickListener(this)
        binding.layoutAutoAttd.setOnClickListener(this)
        binding.layoutSettingPage.setOnClickListener(this)
        binding.layoutSimpleAttdSetting.setOnClickListener(this)

        // 학부모 또는 승인되지 않은 선생님은 원 설정에 들어올 수 없음
        if (roleInfoRepository.amIParent()
                || roleInfoRepository.amITeacher()
                        && !roleInfoRepository.isUserApproved()
        ) {
            showToast(R.string.only_admin_can_set)
            finish()
            return
        }

        queryPopup()
        apiCoroutineScope.launch(block = AdminActivityApiInviteListClosure(this))

        // The class list load is launched only for the teacher role.
        if (roleInfoRepository.amITeacher()) {
            apiCoroutineScope.launch(block = AdminActivityApiClassListClosure(this))
        }
        // Fills the counts from whatever center model is cached at this moment; the invite
        // launcher's refresh result runs it again later.
        refreshCountsAndMenus()
        processScheme()
    }

    override fun onResume() {
        super.onResume()
        // Waiting badges are hidden on every resume; refreshCountsAndMenus makes each one visible
        // again only when its count is above zero.
        binding.lblBabyWaitCount.visibility = View.GONE
        binding.lblTeacherWaitCount.visibility = View.GONE
        queryPopup()
        apiCoroutineScope.launch(block = AdminActivityApiCenterListClosure(this))

        //현 센터 자동 출결이 체크 상태인지 확인 후 출결 간편 설정 메뉴 활성화르 가져오려는 작업을 병렬로 수행
        val myCenter = centerInfoRepository.get()
        // Comparing with true turns a null center, option or flag into false.
        val isCheckAttdEnable = myCenter?.option?.attendance == true
        // The row needs the attendance option, a Korea center and the keypad attribute; failing
        // any of them hides it.
        if (isCheckAttdEnable && centerInfoRepository.isKoreaCenter() && (centerInfoRepository.getAttributesCenter().useKeypadSetting)) {
            val appConfig = VersionManager.getAppConfig()
            // Also needs a non-null app config with the keypad menu flag and the nursery role;
            // only this branch leaves the row's visibility to the launched closure, and every
            // other path hides it.
            if (appConfig != null && appConfig!!.attendanceKeyPadMenuShow && roleInfoRepository.amINursery()) {
                apiCoroutineScope.launch(block = AdminActivitySetKeypadAttdVisibleClosure(this))
            } else {
                binding.layoutSimpleAttdSetting.visibility = View.GONE
            }
        } else {
            binding.layoutSimpleAttdSetting.visibility = View.GONE
        }
    }

    /**
     * Recomputed on each read from remote config and center attributes, so the next tap, scheme or
     * refresh sees current values; Japan centers are always excluded.
     */
    val isAutoAttdAvailable: Boolean
        get() = (remoteConfig.isAutoAttdEnable
                && !centerInfoRepository.isJapanCenter
                && centerInfoRepository.getAttributesCenter().useAttdSetting)

    /**
     * The return value reflects only this method's branches; the base implementation's result is
     * discarded.
     */
    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        var hasProcessed = false
        val subArrayList = SchemeUtil.getSubSchemeArray(intent)
        // A null or empty sub-scheme array skips all routing, and the method returns false.
        if (subArrayList != null && !subArrayList.isEmpty()) {
            try {
                val firstParam = subArrayList[0]
                if ("centerSetting" == firstParam) {
                    // Goes through onClick so the same finishing, count and role-free routing
                    // applies as for a real tap.
                    onClick(binding.layoutNursery)
                    hasProcessed = true
                } else if ("children" == firstParam) {
                    onClick(binding.layoutBaby)
                    hasProcessed = true
                } else if ("attd" == firstParam) {
                    // Needs a second path element as well as availability; plain "attd", or an
                    // unavailable feature, falls back to the row click below.
                    if (isAutoAttdAvailable && subArrayList.size > 1) {
                        //자동출결이 사용 가능할 때만 진입
                        val intent = Intent(this, AttdSettingActivity::class.java)
                        // CLEAR_TOP reuses an existing AttdSettingActivity in the task rather than
                        // stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // The extra is copied only when present, so an absent flag stays absent
                        // instead of becoming false.
                        if (getIntent().hasExtra("isSelectedChildTagRegistered")) {
                            intent.putExtra("isSelectedChildTagRegistered", getIntent().getBooleanExtra("isSelectedChildTagRegistered", false))
                        }
                        // The full sub-scheme array, including the leading "attd", is passed on.
                        SchemeUtil.setSubSchemeArray(intent, subArrayList)
                        startActivity(intent)
                        hasProcessed = true
                    } else {
                        onClick(binding.layoutAutoAttd)
                        // Counted as handled only when the click really opened the settings
                        // screen, meaning the user is not on trial and the feature is available;
                        // otherwise a toast was shown and the result is false.
                        if (!memberInfoRepository.isTrial && isAutoAttdAvailable) {
                            hasProcessed = true
                        }
                    }
                }
            } catch (e: Exception) {
                LazyLogFacade.e(TAG, e) {
                    "processSchemeImpl: ${e.message}"
                }
            }
        }
        return hasProcessed
    }

    // 센터의 승인된 교사 수와 원아 수를 분석 사용자 속성으로 설정
    internal fun updateAnalyticsUserCenterProperties() {
        // In Kotlin, calling toString on a null receiver gives the text "null", so a missing
        // center or count is sent as that string.
        GoogleAnalyticsTracker.setUserProperty("교사수", centerInfoRepository.get()?.approved_teachers.toString())
        GoogleAnalyticsTracker.setUserProperty("원아수", centerInfoRepository.get()?.approved_children.toString())
    }

    fun refreshCountsAndMenus() {
        /**
         * 정보 초기화
         */
        approvedTeacherCount = 0
        approvedChildCount = 0
        waitingTeacherCount = 0
        waitingChildCount = 0
        waitingEnrollmentCount = 0
        waitingEmploymentCount = 0
        classCount = 0
        val centerModel: CenterModel? = centerInfoRepository.get()
        if (centerModel != null) {
            if (centerModel!!.approved_teachers != null) approvedTeacherCount = centerModel!!.approved_teachers
            if (centerModel!!.approved_children != null) approvedChildCount = centerModel!!.approved_children
            if (centerModel!!.waiting_teachers != null) waitingTeacherCount = centerModel!!.waiting_teachers
            if (centerModel!!.waiting_children != null) waitingChildCount = centerModel!!.waiting_children
            if (centerModel!!.num_waiting_enrollments != null) waitingEnrollmentCount = centerModel!!.num_waiting_enrollments
            if (centerModel!!.num_waiting_employments != null) waitingEmploymentCount = centerModel!!.num_waiting_employments
            // classCount becomes the size of the classes list, and stays 0 when the list is null.
            if (centerModel!!.classes != null) classCount = centerModel!!.classes.size
        }
        binding.lblTeacherCount.text = if (approvedTeacherCount == -1) "" else approvedTeacherCount.toString()
        binding.lblBabyCount.text = if (approvedChildCount == -1) "" else approvedChildCount.toString()
        // The class label is formatted from a string resource with classCount as its argument.
        binding.lblClassCount.text = getString(R.string.managing_classes, classCount)

        binding.lblBabyWaitCount.text = waitingEnrollmentCount.toString()
        binding.lblTeacherWaitCount.text = waitingEmploymentCount.toString()
        // Badges are only ever made visible here; hiding them is left to onResume.
        if (waitingEmploymentCount > 0) {
            binding.lblTeacherWaitCount.visibility = View.VISIBLE
        }
        if (waitingEnrollmentCount > 0) {
            binding.lblBabyWaitCount.visibility = View.VISIBLE
        }
        binding.lblBabyTitle.text = AcademyTextUtil.getAcademyText(R.string.admin_manage_baby_title)
        binding.lblCenterMngTitle.text = AcademyTextUtil.getAcademyText((R.string.admin_manage_nursery))
        binding.lblAdminDefaultSetting.text = AcademyTextUtil.getAcademyText((R.string.admin_nursery_label))
        // Once the work time badge flag is set, the badge icon is removed and the label text is
        // rewritten through AcademyTextUtil.
        if (pref.isHideBadgeWorkTime) {
            binding.lblWorkTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.lblWorkTime.setText(AcademyTextUtil.changeTextChildToMember(binding.lblWorkTime.getText()))
        }
        if (pref.isHideBadgeAdminAlarm) {
            binding.lblAdminAlarm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The auto attendance badge is also removed whenever the remote auto attendance flag is
        // off.
        if (pref.isHideBadgeAdminAutoAttd || !remoteConfig.isAutoAttdEnable) binding.lblAutoAttd.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (pref.isHideBadgeCenterHomepage) binding.lblCenterHomePage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        val role: Role? = roleInfoRepository.myRole
        // A null role leaves the alarm row visible; only a known non-admin role hides it.
        if (role != null && !role.amIAdmin()) binding.layoutAdminAlarm.visibility = View.GONE else binding.layoutAdminAlarm.visibility = View.VISIBLE
        val infoRole: Role? = roleInfoRepository.myRole

        //1. 센터 디자인 설정
        //2. 어드민권한 여부
        //3. 한국센터
        if (centerInfoRepository.getAttributesCenter().useHomepageSetting && infoRole != null && infoRole!!.amIAdmin() && centerInfoRepository.isCenterHomePagePost() && allInfoUseCase.isEqualCountryCode("kr")) binding.layoutSettingPage.visibility = View.VISIBLE else binding.layoutSettingPage.visibility = View.GONE
        val centerOption = centerInfoRepository.get()?.option
        // Shown only when the center option exists, simple attendance is off, and
        // isAutoAttdAvailable holds.
        binding.layoutAutoAttd.visibility = if (centerOption != null && !centerOption.getSimpleAttendance() && isAutoAttdAvailable) View.VISIBLE else View.GONE

        // Single-class centers hide the class row, so they reach the class list only through the
        // teacher or child rows when classCount is 0.
        binding.layoutClass.visibility = if (centerInfoRepository.getAttributesCenter().useSingleClass) View.GONE else View.VISIBLE

        binding.layoutWorkTime.visibility = if ((centerInfoRepository.getAttributesCenter().useWorkTimeSetting)) View.VISIBLE else View.GONE

        // Both the education program attribute and isKoreanCenter from onCreate must hold;
        // otherwise the row is hidden.
        if (centerInfoRepository.getAttributesCenter().educationProgram && isKoreanCenter) {
            val myCenter = centerInfoRepository.get()
            val option = myCenter?.option
            val activity = option?.activity ?: null

            // A null activity option leaves the row's visibility unchanged from its previous
            // state.
            if (activity != null) {
                if (activity!!) {
                    binding.layoutActivitySettings.visibility = View.VISIBLE
                    // A case-insensitive match on "kindergarten" picks the kindergarten label;
                    // every other kind gets the general one.
                    if ("kindergarten".equals(centerInfoRepository.getMyNurseryKind(), true)) {
                        binding.lblActivitySettings.setText(toCapWords(R.string.activities_kindergarten_setting))
                    } else {
                        binding.lblActivitySettings.setText(toCapWords(R.string.activities_setting))
                    }
                } else {
                    binding.layoutActivitySettings.visibility = View.GONE
                }
            }
        } else {
            binding.layoutActivitySettings.visibility = View.GONE
        }
    }

    /**
     * Page indices 0 to 2 for members, approved and inviting, with ADMIN_PAGE_COUNT equal to the
     * number of those indices, three.
     */
    companion object {
        const val ADMIN_PAGE_MEMBERS = 0
        const val ADMIN_PAGE_APPROVED = 1
        const val ADMIN_PAGE_INVITING = 2
        const val ADMIN_PAGE_COUNT = 3
    }
}

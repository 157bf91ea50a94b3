/*
 * Lets a new user pick how to join: it lists pending invitations from the invite service in a
 * pull-to-refresh list, with a footer offering parent, teacher and admin signup. Tapping an
 * invitation turns it into a center model and starts the matching register screen, passing the
 * model as JSON under "mCenterItem". Every signup path first copies the center's onboarding flag
 * into user preferences. Results return through three launchers: RESULT_OK from registration
 * closes the task, and other results go to JoinSelectRoleResultListener. Leaving by back takes two
 * presses within two seconds.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.talsaro.data.VersionManager
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.InviteService
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.myinfo.MyInfoActivity
import com.dradalia.talsaro.presentation.join.JoinAdminNewActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SelectRollBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat
import board.cache.UserPreference
import app.local.RemoteConfig
import app.talsaro.facade.SessionManager

/**
 * 가입 역할 선택 화면
 */
@AndroidEntryPoint
class JoinSelectRoleActivity : JoinSelectRoleActivityBase(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    // Dependencies
    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var inviteRepository: InviteService

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var knAlarmManager: AlarmScheduler

    @Inject
    lateinit var logoutUseCase: SessionManager

    @Inject
    lateinit var adPopupUseCase: AdPopupUseCase

    @Inject
    lateinit var sendBirdInitializeUseCase: SendBirdInitializeUseCase

    @Inject
    lateinit var fenvaTroManager: FenvaTroManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var userPreference: UserPreference

    // State
    var selectedPosition = 0
    /**
     * Time in milliseconds of the press that opened the exit window. Because it starts at 0, the
     * first back press only records a time and never exits.
     */
    var lastBackPressedTime: Long = 0
    /**
     * Keeps the "no new invitation" dialog to at most one showing per activity instance, even when
     * pull-to-refresh returns an empty list again.
     */
    var alreadyShownNoInvitation = false
    /**
     * Backs the invitation rows. The positions that onItemClick receives are looked up in this
     * adapter.
     */
    val inviteAdapter = InviteListAdapter(this)
    override val bindingInflater: (LayoutInflater) -> SelectRollBinding
        get() = SelectRollBinding::inflate
    override fun initializeViews() {
        // do nothing
    }




    // Activity Results
    val joinAdminLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
    ) { res ->
        JoinSelectRoleResultListener(this, 1).onActivityResult(res)
    }

    /**
     * Used by the empty-list dialog and by every options menu item.
     */
    val myInfoLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
    ) { res ->
        JoinSelectRoleResultListener(this, 0).onActivityResult(res)
    }

    /**
     * Shared by the footer's parent and teacher buttons and by every invitation row, so all
     * register screens report their results here.
     */
    val registerLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
    ) { res ->
        if (res.resultCode == RESULT_OK) {
            // Closes this screen and every activity below it in the task.
            finishAffinity()
        } else {
            // The register screens' other results: 201 (registered) and 501 (invitation declined).
            JoinSelectRoleResultListener(this, 1).onActivityResult(res)
        }
    }

    override fun getTrackScreenName(): String = "회원가입_역할선택"

    /**
     * Only refreshes remote config here. The invitation list is loaded from onCreate.
     */
    override fun initializeData() {
        remoteConfig.refreshRemoteConfig()
    }

    override fun initializeListener() {
        // A pull gesture reloads the whole list, and loadInviteList clears it first.
        binding.swipeRefresh.setOnRefreshListener {
            loadInviteList()
        }
        binding.inviteListView.onItemClickListener = this
    }

    override fun onBackPressed() {
        // Example: a press at t=10000 only records the time. A second press before t=12000 resets
        // the recommended-version flag and exits. A press after that opens a new window instead.
        if (System.currentTimeMillis() < lastBackPressedTime + 2000) {
            VersionManager.checkedRecommendedVersion = false
            super.onBackPressed()
        } else {
            lastBackPressedTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(R.string.select_role), R.color.tool_bar_font_common, R.color.tool_bar_background2, null)
        // Footer
        val view = layoutInflater.inflate(R.layout.item_role_drawerinfo, null, false)

        // Footer listeners
        view.findViewById<LinearLayout>(R.id.layoutParent).setOnClickListener {
            saveOnboardingState()
            val intent = Intent(this, BabyRegisterActivity::class.java)

            // Footer signups have no invitation, so the center model is blank apart from its type.
            val model = CenterModel()
            model.type = PUser.PARENT
            intent.putExtra("mCenterItem", model.toJson())

            registerLauncher.launch(intent)
        }
        view.findViewById<LinearLayout>(R.id.layoutTeacher).setOnClickListener {
            saveOnboardingState()

            val intent: Intent = Intent(this, TeacherRegisterActivity::class.java)

            val model = CenterModel()
            model.type = PUser.TEACHER
            intent.putExtra("mCenterItem", model.toJson())

            registerLauncher.launch(intent)
        }
        view.findViewById<LinearLayout>(R.id.layoutNursery).setOnClickListener {
            openJoinAdmin()
        }

        // The footer is added before the adapter is attached. Older ListView versions accept
        // footers only before setAdapter.
        binding.inviteListView.addFooterView(view)
        binding.tvTitle.text = getString(R.string.join_select_my_role)
        binding.inviteListView.adapter = inviteAdapter

        // The first load runs on creation, and later loads come from pull-to-refresh.
        loadInviteList()
    }

    // --------------------------------------------------------------------------------
    // 초대 데이터 처리 함수
    // --------------------------------------------------------------------------------

    fun saveOnboardingState() {
        // Copies the current center's useOnboarding attribute into preferences, so the next screen
        // reads the value chosen at the moment of the tap.
        val isUseOnboarding = centerInfoRepository.attributesCenter.useOnboarding
        userPreference.isShownOnboarding = isUseOnboarding
    }

    fun loadInviteList() {
        // A pull gesture has already turned the spinner on. The spinner is set here only for loads
        // started in code.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }

        apiCoroutineScope.launch {
            // On failure the adapter is left untouched. Only the spinner and the progress
            // indicator are cleared below.
            inviteRepository.getInviteListAll { success, inviteListServer ->
                if (success) {
                    val inviteListServerLoad = inviteListServer
                    // The list is cleared before it is refilled, so repeated refreshes do not
                    // duplicate rows.
                    inviteAdapter.removeAll()

                    // An empty result offers to open MyInfo through myInfoLauncher. The dialog
                    // appears only on the first empty result.
                    if (inviteListServerLoad.size < 1) {
                        if (!alreadyShownNoInvitation) {
                            alreadyShownNoInvitation = true
                            val inviteDialog =
                                ConfirmDialogBuilder().with(this@JoinSelectRoleActivity)
                                    .title(R.string.no_new_invitation_title)
                                    .content(R.string.no_new_invitation_msg)
                                    .cancel(R.string.cancel)
                                    .confirm(R.string.confirm_yes) {
                                        myInfoLauncher.launch(Intent(this@JoinSelectRoleActivity, MyInfoActivity::class.java))
                                    }
                                    .build()

                            inviteDialog.show()
                        }
                    } else {
                        inviteAdapter.addAll(inviteListServerLoad)
                    }

                    // Runs in both branches, so a list cleared to empty is redrawn as well.
                    inviteAdapter.notifyDataSetChanged()
                }

                // Runs whether the request succeeded or not, so a failed refresh does not leave
                // the spinner running.
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
                closeProgress()
            }
        }
    }

    /**
     * 초대 상세 내용을 반환합니다.
     */
    internal fun getInviteDetailContent(inviteModel: InviteModel): String {
        // The first three branches apply only when appType equals 3. Any other app type always
        // gets className.
        val isTalsaro = AppConfig.instance.appType == 3

        // A child name takes precedence over the invitation type. For example, in a type-3 app a
        // "parent" invitation with a child named Mina returns "Mina", and the same invitation
        // without a child name returns the parent invitation message.
        return if (isTalsaro && inviteModel.inviteChildModel?.name != null) {
            inviteModel.inviteChildModel.name!!
        } else if (isTalsaro && "teacher" == inviteModel.invitation_type) {
            getString(R.string.invite_message_for_teacher)
        } else if (isTalsaro && "parent" == inviteModel.invitation_type) {
            getString(R.string.invite_message_for_parent)
        } else {
            inviteModel.className
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_my_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onClick(v: View) {
    }

    fun openJoinAdmin() {
        saveOnboardingState()

        // appType 1 opens JoinAdminNewActivity, and any other value opens JoinAdminActivity. Both
        // receive type 0, and both report back through joinAdminLauncher.
        val intent = if (AppConfig.instance.appType == 1) {
            Intent(this, JoinAdminNewActivity::class.java)
        } else {
            Intent(this, JoinAdminActivity::class.java)
        }

        intent.putExtra("type", 0)
        joinAdminLauncher.launch(intent)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        this.selectedPosition = position
        // When the adapter has no item at this position, a generic error dialog is shown instead.
        this.inviteAdapter.getItem(position)?.let { inviteModel ->
            val centerItem = inviteModel.convertInviteToCenter()
            saveOnboardingState()

            val intent = Intent()
            intent.putExtra("mCenterItem", centerItem.toJson())

            val type = inviteModel.invitation_type
            // The invitation_type string selects the register screen. Any value other than
            // teacher, parent or instructor shows the not-found notice and launches nothing.
            when (type) {
                "teacher" -> {
                    intent.setClass(this, TeacherRegisterActivity::class.java)
                    registerLauncher.launch(intent)
                }
                "parent" -> {
                    // 부모는 아이 정보도 함께 전달
                    inviteModel.inviteChildModel?.let {
                        // The child extra is added only when the invitation carries a child model.
                        intent.putExtra("inviteChildModel", it.toJson())
                    }
                    intent.setClass(this, BabyRegisterActivity::class.java)
                    registerLauncher.launch(intent)
                }
                "instructor" -> {
                    intent.setClass(this, InstructorRegisterActivity::class.java)
                    registerLauncher.launch(intent)
                }
                else -> {
                    ConfirmDialog.show(this, R.string.invite_not_found_info)
                }
            }
        } ?: run {
            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.confirm)
                .content(R.string.error_occurred)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm)
                .build()
                .show()
        }
    }

    /**
     * Every options item opens MyInfo, whichever item was chosen. The menu itself comes from
     * menu_my_info.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        val intent = Intent(this, MyInfoActivity::class.java)
        myInfoLauncher.launch(intent)
        return super.selectOptionsItem(item)
    }

}

/*
 * Lets the signed-in user pick a nickname from a role-specific string-array list, previews it, and
 * saves it. onCreate reads the role flags from roleInfoRepository to choose the list, the screen
 * title and the validation message, then restores or initialises selectedRole, selectedIndex and
 * selectedNickname before wiring the list and the profile photo. showExampleNickname renders the
 * preview through getUserNickname2, which prefixes a child name for parents. Saving writes the
 * nickname on the IO dispatcher, then either finishes or, when the "beforeMain" extra is set,
 * routes on to the next setup screen.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.indexOrNull
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity
import com.dradalia.talsaro.util.NicknameUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SelectNicknameBinding
import app.talsaro.facade.LoginDataStore
import board.cache.UserPreference
import util.StringHelper
import util.isNotNull
import util.isNull
import util.StringHelper.isNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 프로필 > 닉네임 수정 화면.
 *
 */
@AndroidEntryPoint
class UserDisplayNameActivity : UserDisplayNameHiltActivity() {
    lateinit var binding: SelectNicknameBinding

    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var loginDataUseCase: LoginDataStore
    @Inject
    lateinit var memberInfoRepository: UserSession
    @Inject
    lateinit var centerInfoRepository: CenterCache
    @Inject
    lateinit var userPreference: UserPreference
    @Inject
    lateinit var deviceRepository: DeviceRepository
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var roleUseCase: RoleUseCase

    /**
     * Role parsed from the "role" intent extra as JSON, or restored from state; for parents it
     * supplies the child name used in the preview.
     */
    var selectedRole: Role? = null

    /**
     * -2 is the starting value and is kept when the current nickname is not in nicknameList;
     * onCreate may later lower it to -1.
     */
    var selectedIndex: Int = -2
    var selectedNickname: String? = null

    /**
     * Replaced in onCreate with the string array chosen by NicknameUtil, and handed to
     * NicknameAdapter.
     */
    var nicknameList = ArrayList<String>()
    /**
     * Filled in onCreate with the role's "please set" text and shown as a toast when saving
     * without a selection.
     */
    private var nicknameValidationMessage: String = ""

    private fun isShowingOnboardingGuide(): Boolean = userPreference.isShownOnboarding()

    /**
     * Nursery and teacher users get the use case's formatting. A parent with a selectedRole whose
     * child name is not blank gets that name prefixed, e.g. child "Mina" and nickname "Mom" give
     * "Mina Mom". A blank name gives the bare nickname, and no selectedRole falls back to the use
     * case. Any other role gets the nickname unchanged.
     */
    fun getUserNickname2(userNickname: String): String {
        with(roleInfoRepository) {
            if (amINursery() || amITeacher()) {
                return allInfoUseCase.getUserNickname2(userNickname)
            } else if (amIParent()) {
                return selectedRole?.let {
                    ParentRole(it).child.name?.takeIf { it.isNotBlank() }?.let {
                        "$it ${userNickname}"
                    } ?: userNickname
                } ?: allInfoUseCase.getUserNickname2(userNickname)
            }
            else return userNickname
        }
    }

    /**
     * With "beforeMain" set, LoginActivity is started with CLEAR_TOP before the normal back
     * handling closes this screen.
     */
    override fun onBackPressed() {
        hideSoftInput()
        if (intent.getBooleanExtra("beforeMain", false)) {
            startActivity(
                Intent(this, LoginActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            )
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val myToolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            myToolbar, StringResourceIds.register_nursery_title, ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background2
        )

        // Role flags are read once here for NicknameUtil, while the title branch below queries
        // them again.
        with(roleInfoRepository) {
            val amINursery = amINursery()
            val amITeacher = amITeacher()
            val amIParent = amIParent()

            val center = centerInfoRepository.get()
            val kinds = center?.kind ?: ""

            // With no nickname list for this role and center kind, the screen finishes at once. An
            // absent center becomes an empty kind string.
            val nickNamePair = NicknameUtil.getNickNamePair(amINursery, amITeacher, amIParent, kinds) ?: return finish()
            nicknameList = ArrayList(listOf(*resources.getStringArray(nickNamePair.first)))
            val title = when {
                amINursery() -> {
                    // Each branch stores the validation message as a side effect and returns the
                    // capitalised title. A user with no matching role finishes the screen.
                    getString(StringResourceIds.set_nickname_for_director_plz).also { nicknameValidationMessage = it }
                    toCapWords(StringResourceIds.nickname_for_director_setting)
                }
                amITeacher() -> {
                    getString(StringResourceIds.set_nickname_for_teacher_plz).also { nicknameValidationMessage = it }
                    toCapWords(StringResourceIds.nickname_for_teacher_setting)
                }
                amIParent() -> {
                    getString(StringResourceIds.set_nickname_for_parent_plz).also { nicknameValidationMessage = it }
                    toCapWords(StringResourceIds.nickname_for_parent_setting)
                }
                else -> return finish()
            }

            supportActionBar?.title = title
        }

        // On a fresh start, state comes from the intent and the stored profile. After recreation,
        // it comes from the keys written by onSaveInstanceState, which must stay in sync with
        // these names.
        if (savedInstanceState == null) {
            selectedRole = CommonClass.fromJSon(Role::class.java, intent.getStringExtra("role"))
            selectedNickname = memberInfoRepository.getUserNickname()
            // indexOrNull yields null when the nickname is absent from the list, so the -2 default
            // is kept.
            selectedIndex = nicknameList.indexOrNull(selectedNickname) ?: selectedIndex
        } else {
            if (savedInstanceState.containsKey("mRoleItem")) {
                selectedRole = CommonClass.fromJSon(Role::class.java, savedInstanceState.getString("mRoleItem"))
            }
            selectedIndex = savedInstanceState.getInt("mSelectedIndex")
            selectedNickname = savedInstanceState.getString("mSelectedNick")
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = NicknameAdapter(this, nicknameList)
        binding.recyclerView.setOnTouchListener(HideKeyboardOnTouchListener(this))

        // The preview card stays hidden until a nickname exists.
        if (selectedNickname.isNotNull()) showExampleNickname(selectedNickname)

        // Parents see the selected child's thumbnail, everyone else their own. The vector
        // placeholder covers loading.
        val memberProfileImageUrl = with(roleInfoRepository) {
            if (amIParent()) {
                roleUseCase.getSelectedChild().picture?.thumbnailUrl
            } else {
                memberInfoRepository.getPicture()?.thumbnailUrl
            }
        }
        Glide.with(this)
            .load(memberProfileImageUrl)
            .apply(
                RequestOptions()
                    .placeholder(DrawableResourceIds.vic_profile_adult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
            )
            .into(binding.imgPhoto)

        // Outside the first-run flow, a nickname that is set but missing from the list gets index
        // -1 instead of -2. This runs after the adapter has been created.
        if (!intent.getBooleanExtra("beforeMain", false) && selectedIndex < 0 && selectedNickname.isNotNull()) {
            selectedIndex = -1
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_user_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * 상태 저장...
     */
    override fun onSaveInstanceState(outState: Bundle) {
        selectedRole?.let {
            outState.putString("mRoleItem", it.toJson())
        }
        outState.putInt("mSelectedIndex", selectedIndex)
        outState.putString("mSelectedNick", selectedNickname)
        super.onSaveInstanceState(outState)
    }

    /**
     * 닉네임 예제 보여주기..
     *
     * @param name 선택한 닉네임
     */
    fun showExampleNickname(name: String?) {
        // Visibility is set only when not already visible, so repeated selections leave the card
        // as is.
        with(binding) {
            if (cvExampleNickName.visibility != View.VISIBLE) {
                cvExampleNickName.visibility = View.VISIBLE
            }
            // A null name previews as the role-formatted empty string.
            var name2 = name ?: ""
            // Swapping spaces for non-breaking spaces keeps the length unchanged, so the span
            // indices stay valid.
            val exampleNickname = getUserNickname2(name2).replace(" ", "\u00A0")
            val len: Int = exampleNickname.length
            // The colored span covers the last name2.length characters. For "Mina Mom" (8) and
            // "Mom" (3), start is 5 and only "Mom" is highlighted.
            val start: Int = len - name2.length
            lblExamNickname.text = StringHelper.makeSpannableString(
                this@UserDisplayNameActivity, exampleNickname, start,
                len, ColorResourceIds.kidsnoteblue_light1
            )
        }

    }

    /**
     * 메뉴 선택..
     *
     * @param item
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menu_save_preference -> {
                hideSoftInput()
                // With no nickname chosen, the validation toast is shown and the item is reported
                // unhandled.
                if (selectedNickname.isNull()) {
                    showAlertToast(nicknameValidationMessage)
                    return false
                }
                // The network or storage writes run on IO. Navigation and finish run after they
                // return, back on the main scope.
                mainCoroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        loginDataUseCase.updateNicknameByUserId(selectedNickname)

                        // Device info is refreshed only for non-trial members.
                        if (!memberInfoRepository.isTrial()) {
                            deviceRepository.updateDeviceInfo(true, null)
                        }

                    }

                    // In the first-run flow, a nursery user whose center has an empty class list
                    // goes to class setup, carrying "beforeMain" onward. A null center or class
                    // list does not match this check and falls through to onboarding or main.
                    if (intent.getBooleanExtra("beforeMain", false)) {
                        startActivity(
                            // 반이 없으면 반 추가 화면 먼저 보여줘요.
                            if (roleInfoRepository.amINursery() && centerInfoRepository.get()?.classes?.isEmpty() == true) {
                                Intent(this@UserDisplayNameActivity, AdminClassListActivity::class.java)
                                    .putExtra("beforeMain", true)
                            } else {
                                // Onboarding is chosen when the preference call returns true,
                                // otherwise MainActivity.
                                if (isShowingOnboardingGuide()) {
                                    Intent(this@UserDisplayNameActivity, OnboardingActivity::class.java)
                                } else {
                                    Intent(this@UserDisplayNameActivity, MainActivity::class.java)
                                }
                            }
                        )
                    } else {
                        showToast(StringResourceIds.saved, Toast.LENGTH_LONG)
                    }

                    // The screen closes after both the first-run navigation and the saved toast.
                    finish()
                }
            }
        }

        // Reached for every item, including right after the save coroutine is launched.
        return super.selectOptionsItem(item)
    }

    companion object

}

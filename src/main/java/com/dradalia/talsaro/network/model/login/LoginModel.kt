/*
 * Decides which screen the app opens after login and returns it as an Intent. The routing method
 * creates lazy holders for the member, child, class, center and role repositories. Each holder is
 * resolved through Hilt EntryPoints on the application context only when a branch first reads it.
 * It then tests a fixed chain of conditions in order and returns the first match, so earlier
 * branches take precedence over later ones, with MainActivity as the default. The MainActivity
 * check reuses that same routing and compares class names.
 */
package com.dradalia.talsaro.network.model.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.AppComponent
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.JoinSelectRoleActivity
import com.dradalia.talsaro.presentation.UserDisplayNameActivity
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper
import dagger.hilt.EntryPoints

object LoginModel {
    const val TAG = "LoginModel"

    /**
     * Reads the onboarding flag fresh on each call. The entry point is cast to TalsaroComponent to
     * reach the user preference.
     */
    private fun isShowingOnboardingGuide(context: Context): Boolean {
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java) as TalsaroComponent
        return component.getUserPreference().isShownOnboarding
    }

    private fun centerInfoRepository(context: Context): CenterCache {
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java) as TalsaroComponent
        return component.getCenterInfoRepository()
    }

    /**
     * Each of these unwrapping helpers triggers its repository lookup on first access to the
     * holder and reuses the same instance on later reads within one routing call.
     */
    private fun centerInfoOf(holder: Lazy<CenterCache>): CenterCache = holder.value

    private fun roleInfoRepository(context: Context): UserRoleState {
        return EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
    }

    private fun roleInfoOf(holder: Lazy<UserRoleState>): UserRoleState = holder.value

    private fun childListRepository(context: Context): ChildList {
        return EntryPoints.get(context.applicationContext, AppComponent::class.java).getChildListRepository()
    }

    private fun childListOf(holder: Lazy<ChildList>): ChildList = holder.value

    private fun classListRepository(context: Context): ClassRepository {
        return EntryPoints.get(context.applicationContext, AppComponent::class.java).getClassListRepository()
    }

    private fun classListOf(holder: Lazy<ClassRepository>): ClassRepository = holder.value

    private fun memberInfoRepository(context: Context): UserSession {
        return EntryPoints.get(context.applicationContext, AppComponent::class.java).getMemberInfoRepository()
    }

    private fun memberInfoOf(holder: Lazy<UserSession>): UserSession = holder.value

    //MainActivity로 접근할 수 있는지 확인한다.
    fun isPossibleMainActivity(context: Context): Boolean {
        // Runs the full routing with no shared media, so any side effect there, such as the
        // instructor nickname update, also happens when this check is made.
        val startIntent = processingTargetActivity(context)
        // Every branch builds its Intent with the Context/Class constructor, which sets the
        // component, so the non-null assertion holds for each returned Intent.
        val previousClassName = startIntent.component!!.className
        return MainActivity::class.java.canonicalName == previousClassName
    }

    /**
     * Overload for callers without shared media. With null URIs the BelvoRaActivity branch can
     * never be taken.
     */
    fun processingTargetActivity(context: Context): Intent {
        return processingTargetActivity(context, null)
    }

    /**
     * 로그인 이후 이동할 화면의 Intent를 결정한다.
     */
    fun processingTargetActivity(
        context: Context,
        sharedMediaUris: ArrayList<Uri>?,
    ): Intent {
        val startIntent: Intent
        // Each repository is resolved through EntryPoints only when a branch first reads it, so
        // an early return skips the lookups that branch never needs.
        val memberInfoLazy = lazy {
            memberInfoRepository(context)
        }
        val childListLazy = lazy {
            childListRepository(context)
        }
        val classListLazy = lazy {
            classListRepository(context)
        }
        val centerInfoLazy = lazy {
            centerInfoRepository(context)
        }
        val roleInfoLazy = lazy {
            roleInfoRepository(context)
        }


        // 닉네임이 비어 있는 강사 계정은 수동으로 닉네임을 설정한다.
        if (roleInfoOf(roleInfoLazy).amIInstructor()) {
            if (memberInfoOf(memberInfoLazy).userNickname.isEmpty()) {
                // The update runs on a new IO scope that routing does not wait for, and its result
                // is not checked here. The remaining branches are evaluated right away.
                CoroutineScope(Dispatchers.IO).launch {
                    val nickname = context.getString(StringResourceIds.instructor)
                    val loginDataUseCase = (EntryPoints.get(context.applicationContext, AppComponent::class.java) as TalsaroComponent).getLoginDataUseCase()
                    loginDataUseCase.updateNicknameByUserId(nickname)
                }
            }
        }
        // <START> 회원 종류 선택을 하지 않았을 경우 처리
        if ("unknown" == CurrentUserHolder.whoAmI()) {
            // An unselected member type overrides every later check, including the nickname,
            // onboarding and role-data checks.
            startIntent = Intent(context, JoinSelectRoleActivity::class.java)
            return startIntent
        }
        // <END> 회원 종류 선택을 하지 않았을 경우 처리

        // <START> 닉네임이 없을 경우 UserDisplayNameActivity 로 이동하도록 처리
        if (memberInfoOf(memberInfoLazy).userNickname.isEmpty() //사용자 닉네임 비어 있을 경우
            && (roleInfoOf(roleInfoLazy).amINursery() //어린이집일 경우만 처리
                    || roleInfoOf(roleInfoLazy).amITeacher() //교사일 경우만 처리, 교사의 경우에도 강제로 닉네임 설정을 요구한다.
                    || roleInfoOf(roleInfoLazy).amIParent()) //부모 계정일 경우만 처리
        ) {
            // A nickname is required here only for nursery, teacher and parent roles. The
            // beforeMain extra is also set on the class list route below.
            startIntent = Intent(context, UserDisplayNameActivity::class.java)
            startIntent.putExtra("beforeMain", true)
        } else if (isShowingOnboardingGuide(context)) {
            // Onboarding is checked before any role-specific data, so a nursery with no classes or
            // a parent with no children sees onboarding first.
            startIntent = Intent(context, OnboardingActivity::class.java)
        } else if (roleInfoOf(roleInfoLazy).amINursery() &&
            classListOf(classListLazy).isEmpty()
        ) {
            // A nursery account with no classes is sent to the class list screen instead of
            // MainActivity.
            startIntent = Intent(context, AdminClassListActivity::class.java)
            startIntent.putExtra("beforeMain", true)
        } else if (roleInfoOf(roleInfoLazy).amIParent() && childListOf(childListLazy).isEmpty()) { //추가된 아이가 없을 경우
            // A parent with no registered children is sent back to role selection rather than into
            // MainActivity.
            startIntent = Intent(context, JoinSelectRoleActivity::class.java)
        } else if (roleInfoOf(roleInfoLazy).amITeacher() &&
            (centerInfoOf(centerInfoLazy).get() == null && roleInfoOf(roleInfoLazy).myClassNo == -1L) //center,class 정보의 경우 교사 타입의 회원만 체크를 한다.
        ) {
            LazyLogFacade.report(TAG, "Missing data [Teacher].") // 누락 데이터를 보고하고 바로 MainActivity로 진입하도록 한다.
            startIntent = Intent(context, MainActivity::class.java)
        } else if (roleInfoOf(roleInfoLazy).amIParent() &&
            childListOf(childListLazy).compulsoryData != 0
        ) {
            // Builds a summary used only for the log report, since routing still ends at
            // MainActivity. For example, a child with id 5, name ".", gender "Unknown" and a birth
            // date yields " [5]name,gender,".
            val missingDatas = StringBuffer()
            for (node in childListOf(childListLazy).list) {
                // A null id is reported as -1 so the entry still appears in the summary.
                var childId: Long = -1
                if (node.id != null) {
                    childId = node.id!!
                }
                var childName = ""
                var missingData = ""
                // A name of "." is treated the same as a missing name.
                if (StringHelper.isNull(node.name) || "." == node.name) {
                    missingData += "name,"
                } else {
                    childName = node.name!!
                }

                if (StringHelper.isNull(node.gender)
                    || "unknown".equals(node.gender, ignoreCase = true)
                ) {
                    missingData += "gender,"
                }

                if (StringHelper.isNull(node.date_birth)) {
                    missingData += "date_birth,"
                }

                // Only children with at least one missing field are appended. The name follows a
                // colon only when it was usable, so a child missing its name shows as " [id]".
                if (StringHelper.isNotNull(missingData)) {
                    missingDatas.append(" [").append(childId)
                    if (StringHelper.isNotNull(childName)) {
                        missingDatas.append(":").append(childName)
                    }
                    missingDatas.append("]").append(missingData)
                }
            }
            LazyLogFacade.report(TAG, "Missing data [Parent]. missingDatas:$missingDatas")
            startIntent = Intent(context, MainActivity::class.java)
        } else if (sharedMediaUris != null && sharedMediaUris.isNotEmpty()
        ) { //공유하기를 받은 경우 해당 공유하기를 선택해 줘야한다, BelvoRaActivity로 라우팅한다.
            // Reached only when no earlier branch matched, so the shared URIs are not forwarded
            // when, for example, onboarding or a nickname is still pending.
            startIntent = Intent(context, BelvoRaActivity::class.java)
            startIntent.putExtra("sharedMediaUris", sharedMediaUris)
        } else {
            //default
            startIntent = Intent(context, MainActivity::class.java)
        }
        // Each branch assigns startIntent exactly once, except the role-selection branch, which
        // returns early.
        return startIntent
    }

}

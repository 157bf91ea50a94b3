package com.talsaro.data.usecase

import com.talsaro.data.usecase.ChildUseCase
import android.text.format.DateUtils
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import java.util.Calendar
import kotlin.comparisons.maxOf
import logging.LazyLogFacade
import board.cache.AppPreference
import board.cache.UserPreference
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper

/**
 * Tracks, per session, which children of the parent roles have a birthday today or within the next
 * 10 days, and decides when to show the reminder and birthday dialogs. The lists are rebuilt only
 * by checkChildrenBirthday, so the other methods see the result of its last call.
 */
class ChildrenBirthdaySource(
    private val appPreference: AppPreference,
    private val userPreference: UserPreference,
    private val memberInfoRepository: UserSession,
    private val roleUseCase: RoleUseCase,
    private val globalSettingRepository: AppConfigRepository,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
) : ChildBirthdayUseCase {
    private val tag = ChildrenBirthdaySource::class.java.simpleName

    private val remindChildren: ArrayList<ChildModel> = arrayListOf()
    private val todayBirthdayChildren: ArrayList<ChildModel> = arrayListOf()
    private var hasUpcomingBirthday = false // 10 일 전에 아이 생일 축하 배너를 노출할 것인지 세션내에서 사용할 변수(무조건 생일이 오는 10일 이전)

    override fun checkChildrenBirthday(roleHeaderList: ArrayList<Role>?) {
        if (!FeatureFlags.EVENT_CHILDREN_BIRTHDAY) return
        if (!roleInfoRepository.amIParent()) return

        val currentRoleHeaderList: ArrayList<Role> = roleHeaderList ?: roleUseCase.roleHeaderList
        // With an empty list the previous results are kept, because the clears below are skipped.
        if (currentRoleHeaderList.size >= 1) {
            remindChildren.clear()
            todayBirthdayChildren.clear()

            val today = DateHelper.getDate(DateHelper.getCurrentDateString(), "yyyy-MM-dd", "MM-dd")

            for (role in currentRoleHeaderList) {
                if (role is ParentRole) {
                    val child = role.child

                    if (StringHelper.isNotNull(child.date_birth)) {
                        // Both dates are parsed as "MM-dd" only, so the year is dropped and the
                        // difference is days within one calendar year. For example, birthday 03-05
                        // and today 03-01 gives 4.
                        var diff = ((DateHelper.getDate(child.date_birth, "yyyy-MM-dd", "MM-dd")!!.time - today!!.time) / (
                            1000 * 60 * 60 * 24
                        )).toInt()

                        //minus(today)면 음수 나오기 때문에 위해 추가
                        while (diff < 0) {
                            // Wraps a birthday already past this year into the next year, e.g.
                            // -360 becomes 5. It adds 365, not 366, so across a leap day the count
                            // can be off by one.
                            diff += 365
                        }

                        if (diff in 0..10) {
                            // This flag is set and never reset in this class, so once it is true
                            // it stays true for the life of this instance, even after the lists
                            // are cleared.
                            hasUpcomingBirthday = true
                            when (diff) {
                                0 -> {
                                    todayBirthdayChildren.add(child)
                                }

                                else -> {
                                    // 중복 노출 방지 값 확인
                                    // "yyyy-MM-dd"으로 저장된 remindDialogDate가 오늘 이후인지 조회
                                    val cal: Calendar? = DateHelper.getCalendar(child.date_birth, "yyyy-MM-dd")
                                    // Stays false when the birth date cannot be parsed into a
                                    // Calendar, so the child is still reminded.
                                    var isBirthdayRemindDialogDate = false
                                    if (cal != null) {
                                        val labelMonthDate = DateTimeHelper.format(cal, "MM-dd")
                                        val remindDialogDate = userPreference.getRemindDialogByChild(child.id, labelMonthDate)
                                        val compareDate = DateTimeHelper.format(Calendar.getInstance(), "yyyy-MM-dd")

                                        if (StringHelper.isNull(remindDialogDate)) {
                                            // 저장한 날짜가 없다면(false)
                                            isBirthdayRemindDialogDate = false
                                        } else if (maxOf(remindDialogDate, compareDate) == remindDialogDate) {
                                            // 오늘이 remindDialogDate일 때 노출 되는 것 막기, 오늘이 다시 노출 되면 안되기 때문
                                            isBirthdayRemindDialogDate = true
                                        }
                                    }

                                    if (!isBirthdayRemindDialogDate) { // 1~10일전일 때
                                        // 생일 전에 알려주기 위한 대상 child
                                        remindChildren.add(child)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        LazyLogFacade.d(tag) { "checkChildrenBirthday - remindChildren: $remindChildren \n\t-todayBirthdayChildren: $todayBirthdayChildren\n\t-isHasUpcomingBirthday: $hasUpcomingBirthday" }
    }

    /** 기능이 켜져 있고 생일 광고가 허용되며 생일이 다가오는 아이가 있다면 true */
    override fun isSessionChildrenBirthday(): Boolean =
        FeatureFlags.EVENT_CHILDREN_BIRTHDAY &&
            globalSettingRepository.isChildBirthdayCommercial() &&
            hasUpcomingBirthday

    override fun isTodayBirthday(childId: Long): Boolean {
        if (!FeatureFlags.EVENT_CHILDREN_BIRTHDAY) return false // 기능이 막혀 있다면
        if (todayBirthdayChildren.isEmpty()) return false // 오늘 생일인 아이들이 없다면
        // A child with a null id never matches, even if it is in the list.
        return todayBirthdayChildren.any { it.id != null && it.id == childId }
    }

    /**
     * D-10 생일 배너 - 리마인드 다이얼로그
     * @return Int (n일 전으로 표시해주기 위한 throw value)
     */
    override fun showRemindDialogIfNeed(): Int? {
        LazyLogFacade.d(tag) { "showRemindDialogIfNeed" }

        // Checks run in order: center setting, Korean country code, parent session, pending
        // reminders, and a visible store tab. Any failure returns null without touching the
        // shown-today marker.
        if (!centerInfoRepository.attributesCenter.isEnableToShowRemindDialog()) return null
        if (!allInfoUseCase.isEqualCountryCode("kr")) return null
        if (!roleInfoRepository.amIParent()) return null // 부모의 세션인지 확인
        if (remindChildren.size < 1) return null
        if (!globalSettingRepository.isVisibleTabMenu("store")) return null

        var diff = 0
        with(appPreference) {
            val timeForCheckingRemindDialogShowToday = keyRemindDialogShowTime

            // 오늘 이미 보여줬는 지 체크
            if (timeForCheckingRemindDialogShowToday > 0 && DateUtils.isToday(timeForCheckingRemindDialogShowToday)) {
                LazyLogFacade.d(tag) { "미니 D-10 생일배너 - isToday 오늘 이미 보여줬는 지 체크값 있음" }
                return null
            }

            if (remindChildren.isNotEmpty()) {
                // Sorting puts the nearest birthday first, which the grouping below depends on.
                // The order comes from BirthdayComparator.
                remindChildren.sortWith(BirthdayComparator())
            }
            // 정렬된 첫 번째 아이를 기준으로 동일 생일의 모든 아이를 필터링해서 리스트 만듬
            val remindDialogChildrenList = arrayListOf<ChildModel>()
            var firstDateBirth: String? = null
            var makeFirstDateBirth: String? = null
            for (child in remindChildren) {
                if (StringHelper.isNull(makeFirstDateBirth)) {
                    if (StringHelper.isNotNull(child.date_birth)) {
                        // substring(5) takes the "MM-dd" part of "yyyy-MM-dd". Children whose
                        // date_birth ends with it share the first child's birthday and are shown
                        // together.
                        makeFirstDateBirth = child.date_birth.substring(5)
                        firstDateBirth = child.date_birth
                    }
                } else if (StringHelper.isNotNull(child.date_birth)) {
                    // 생일(월-일)이 동일한 아이만 같이 표시
                    if (!child.date_birth.endsWith(makeFirstDateBirth!!)) {
                        continue
                    }
                }

                // D-10 표시할 아이들만 remindDialogChildrenList담아줌
                remindDialogChildrenList.add(child)
            }

            // remindDialogChildrenList D-10생일인 아이들 이름 몇일전표시에 사용될 diff값조회
            val birthDate = DateHelper.getDate(firstDateBirth, "yyyy-MM-dd", "MM-dd")
            val today = DateHelper.getDate(DateHelper.getCurrentDateString(), "yyyy-MM-dd", "MM-dd")
            // This is the same day count as in checkChildrenBirthday, computed for the first child
            // only. It is the number returned for the "n days before" label.
            diff = ((birthDate!!.time - today!!.time) / (1000 * 60 * 60 * 24)).toInt()
            // minus(today)면 음수 나오기 때문에 위해 추가
            while (diff < 0) {
                diff += 365
            }

            // 저장 함수
            remindDialogChildrenList.forEach {
                val cal: Calendar? = DateHelper.getCalendar(it.date_birth, "yyyy-MM-dd")
                val labelMonthDate = DateTimeHelper.format(cal, "MM-dd")

                val compareDate = DateTimeHelper.format(Calendar.getInstance(), "yyyy-MM-dd")
                // Records today as the shown date for each displayed child. checkChildrenBirthday
                // then skips these children while the stored date is not before today.
                userPreference.setRemindDialogByChild(it.id, labelMonthDate, compareDate)
            }

            // 오늘 이미 보여줬는 지 체크 한 곳에 추가
            keyRemindDialogShowTime = System.currentTimeMillis()
        }

        return diff
    }

    /**
     * 오늘 생일 다이얼로그를 노출할 아이 조회
     * */
    override fun showTodayDialogIfNeed(): ChildModel? {
        LazyLogFacade.d(tag) { "showTodayDialogIfNeed" }

        if (todayBirthdayChildren.size < 1) return null
        if (!memberInfoRepository.isParentRole()) return null // 부모의 세션인지 확인

        // The selected child comes first if its dialog has not been shown today. Otherwise the
        // first child not yet shown today is used.
        var targetChild: ChildModel? = todayBirthdayChildren.firstOrNull { it.id == roleUseCase.selectedChild.id } // 선택된 아이가 오늘 생일인 경우
        val todayDate = DateTimeHelper.format(Calendar.getInstance(), "yyyy-MM-dd")
        val isAlreadyShownForCurrentChild = targetChild?.let { currentChild ->
            val lastShownAt = appPreference.getKeyTodayBirthdayDialogShown(currentChild.id)
            // The stored value is the date the dialog was shown. It marks "shown" per year, so a
            // child is shown again on each later birthday.
            !StringHelper.isNull(lastShownAt) && lastShownAt == todayDate
        } ?: false

        if (targetChild == null || isAlreadyShownForCurrentChild) {
            targetChild = todayBirthdayChildren.firstOrNull { child ->
                val lastShownAt = appPreference.getKeyTodayBirthdayDialogShown(child.id)
                !(!StringHelper.isNull(lastShownAt) && lastShownAt == todayDate)
            }
        }

        return targetChild?.also {
            // Marks the returned child as shown before the caller displays anything.
            appPreference.setKeyTodayBirthdayDialogShown(it.id, todayDate)
        }
    }

    /**
     * 승인된 등록 정보가 있는 선택된 아이가 오늘 생일이면 반환
     * */
    override fun showTodayDialogIfNeedWhenSkinAreaClicked(): ChildModel? {
        LazyLogFacade.d(tag) { "showTodayBirthdayDialogIfNeed" }

        if (todayBirthdayChildren.size < 1) return null
        if (!memberInfoRepository.isParentRole()) return null // 부모의 세션인지 확인

        // Only the selected child qualifies, and only if it has at least one approved enrollment.
        return todayBirthdayChildren.firstOrNull { child ->
            if (!child.enrollisNull() && child.enrollment.isNotEmpty()) {
                child.enrollment.any { it.isApproved } && child.id == roleUseCase.selectedChild.id
            } else {
                false
            }
        }
    }

    companion object
}

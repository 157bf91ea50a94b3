/*
 * Answers questions about the signed-in session, such as child and enrollment counts, the current
 * class, display names and country-gated features, by branching on the role that
 * roleInfoRepository reports and reading the matching cached repository. Parents are served from
 * childListRepository and from the selected child held by roleUseCase. Nursery and teacher roles
 * read enrollmentListRepository, and teachers are narrowed by myClassNo, where -1 marks no class.
 * Country checks go through isEqualCountryCode, which prefers the center's country, then the
 * member's, then the device locale. setExtraUserInfo writes role data into appPreference, and
 * getExtraUserInfo and getPrefUserRoleType read it back.
 */
package com.talsaro.data.usecase

import com.talsaro.data.usecase.ChildUseCase
import android.content.Context
import com.talsaro.data.StringResources
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.ActivityList2
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ContractCache
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.FavoriteProgramList
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.ParentRole
import com.talsaro.domain.enums.ExtraUserInfoKey
import board.cache.AppPreference
import board.cache.DebugPreference
import util.ScreenUtils
import util.StringHelper
import java.util.Calendar

/**
 * Holds no data of its own beyond the injected references, so each answer reflects whatever the
 * repositories hold at call time.
 */
class SessionInfoUseCaseImpl constructor(
    debugPreference: DebugPreference,
    private val appPreference: AppPreference,
    private val memberInfoRepository: UserSession,
    private val favoriteProgramRepository: FavoriteProgramList,
    private val activityModelRepository: ActivityList2,

    private val partnersRepository: PartnersItemList,
    private val globalSettingRepository: AppConfigRepository,

    private val contractModelRepository: ContractCache,
    private val employmentListRepository: EmploymentListStore,
    private val enrollmentListRepository: EnrollmentListStore,
    private val childListRepository: ChildList,
    private val classListRepository: ClassRepository,

    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,

    private val workTimeUseCase: WorkTimeUseCase,
    private val roleUseCase: RoleUseCase,

    private val rollbookManager: AttendanceCache,

    private val context: Context,
) : ChildUseCase {

    /**
     * Empties each injected cache, the attendance maps and the work-time use case, but leaves the
     * appPreference extra user info alone; removeAllExtraUserInfo clears that separately.
     */
    override fun clear() {
        roleInfoRepository.clear()
        // The user id and nickname are cleared explicitly before the repository's general clear().
        memberInfoRepository.apply {
            clearUserId()
            clearUserNickname()
            clear()
        }
        centerInfoRepository.clear()
        classListRepository.clear()
        childListRepository.clear()
        enrollmentListRepository.clear()
        employmentListRepository.clear()
        contractModelRepository.clear()
        partnersRepository.clear()
        workTimeUseCase.clear()
        globalSettingRepository.clear()

        rollbookManager.clearCheckAttendanceMap()
        rollbookManager.clearAttendanceMemberMap()
        favoriteProgramRepository.clear()
        activityModelRepository.clear()
    }

    /**
     * Parents count their own children, while every other role counts the whole enrollment list,
     * teachers included; getMyBabyCount instead narrows teachers to their class.
     */
    override fun getBabyCount(): Int = if (roleInfoRepository.amIParent()) childListRepository.size()
        else enrollmentListRepository.size()

    /**
     * Parents search their own child list by id and stop at the first match; other roles wrap the
     * enrollment found for that child number in a new ChildModel, giving null when none exists.
     */
    override fun getChildByNo(childNo: Long): ChildModel? {
        var retValue: ChildModel? = null

        if (roleInfoRepository.amIParent()) {

            for (rest in childListRepository.list) {
                if (rest.id == childNo) {
                    retValue = rest
                    break
                }
            }
        } else {
            enrollmentListRepository.getModelByChildNo(childNo)?.let { model ->
                retValue = ChildModel(model)
            }
        }
        return retValue
    }

    /**
     * Builds a fresh list on each call: nursery gets every enrollment, a teacher gets those of
     * myClassNo, and a parent gets at most one, the selected child's first enrollment if it is
     * approved. Any other role gets an empty list, and the checks run in order, so nursery wins
     * over teacher.
     */
    override fun getChildList(): ArrayList<EnrollmentModel> {
            val model = ArrayList<EnrollmentModel>()
            if (roleInfoRepository.amINursery()) {
                enrollmentListRepository.list?.let {
                    model.addAll(it)
                }
            } else if (roleInfoRepository.amITeacher()) {
                roleInfoRepository.myClassNo.apply {
                    enrollmentListRepository.getList(this)?.let {
                        model.addAll(it)
                    }
                }
            } else if (roleInfoRepository.amIParent()) {
                roleUseCase.selectedChild.apply {
                    // The enrollisNull check must come before enrollment[0] is indexed.
                    if (!this.enrollisNull()) {
                        enrollment[0].takeIf { it.isApproved }?.apply {
                            model.add(this)
                        }
                    }
                }
            }
            return model
        }

    override fun getClassTeacherAndParents(): ClassModel? {
            // A class number of -1 returns null without reading the center; otherwise it takes the
            // first class with that id, or null when the center or the class is missing.
            val classNo: Long? = roleInfoRepository.myClassNo.takeIf { it != -1L }
            return classNo?.let { id ->
                centerInfoRepository.get()?.classes?.firstOrNull { it.id == id }
            }
        }

    override fun getCountryCode(): String {
            val countryCode = memberInfoRepository.getMyCountryCode()
            // An empty stored code, as judged by StringHelper.isNull, falls back to the device
            // locale country.
            return if (StringHelper.isNull(countryCode)) ScreenUtils.localeCountryCode else countryCode
        }

    /**
     * For parents, every enrollment of every child is flattened and the first approved one with
     * that id is returned, and an empty child list returns null at once; other roles look the id
     * up directly.
     */
    override fun getEnrollmentByEnrollId(enrollId: Long): EnrollmentModel? =
        if (roleInfoRepository.amIParent()) {
            if (childListRepository.isEmpty()) {
                null
            } else {
                childListRepository.list.flatMap { it.enrollment }
                    .firstOrNull { it.isApproved && it.id == enrollId }
            }
        } else {
            enrollmentListRepository.getModel(enrollId)
        }

    /**
     * Nursery counts all enrollments, and a teacher counts the enrolled children of myClassNo, or
     * 0 when it is -1; every other role, parents included, gets 0.
     */
    override fun getEnrollmentCount(): Int = if (roleInfoRepository.amINursery()) enrollmentListRepository.size()
        else {
            if (roleInfoRepository.amITeacher()) roleInfoRepository.myClassNo.takeIf { it != -1L }?.let { enrollmentListRepository.getEnrollChildCount(it) } ?: 0
            else 0
        }

    /**
     * The key is lowercased before matching, so it only matches keyName values that are written in
     * lowercase, and unknown keys return "". The nickname comes from memberInfoRepository, not
     * from appPreference.
     */
    override fun getExtraUserInfo(key: String): String {
        return when (key.lowercase()) {
            ExtraUserInfoKey.USER_INFO_NAME.keyName -> appPreference.extraUserInfoName
            ExtraUserInfoKey.USER_INFO_NICKNAME.keyName -> memberInfoRepository.userNickname
            ExtraUserInfoKey.USER_INFO_CURRENT_CENTER_NAME.keyName -> appPreference.extraUserInfoCurrentCenterName
            ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_NAME.keyName -> appPreference.extraUserInfoCurrentChildName
            ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_DATE_BIRTH.keyName -> appPreference.extraUserInfoCurrentChildDateBirth
            else -> ""
        }
    }

    /**
     * Keeps the children whose parent id equals the signed-in member's id and for which
     * enrollisNull is true.
     */
    override fun getGraduationChildList(): List<ChildModel> {
            val list = childListRepository.list
            val model = ArrayList<ChildModel>()
            for (rest in list) {
                if (rest.parent?.id == memberInfoRepository.getMyId() && rest.enrollisNull()) {
                    model.add(rest)
                }
            }
            return model
        }

    /**
     * Teachers are counted through getBabyCount(classNo) for their own class and get 0 when it is
     * -1; roles other than nursery, teacher and parent get 0.
     */
    override fun getMyBabyCount(): Int = when {
            roleInfoRepository.amINursery() -> enrollmentListRepository.size()
            roleInfoRepository.amITeacher() -> roleInfoRepository.myClassNo.takeIf { it != -1L }?.let { getBabyCount(it) } ?: 0
            roleInfoRepository.amIParent() -> childListRepository.size()
            else -> 0
        }
    /**
     * The return inside let leaves the function with the class lookup, so the final null is
     * reached only for non-teachers or a -1 class number.
     */
    override fun getMyClass(): ClassModel? {
            if (roleInfoRepository.amITeacher()) {
                roleInfoRepository.myClassNo.takeIf { it != -1L }?.let { id ->
                    return centerInfoRepository.get()?.classes?.firstOrNull { it.id == id }
                }
            }
            return null
        }

    override fun getPhotoDetailBannerLink(): String {
            var retValue = ""
            // The banner link is given only to parents in a Korean context; anyone else gets "".
            if (isEqualCountryCode("kr") && roleInfoRepository.amIParent()) {
                retValue = globalSettingRepository.getPhotoDetailBannerLink()
            }
            return retValue
        }
    override fun getPhotoDetailBannerUrl(): String {
            var retValue = ""
            // Uses the same Korean-parent gate as the link above.
            if (isEqualCountryCode("kr") && roleInfoRepository.amIParent()) {
                retValue = globalSettingRepository.getPhotoDetailBannerUrl()
            }
            return retValue
        }

    override fun getPrefUserRoleType(): String {
        return appPreference.extraUserInfoRoleType
    }

    override fun getUserNickname2(): String = getUserNickname2(memberInfoRepository.userNickname)

    /**
     * The subtitle and the nickname, cut to 30 characters, are joined by the format resource only
     * when both are non-empty; otherwise they are simply concatenated, which leaves whichever one
     * is non-empty, or "".
     */
    override fun getUserNickname2(userNickname: String): String {
        val subtitle = subTitle
        val tempName = StringHelper.getMaxString(userNickname, 30)
        return if (subtitle.isNotEmpty() && tempName.isNotEmpty()) {
            context.getString(
                StringResources.nickname_format_name1_title2,
                subtitle,
                tempName
            )
        } else "$subtitle$tempName"
    }

    /**
     * Nursery always uses the center name and ignores activityName; other roles keep activityName
     * unless StringHelper judges it null. A space is added only when both parts are present, so
     * "Sunflower" and "Kim" give "Sunflower Kim", while an empty prefix gives "Kim".
     */
    override fun getUserNickname3(activityName: String): String {

        var retValue = activityName
        if (roleInfoRepository.amINursery()) {
            retValue = centerInfoRepository.centerName
        } else {
            if (!StringHelper.isNotNull(retValue)) {
                retValue = ""
            }
        }
        val nickname: String = memberInfoRepository.userNickname
        var space: String = " "

        if (retValue.isNotEmpty() && StringHelper.isNotNull(nickname)) {
            space = retValue + space
        } else {
            space = retValue
        }
        return space + nickname
    }

    /**
     * A parent gets the selected child's name, or the first cached child's name when the selected
     * child is empty. Other roles get the member name, a space and the nickname when the name is
     * non-null. In all remaining cases the result is "".
     */
    override fun getUserNickname4(): String {
            if(roleInfoRepository.amIParent()) {
                var child: ChildModel? = roleUseCase.selectedChild
                if (child!!.isEmpty()) {
                    if (!childListRepository.isEmpty()) {
                        child = childListRepository.get(0)
                    }
                }
                if (!child!!.isEmpty()) {
                    return child.name
                }
            }else{
                if(memberInfoRepository.get().name!= null)
                return memberInfoRepository.get().name + " " + memberInfoRepository.getUserNickname()
            }
            return ""
        }

    /**
     * Both branches behave the same way: the member name, or "" when it is null.
     */
    override fun getUserNickname5(): String {
            return if(roleInfoRepository.amIParent()){
                if(memberInfoRepository.get().name!= null)
                    return memberInfoRepository.get().name
                else ""
            }else{
                if(memberInfoRepository.get().name!= null)
                    return memberInfoRepository.get().name
                else ""
            }
        }

    /**
     * Nursery, teacher and instructor roles use the center name and fall back to the member's own
     * name when it is null; parents use the selected baby name. The nickname is then appended,
     * using the same single-space rule as getUserNickname3.
     */
    override fun getUserNickname6(): String {
            var retValue = ""
            if( roleInfoRepository.amINursery() || roleInfoRepository.amITeacher() || roleInfoRepository.amIInstructor()) {
                retValue = centerInfoRepository.centerName
                if(StringHelper.isNull(retValue))
                    retValue = memberInfoRepository.myName
            }else if(roleInfoRepository.amIParent()) {
                retValue = roleUseCase.selectedBabyName
            }

            val nickname = memberInfoRepository.getUserNickname()
            return (if (retValue.isNotEmpty() && StringHelper.isNotNull(nickname)) "$retValue " else retValue) + nickname
        }

    /**
     * Picks the child the same way as getUserNickname4, then appends the nickname with a space
     * only when both parts are present.
     */
    override fun getUserNickname7(): String {
            var retValue: String = ""

            if( roleInfoRepository.amIParent()) {
                var child: ChildModel? = roleUseCase.selectedChild

                if (child!!.isEmpty()) {
                    if (!childListRepository.isEmpty()) {
                        child = childListRepository.get(0)
                    }
                }
                if (child!!.isEmpty()) {
                }else{
                    retValue += child.name
                }
            }else{
                if(memberInfoRepository.get().name!= null)
                    retValue += memberInfoRepository.get().name
            }

            val nickname = memberInfoRepository.getUserNickname()
            return (if (retValue.isNotEmpty() && StringHelper.isNotNull(nickname)) "$retValue " else retValue) + nickname
        }

    /**
     * Nursery and teacher use the same format as getUserNickname2, and parents use a different
     * format resource. Any other role with both parts present returns the subtitle alone.
     */
    override fun getUserNicknameWithTitle(): String {
            val tempName = memberInfoRepository.userNickname
            val subtitle: String = subTitle
            val userNickname = StringHelper.getMaxString(tempName, 30)
            return if (subtitle.isNotEmpty() && userNickname.isNotEmpty()) {
                if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
                    context.getString(
                        StringResources.nickname_format_name1_title2,
                        subtitle,
                        userNickname
                    )
                } else if (roleInfoRepository.amIParent()) {
                    context.getString(
                        StringResources.nickname_format_name1_title_title2,
                        subtitle,
                        userNickname

                    )
                } else {
                    subtitle
                }
            } else "$subtitle$userNickname"
        }

    // Center, class or selected child name for the current role, cut to 60 characters
    val subTitle: String
        get() = when {
            roleInfoRepository.amINursery() -> centerInfoRepository.centerName
            roleInfoRepository.amITeacher() -> roleInfoRepository.myClassName
            roleInfoRepository.amIParent() -> roleUseCase.selectedBabyName
            else -> null
        }.let {
            // The 60-character limit here is separate from the 30-character cut applied to
            // nicknames.
            StringHelper.getMaxString(it, 60)
        }

    /**
     * True only for non-parents whose cached center allows both electronic attendance and fake
     * absent; a missing center makes the == true checks false.
     */
    override fun isAllowedToChangeInAndOutTime() =
        !roleInfoRepository.amIParent() && centerInfoRepository.get()?.isAllowedToUseElectronicAttendance() == true &&
                centerInfoRepository.get()?.isAllowedToUseFakeAbsent() == true

    /**
     * takeIf turns false into null so that ?: true applies: for any country but "jp" the result is
     * true. In Japan it needs a role whose centerNo is not -1 and a center with allow_download
     * set.
     */
    override fun isDownloadPhotoVideo(): Boolean = isEqualCountryCode("jp").takeIf { it }?.let {
            roleInfoRepository.let { it.myRole != null && it.myRole?.centerNo != -1L }
                    && centerInfoRepository.get()?.option?.allow_download == true
        } ?: true

    /**
     * A null or empty target returns false. The first usable source decides, compared
     * case-insensitively: the center country unless it is "none", then the member's code, then the
     * device locale. For example, a center of "KR" and a member code of "jp" give false for "jp",
     * because the center wins.
     */
    override fun isEqualCountryCode(countryCode: String): Boolean {
        return if (StringHelper.isNotNull(countryCode)) {
            with(centerInfoRepository.myNurseryCountry) {
                if (StringHelper.isNotNull(this) && !this.equals("none", true)) {
                    return this.equals(countryCode, true)
                }
            }
            with(memberInfoRepository.myCountryCode) {
                if (StringHelper.isNotNull(this)) {
                    return this.equals(countryCode, true)
                }
            }
            with(ScreenUtils.localeCountryCode) {
                if (StringHelper.isNotNull(this)) {
                    return this.equals(countryCode, true)
                }
            }
            false
        } else false
    }

    override fun isJapanAcademy(): Boolean {
            // Combines the Japanese country check with the center being of academy type.
            return isEqualCountryCode("jp") && centerInfoRepository.hasCenterTypeAcademy()
        }

    override fun isPossibleNoticeTalk(): Boolean = with(centerInfoRepository) {
            isCenterUseNoticeTalk && (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher())
        }

    override fun isPossibleWeatherMark(): Boolean {
            return isEqualCountryCode("kr") && centerInfoRepository.attributesCenter.memoWeather
        }

    override fun isPureKorean(): Boolean {
            // Unlike isEqualCountryCode, this checks the nursery country alone, with no fallback,
            // and also requires a Korean device locale.
            if (!centerInfoRepository.myNurseryCountry.equals("kr", true)) return false
            return ScreenUtils.isLocaleKorean
        }

    /**
     * A null calendar uses the current time. Calendar.MONTH is zero-based, so it is compared with
     * the MAY constant; with a Korean country code, 14 May gives true and 16 May gives false.
     */
    override fun isSessionTeachersDay(calendar: Calendar?): Boolean {
        var retValue = false
        if (isEqualCountryCode("kr")) {
            val cal = calendar ?: Calendar.getInstance()
            retValue =
                (cal[Calendar.MONTH] == Calendar.MAY) && (cal[Calendar.DAY_OF_MONTH] in 13..15)
        }
        return retValue
    }

    override fun isUserTargetB2B(): Boolean {
        val whoAmI = memberInfoRepository.whoAmI()
        // A whoAmI of "unknown", in any case, or a parent role gives false.
        return !whoAmI.equals("unknown", true) && !roleInfoRepository.amIParent()
    }

    /**
     * Blanks all five stored fields, including the role type that getPrefUserRoleType reads.
     */
    override fun removeAllExtraUserInfo() {
        appPreference.apply {
            setExtraUserInfoName("")
            setExtraUserInfoCurrentCenterName("")
            setExtraUserInfoRoleType("")
            setExtraUserInfoCurrentChildName("")
            setExtraUserInfoCurrentChildDateBirth("")
        }

    }

    /**
     * Also overwrites memberInfoRepository.userNickname with the role's nickname. Both myRole and
     * role are read from roleInfoRepository. The child fields are filled only when role is a
     * ParentRole with a child and are blanked otherwise, and the center name is stored only when
     * isUserApproved() holds.
     */
    override fun setExtraUserInfo() {
        with(roleInfoRepository) {
            memberInfoRepository.userNickname = myRole?.userNickName
            appPreference.setExtraUserInfoName(myRole?.getName() ?: "")
            appPreference.setExtraUserInfoRoleType(myRole?.roleType?.toString() ?: "")
            (role as? ParentRole)?.child?.let {
                appPreference.setExtraUserInfoCurrentChildName(it.getChildName() ?: "")
                appPreference.setExtraUserInfoCurrentChildDateBirth(it.date_birth ?: "")
            } ?: run {
                appPreference.setExtraUserInfoCurrentChildName("")
                appPreference.setExtraUserInfoCurrentChildDateBirth("")
            }

            if (isUserApproved()) {
                appPreference.setExtraUserInfoCurrentCenterName(
                    centerInfoRepository.centerName ?: ""
                )
            } else {
                appPreference.setExtraUserInfoCurrentCenterName("")
            }
        }
    }

    /**
     * Nursery ignores classNo. For parents, -1 counts all children; otherwise each matching
     * enrollment is counted, so children A in class 5 and B in classes 5 and 7 give 2 for class 5
     * and 1 for class 7.
     */
    override fun getBabyCount(classNo: Long): Int {
        return if (roleInfoRepository.amINursery()) {
            enrollmentListRepository.size()
        } else if (roleInfoRepository.amITeacher()) {
            enrollmentListRepository.getEnrollChildCount(classNo)
        } else if (roleInfoRepository.amIParent()) {
            if (classNo == -1L) return childListRepository.size()
            var cnt = 0
            val children: List<ChildModel> = childListRepository.list

            for (each in children) {
                for (enrollment in (each).enrollment) {
                    if (enrollment.belongToClass == classNo)
                        cnt++
                }
            }
            cnt
        } else 0
    }
}

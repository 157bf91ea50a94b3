/*
 * Holds process-wide mutable session state in plain fields. Member, token and info calls go to
 * repositories fetched from the component on each access, so component must be assigned before any
 * of them or the lateinit read throws. While myRole is null, the role checks fall back to
 * comparing whoAmI with a fixed type name. List lookups search mChildList for parents and
 * mEnrollmentList for other roles. Properties such as myId wrap the @JvmStatic getters under a
 * distinct JVM name, because their default getter name would clash with the function of the same
 * name.
 */
package session

import android.content.Context
import android.content.Intent
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.clients.SettingModel
import com.dradalia.talsaro.network.model.contracts.ContractModel
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.talsaro.data.model.oauth.OAuthModel
import com.dradalia.talsaro.network.model.partner.PartnersItemModel
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import com.google.android.gms.maps.model.LatLng
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.repository.CurrentUserHolder
import util.ScreenUtils
import util.StringHelper
import java.util.Calendar
import java.util.Locale

/**
 * The app's session as the screens read it statically: the selected role, the active center, its
 * classes, children and enrollments, the settings and the lists loaded for the current user. The
 * member, its nickname and the tokens stay where the data layer keeps them (CurrentUserHolder,
 * the member and token repositories of the app component), read here through [component].
 */
object UserSession {

    /** The app component, set once DI is up (MyApp.initializeByDI). */
    @JvmStatic lateinit var component: TalsaroComponent

    // Read through app.di.AppComponent: TalsaroComponent also inherits WebViewBridgeEntryPoint's
    // memberInfoRepository property, so Kotlin does not resolve the getter call on the component itself.
    private val member get() = (component as app.di.AppComponent).getMemberInfoRepository()
    /**
     * These getters have no backing field, so no repository is kept here between calls.
     */
    private val tokens get() = component.getOAuthTokenRepository()
    private val info get() = component.getAllInfoUseCase()

    /**
     * Null before a role is picked and after clear; the role checks, center and class numbers and
     * the selected child number all read it.
     */
    @JvmField var myRole: Role? = null
    /**
     * Starts as an empty CenterModel, and clear resets it the same way, but it stays nullable, so
     * the center getters below still guard with ?. and fall back.
     */
    @JvmField var mNewCenterInfo: CenterModel? = CenterModel()
    @JvmField var mNewClassList: ArrayList<ClassModel> = ArrayList()
    @JvmField var mChildList: ArrayList<ChildModel> = ArrayList()
    @JvmField var mEnrollmentList: ArrayList<EnrollmentModel> = ArrayList()
    @JvmField var mContractList: ArrayList<ContractModel>? = ArrayList()
    @JvmField var mTeacherList: ArrayList<EmployMentModel> = ArrayList()
    @JvmField var mWorkTimeList: ArrayList<WorkTimeModel> = ArrayList()
    @JvmField var mPartnersInfo: ArrayList<PartnersItemModel> = ArrayList()
    @JvmField var mSettingModel: SettingModel? = null
    @JvmField var mFavoriteProgramList: ArrayList<FavoriteProgramModel>? = null
    @JvmField var mActivityModelList: ArrayList<ActivityModel>? = null

    /**
     * Has no backing field: reads and writes go straight to CurrentUserHolder.
     */
    @JvmStatic var mNewMemberInfo: UserModel
        get() = CurrentUserHolder.newMemberInfo
        set(value) { CurrentUserHolder.newMemberInfo = value }

    @JvmStatic var mStoredIntent: Intent?
        get() = MyApp.mStoredIntent
        set(value) { MyApp.mStoredIntent = value }

    // The member
    @JvmStatic fun getMyId(): Long = member.getMyId()
    @JvmStatic fun getMyName(): String = member.getMyName()
    @JvmStatic fun getMyUserName(): String = member.getMyUserName()
    @JvmStatic fun getMyEmail(): String = member.getMyEmail()
    @JvmStatic fun getMyPhoneNumber(): String = member.getMyPhoneNumber()
    @JvmStatic fun getMyCountryCode(): String = member.getMyCountryCode()
    @JvmStatic fun getPicture(): ImageInfo? = member.getPicture()
    @JvmStatic fun getUserId(): String = member.getUserId()
    @JvmStatic fun getUserName(): String = member.getUserName()
    @JvmStatic fun whoAmI(): String = member.whoAmI()
    @JvmStatic fun isTrial(): Boolean = member.isTrial()
    @JvmStatic fun hasLoginInfo(): Boolean = member.hasLoginInfo()
    @JvmStatic fun getUserNickname(): String = member.getUserNickname()
    @JvmStatic fun setUserNickname(name: String?) = member.setUserNickname(name)
    @JvmStatic fun removeNickname() = member.removeNickname()
    @JvmStatic fun getUserNickname2(): String = info.getUserNickname2()
    @JvmStatic fun getUserNickname5(): String = info.getUserNickname5()
    val myId: Long @JvmName("myIdValue") get() = getMyId()
    val myName: String @JvmName("myNameValue") get() = getMyName()
    val myUserName: String @JvmName("myUserNameValue") get() = getMyUserName()
    val userNickname2: String @JvmName("userNickname2Value") get() = getUserNickname2()

    // The tokens
    @JvmStatic fun getOAuthToken(): String? = tokens.getOAuthToken()
    @JvmStatic fun setOAuthToken(token: String?) = tokens.setOAuthToken(token)
    @JvmStatic fun getRefreshToken(): String? = tokens.getRefreshToken()
    /**
     * Only the model's refresh_token is stored.
     */
    @JvmStatic fun setRefreshToken(model: OAuthModel) = tokens.setRefreshToken(model.refresh_token)
    @JvmStatic fun removeRefreshToken() = tokens.removeRefreshToken()
    @JvmStatic fun getOAuth_ExpiredTime(): Long = tokens.getTokenExpiredTime()

    /** Ends the session: the member, the tokens and everything loaded for them. */
    @JvmStatic fun clear() {
        // Repository state is cleared first, then the fields here. Most lists get fresh objects,
        // so a list a caller still holds keeps its old items. mWorkTimeList and mPartnersInfo are
        // emptied in place, so references taken earlier see them empty too.
        info.clear()
        tokens.clear()
        myRole = null
        mNewCenterInfo = CenterModel()
        mNewClassList = ArrayList()
        mChildList = ArrayList()
        mEnrollmentList = ArrayList()
        mContractList = ArrayList()
        mTeacherList = ArrayList()
        mWorkTimeList.clear()
        mPartnersInfo.clear()
        mSettingModel = null
        mFavoriteProgramList = null
        mActivityModelList = null
    }

    // The selected role; with none selected the member's type answers
    @JvmStatic fun amINursery(): Boolean = myRole?.amIAdmin() ?: ("admin" == whoAmI())
    /**
     * Like amINursery, which asks amIAdmin, each check uses the selected role's answer and
     * compares whoAmI only when no role is selected. With a teacher role selected and whoAmI
     * "parent", amIParent asks the role.
     */
    @JvmStatic fun amITeacher(): Boolean = myRole?.amITeacher() ?: ("teacher" == whoAmI())
    @JvmStatic fun amIParent(): Boolean = myRole?.amIParent() ?: ("parent" == whoAmI())
    @JvmStatic fun amIInstructor(): Boolean = myRole?.amIInstructor() ?: ("instructor" == whoAmI())
    /**
     * Both numbers are -1 when there is no role.
     */
    @JvmStatic fun getCenterNo(): Long = myRole?.centerNo ?: -1
    @JvmStatic fun getMyClassNo(): Long = myRole?.classNo ?: -1
    /**
     * A parent role's roleNo serves as the selected child's number; non-parents always get -1.
     */
    @JvmStatic fun getSelectedChildNo(): Long = if (amIParent()) myRole?.roleNo ?: -1 else -1
    /**
     * With no role, both approval checks are false, since null never equals an approval state.
     */
    @JvmStatic fun isUserApproved(): Boolean = myRole?.isUserApproved() == Role.ApprovalState.APPROVED_TRUE
    @JvmStatic fun isUserWaiting(): Boolean = myRole?.isUserApproved() == Role.ApprovalState.APPROVED_WAITING
    @JvmStatic fun isSelectedBabyConfirmed(): Boolean = amIParent() && isUserApproved()
    /**
     * Requires a selected role; the whoAmI fallbacks alone never make this true.
     */
    @JvmStatic fun isValidUser(): Boolean =
        myRole != null && (amINursery() || amITeacher() || amIInstructor() || amIParent())
    /**
     * True with no role, a graduation role, or an approval state of APPROVED_NOTFOUND.
     */
    @JvmStatic fun hasNotAnyGroup(): Boolean = myRole.let {
        it == null || it.roleType == Role.USER_TYPE_GRADUTION || it.isUserApproved() == Role.ApprovalState.APPROVED_NOTFOUND
    }
    val centerNo: Long @JvmName("centerNoValue") get() = getCenterNo()

    /** Selects [role]; true when it differs from the one selected before. */
    @JvmStatic fun setSelectedRoll(role: Role?): Boolean {
        // Change is judged by assignNo only. Selecting null returns false but still clears the
        // role. With assignNo 5 selected, a role with assignNo 7 gives true and another with 5
        // gives false.
        val changed = role != null && myRole?.assignNo != role.assignNo
        myRole = role
        return changed
    }
    var selectedRoll: Role?
        @JvmName("selectedRollValue") get() = myRole
        @JvmName("selectedRollValue") set(value) { setSelectedRoll(value) }

    // The children, enrollments and classes
    @JvmStatic fun getChildren(): ArrayList<ChildModel> = mChildList
    /**
     * Gives a ChildModel with id -1 instead of null, both for non-parents and when no child
     * matches the selected number.
     */
    @JvmStatic fun getSelectedChild(): ChildModel =
        if (amIParent()) getChildByNo(getSelectedChildNo()) ?: ChildModel(-1L) else ChildModel(-1L)
    val selectedChild: ChildModel @JvmName("selectedChildValue") get() = getSelectedChild()
    @JvmStatic val selectedEnrollment: EnrollmentModel? get() = (myRole as? ParentRole)?.selectEnrollmentModel

    /**
     * Parents search their own children by id. Other roles search enrollments by child number and
     * wrap the match in a new ChildModel.
     */
    @JvmStatic fun getChildByNo(childNo: Long): ChildModel? =
        if (amIParent()) mChildList.firstOrNull { it.id == childNo }
        else mEnrollmentList.firstOrNull { it.getChild() == childNo }?.let { ChildModel(it) }

    /** The enrollments the role sees: the center's, the class's, or the selected child's first one when it is approved. */
    @JvmStatic fun getChildList(): ArrayList<EnrollmentModel> = when {
        // Each branch returns a new list, so adding or removing items leaves mEnrollmentList
        // alone; the checks run in the order admin, teacher, parent.
        amINursery() -> ArrayList(mEnrollmentList)
        amITeacher() -> ArrayList(mEnrollmentList.filter { it.isApproved && it.belong_to_class == getMyClassNo() })
        // A parent gets at most one item: the selected child's first enrollment, and nothing when
        // that one is unapproved, even if a later one is approved.
        amIParent() -> ArrayList(listOfNotNull(getSelectedChild().enrollment?.firstOrNull()?.takeIf { it.isApproved }))
        else -> ArrayList()
    }

    /**
     * Searches the enrollments nested in mChildList, not mEnrollmentList, whatever the role.
     */
    @JvmStatic fun getEnrollMentByNo(enrollId: Long): EnrollmentModel? =
        mChildList.flatMap { it.enrollment ?: emptyList() }.firstOrNull { it.id == enrollId }

    @JvmStatic fun getEnrollmentByEnrollId(enrollId: Long): EnrollmentModel? =
        if (amIParent()) getEnrollMentByNo(enrollId)?.takeIf { it.isApproved }
        else mEnrollmentList.firstOrNull { it.id == enrollId }

    /** Approved enrollments of a class; -1 counts every enrollment. */
    @JvmStatic fun getEnrollChildCount(classNo: Long): Int =
        if (classNo == -1L) mEnrollmentList.size
        else mEnrollmentList.count { it.isApproved && it.belong_to_class == classNo }

    /**
     * A teacher without a class number counts 0, as do parents and unknown roles.
     */
    @JvmStatic fun getEnrollmentCount(): Int = when {
        amINursery() -> mEnrollmentList.size
        amITeacher() -> getMyClassNo().takeIf { it != -1L }?.let { getEnrollChildCount(it) } ?: 0
        else -> 0
    }

    /**
     * Counts children for parents, and every enrollment, approved or not, for anyone else.
     */
    @JvmStatic fun getBabyCount(): Int = if (amIParent()) mChildList.size else mEnrollmentList.size

    /**
     * Unlike getBabyCount, a teacher counts only the approved enrollments of the teacher's own
     * class, and an unknown role counts 0.
     */
    @JvmStatic fun getMyBabyCount(): Int = when {
        amINursery() -> mEnrollmentList.size
        amITeacher() -> getMyClassNo().takeIf { it != -1L }?.let { getEnrollChildCount(it) } ?: 0
        amIParent() -> mChildList.size
        else -> 0
    }

    /** The member's own children with no enrollment left. */
    @JvmStatic fun getGraduationChildList(): List<ChildModel> =
        mChildList.filter { it.parent?.id == getMyId() && it.enrollisNull() }

    /**
     * Only parents can get true. Name, birth date and the first enrollment's class name must all
     * match, so a child with no enrollment never matches.
     */
    @JvmStatic fun isDuplicatedChild(className: String, childName: String, birthDay: String): Boolean =
        amIParent() && mChildList.any { child ->
            child.name == childName && child.date_birth == birthDay &&
                child.enrollment?.firstOrNull()?.class_name == className
        }

    @JvmStatic fun getNewClassName(classNo: Long): String = mNewClassList.firstOrNull { it.id == classNo }?.name ?: ""
    /**
     * Only teachers get a class; getClassTeacherAndParents does the same lookup for any role.
     */
    @JvmStatic fun getMyClass(): ClassModel? =
        if (amITeacher()) getMyClassNo().takeIf { it != -1L }?.let { id -> mNewClassList.firstOrNull { it.id == id } } else null
    @JvmStatic fun getClassTeacherAndParents(): ClassModel? =
        getMyClassNo().takeIf { it != -1L }?.let { id -> mNewClassList.firstOrNull { it.id == id } }

    @JvmStatic fun getInstructorList(): ArrayList<ContractModel> = mContractList ?: ArrayList()
    /** The member's employments, one per teacher role. */
    @JvmStatic fun getTeacherList(): ArrayList<EmployMentModel> = mTeacherList
    @JvmStatic fun getInstuctorCount(): Int = getInstructorList().size

    // The active center
    @JvmStatic fun getMyCenter(): CenterModel = mNewCenterInfo ?: CenterModel()
    /**
     * -1 when no center model is held, whereas getMyCenter answers a fresh empty model.
     */
    @JvmStatic fun getActiveCenterNo(): Long = mNewCenterInfo?.id ?: -1
    @JvmStatic fun getMyCenterName(): String = mNewCenterInfo?.name?.takeIf { StringHelper.isNotNull(it) } ?: ""
    val myCenterName: String @JvmName("myCenterNameValue") get() = getMyCenterName()
    @JvmStatic fun getMyCenterPhoneNumber(): String = mNewCenterInfo?.phone?.takeIf { StringHelper.isNotNull(it) } ?: ""
    @JvmStatic fun getCenterAddress(): String = mNewCenterInfo?.address?.addr ?: ""
    @JvmStatic fun getCenterAddressModel(): CenterAddress? = mNewCenterInfo?.address
    @JvmStatic fun getCenterGPS(): LatLng? = mNewCenterInfo?.address?.centerLatLng
    @JvmStatic fun getAttributesCenter() = getMyCenter().attributesCenter
    val attributesCenter @JvmName("attributesCenterValue") get() = getAttributesCenter()
    @JvmStatic fun getCenterOption(): CenterOptionModel = mNewCenterInfo?.option ?: CenterOptionModel()
    @JvmStatic fun isKoreaNurseryCenter(): Boolean = mNewCenterInfo?.isKoreaNurseryCenter() ?: false
    @JvmStatic fun isAllowedToUseElectronicAttendance(): Boolean = mNewCenterInfo?.isAllowedToUseElectronicAttendance() ?: false
    @JvmStatic fun isAllowedToUseFakeAbsent(): Boolean = mNewCenterInfo?.isAllowedToUseFakeAbsent() ?: false
    @JvmStatic fun isAllowedToChangeInAndOutTime(): Boolean =
        !amIParent() && isAllowedToUseElectronicAttendance() && isAllowedToUseFakeAbsent()
    @JvmStatic fun isCenterWeatherOption(): Boolean = mNewCenterInfo?.option?.report_weather ?: false
    @JvmStatic fun isCenterHomePagePost(): Boolean = mNewCenterInfo?.option?.is_homepage_on ?: false
    @JvmStatic fun isCenterUseNoticeTalk(): Boolean =
        getAttributesCenter().memoNotiKakaoTalk && getCenterOption().isNoticeTalk() == true
    @JvmStatic fun isPossibleNoticeTalk(): Boolean = isCenterUseNoticeTalk() && (amINursery() || amITeacher())
    @JvmStatic fun getMyNurseryKind(): String = mNewCenterInfo?.kind?.takeIf { StringHelper.isNotNull(it) } ?: "unknown"
    /**
     * The default reads the center's kind at call time; the overloads let Java call it with no
     * argument. The "unknown" fallback kind gives false.
     */
    @JvmStatic @JvmOverloads fun hasCenterTypeAcademy(centerType: String? = getMyNurseryKind()): Boolean =
        centerType in listOf("academy", "school", "tutoring", "after_school")
    @JvmStatic fun isCenterTypeSchool(): Boolean = "school" == getMyNurseryKind()
    @JvmStatic fun getMyNurseryCountry(): String =
        mNewCenterInfo?.address?.country_code?.takeIf { StringHelper.isNotNull(it) }?.lowercase() ?: "none"
    /**
     * Takes the language of the first available locale whose country matches, ignoring case;
     * "none" gives a blank language.
     */
    @JvmStatic fun getMyNurseryLanguage(): String = getMyNurseryCountry().let { code ->
        if (code == "none") "" else Locale.getAvailableLocales().firstOrNull { code.equals(it.country, true) }?.language ?: ""
    }

    /** The member's country code, else the device's. */
    @JvmStatic fun getCountryCode(): String =
        getMyCountryCode().takeIf { StringHelper.isNotNull(it) } ?: ScreenUtils.localeCountryCode

    /** Compares with the center's country, else the member's, else the device's; a blank code is never equal. */
    @JvmStatic fun isEqualCountryCode(countryCode: String): Boolean {
        if (!StringHelper.isNotNull(countryCode)) return false
        // The first usable code wins: the center's country unless it is "none", then the member's,
        // then the device's. A center in "kr" makes "KR" true even when the device says "us".
        val known = listOf(getMyNurseryCountry().takeIf { !it.equals("none", true) }, getMyCountryCode(), ScreenUtils.localeCountryCode)
            .firstOrNull { StringHelper.isNotNull(it) } ?: return false
        return known.equals(countryCode, true)
    }
    @JvmStatic fun isPossibleWeatherMark(): Boolean = isEqualCountryCode("kr") && getAttributesCenter().memoWeather
    @JvmStatic fun isPureKorean(): Boolean = getMyNurseryCountry().equals("kr", true) && ScreenUtils.isLocaleKorean
    @JvmStatic fun isLocalKorean(): Boolean = ScreenUtils.isLocaleKorean
    /**
     * Unless the known country is "jp", downloads are on; for "jp" they need a role, a center
     * number and allow_download set to true.
     */
    @JvmStatic fun isDownloadPhotoVideo(): Boolean =
        !isEqualCountryCode("jp") || (myRole != null && getCenterNo() != -1L && getCenterOption().allow_download == true)
    /** Teachers' day: 13 to 15 May, in Korea. */
    @JvmStatic fun isSessionTeachersDay(calendar: Calendar?): Boolean = isEqualCountryCode("kr") &&
        (calendar ?: Calendar.getInstance()).let { it[Calendar.MONTH] == Calendar.MAY && it[Calendar.DAY_OF_MONTH] in 13..15 }
    @JvmStatic fun getDeviceLanguage(): String = Locale.getDefault().language
    @JvmStatic fun getDisplayLanguage(language: String): String = ScreenUtils.getDisplayLanguage(language)

    // The settings
    @JvmStatic val eadsHostUrl: String? get() = mSettingModel?.eads_url
    /**
     * Null while no setting model is held, like eadsHostUrl; in that state isOnMenuBySettingModel
     * reports every menu as on.
     */
    @JvmStatic fun getInAppHostUrl(): String? = mSettingModel?.inapp_url
    /** True when the menu of [type] is on (no off message). */
    @JvmStatic fun isOnMenuBySettingModel(context: Context, type: Int): Boolean =
        mSettingModel?.getMenuOffMessage(context, type) == null
}

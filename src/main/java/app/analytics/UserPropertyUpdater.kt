/*
 * Collects the current user's analytics properties into a string map and hands that map to every
 * registered listener. Values come from the role, member and center repositories and the selected
 * child, and many absent values are written as the text "null" rather than left out. The
 * repository arguments are cast to their concrete implementations, so any other implementation
 * throws ClassCastException. Listeners must be in onChangedPropertyListeners before
 * updateProperties runs in order to receive the map.
 */
package app.analytics

import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.RoleUseCaseImpl
import util.DateHelper
import util.StringHelper
import java.util.Calendar

object UserPropertyUpdater {

    fun updateProperties(
        loginHash: String?,
        deviceId: String,
        memberInfoRepository: UserSession,
        centerInfoRepository: CenterCache,
        roleInfoRepository: UserRoleState,
        roleUseCase: RoleUseCase,
        attendingCount: Int?
    ) {
        val properties = HashMap<String, String>()
        val roleRepository = roleInfoRepository as MyRoleRepositoryImpl
        val isParent = roleRepository.amIParent()

        val memberRepository = memberInfoRepository as MemberInfoRepositoryImpl
        val id = roleRepository.getMyRole()?.id ?: memberRepository.getMyId()
        // A role id takes precedence over the member id, and zero or a negative id becomes "0".
        properties[USER_ID] = if (id > 0) id.toString() else "0"
        properties[LOGIN_HASH] = loginHash ?: "null"
        properties[USER_HASH_ID] = deviceId
        properties[USER_TYPE] = memberRepository.whoAmI()

        val centerRepository = centerInfoRepository as CenterInfoRepositoryImpl
        val myNurseryCountry = centerRepository.getMyNurseryCountry()
        // The country is uppercased when isNotNull accepts it or it equals "none", which gives
        // "NONE"; otherwise it is the text "null".
        val nurseryCountry = if (StringHelper.isNotNull(myNurseryCountry) ||
            myNurseryCountry == "none")
            myNurseryCountry?.uppercase() ?: "null" else "null"
        properties[CENTER_COUNTRY] = nurseryCountry

        properties[CENTER_TYPE] = centerRepository.getMyNurseryKind()
        properties[DISPLAY_NAME] = memberRepository.getUserNickname()

        var age = "null"
        var gender = "null"

        if (isParent) {
            val selectedChild = (roleUseCase as RoleUseCaseImpl).getSelectedChild()
            // Age is the month difference from the child's yyyy-MM-dd birth date to now.
            // Non-parents keep "null" for both age and gender.
            val monthDiff = DateHelper.getMonthDiffFloor(
                DateHelper.getCalendar(selectedChild.date_birth, "yyyy-MM-dd"),
                Calendar.getInstance()
            )
            age = monthDiff.toString()

            // Only "girl" or "boy", in any case, is kept, and it keeps its original casing.
            selectedChild.gender?.let { genderStr ->
                if (genderStr.equals("girl", ignoreCase = true) ||
                    genderStr.equals("boy", ignoreCase = true)) {
                    gender = genderStr
                }
            }
        }
        properties[AGE_MONTH] = age
        properties[CHILD_GENDER] = gender

        properties[MARKETING_AGREEMENT] =
            if (memberRepository.getSubscription()) "동의" else "비동의"

        // Teacher and child counts are "null" for parents or when get() returns null. For anyone
        // else, 12 approved teachers, for example, gives "12".
        properties[NUM_OF_TEACHER_IN_CENTER] =
            centerRepository.get()?.approved_teachers?.takeIf { !isParent }.toString()
        properties[NUM_OF_CHILD_IN_CENTER] =
            centerRepository.get()?.approved_children?.takeIf { !isParent }.toString()

        // A null attendingCount is written as "null".
        properties[NUM_OF_CHILD_IN_PARENT] = attendingCount.toString()

        // Listeners run in registration order and share this one mutable map, so a change made by
        // one is seen by the next.
        onChangedPropertyListeners.forEach { it.invoke(properties) }
    }

    const val USER_ID = "user_id"
    const val LOGIN_HASH = "login_hash"
    const val USER_HASH_ID = "user_hash_id"
    const val USER_TYPE = "유저유형"
    const val DISPLAY_NAME = "호칭"
    const val CENTER_COUNTRY = "기관소속국가"
    const val CENTER_TYPE = "기관유형"
    const val AGE_MONTH = "월령"
    const val CHILD_GENDER = "자녀성별"
    const val NUM_OF_CHILD_IN_CENTER = "원아수"
    const val NUM_OF_TEACHER_IN_CENTER = "교사수"
    const val NUM_OF_CHILD_IN_PARENT = "자녀수"
    const val MARKETING_AGREEMENT = "광고수신동의"

    val onChangedPropertyListeners: MutableList<(value: HashMap<String, String>) -> Unit> = ArrayList()
}

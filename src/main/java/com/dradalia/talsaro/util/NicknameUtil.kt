/*
 * Builds a nickname key: appType followed by either a role code or an entry from a key array.
 * getKey picks the role code, asks getNickNamePair for a label array and a key array chosen by
 * role and center kind, and then looks for relationshipWithChild among the labels in Korean,
 * Japanese and English resources. The matched label's index selects the key at the same position,
 * so both arrays must stay in the same order. With no role flag the result is appType plus "000".
 * With no match it is appType plus the role code.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.content.res.Configuration
import com.dradalia.talsaro.ArrayResourceIds
import logging.LazyLogFacade
import java.util.Locale

/**
 * 영/유아교육, 역할에 맞는 별명 가져오기 위한 util
 */
object NicknameUtil {
    /**
     * @param relationshipWithChild 아이 별명 가져오기 위함.
     * @param centerKind 교육 유형(ex. nursery)
     */
    fun getKey(
        context: Context,
        appType: String,
        relationshipWithChild: String?,
        centerKind: String?,
        isAdmin: Boolean,
        isTeacher: Boolean,
        isGuardian: Boolean,
    ): String {
        /** 역할 코드 */
        val name = when {
            // Checked in order, so a user flagged as both admin and teacher gets 300;
            // getNickNamePair uses the same precedence.
            isAdmin -> "300"
            isTeacher -> "200"
            isGuardian -> "100"
            else -> "000"
        }

        // Shadows the parameter so that a null center kind becomes empty and falls to the nursery
        // arrays in every role branch.
        val centerKind = centerKind ?: ""
        /** 교육/돌봄 유형별 List 가져옴 */
        val (nickListRes, nickListKeyRes) = getNickNamePair(isAdmin = isAdmin, isTeacher = isTeacher, isGuardian = isGuardian, centerKind = centerKind) ?: return appType + name

        /** 국문, 일문, 영문 순으로 체크했을 때 nickList의 몇 번째 index인지 확인 */
        var realIndex = -1

        // With a null or empty relationship, realIndex stays -1 and the role code is used as the
        // key.
        if (!relationshipWithChild.isNullOrEmpty()) {
            for (locale in listOf(Locale.KOREAN, Locale.JAPANESE, Locale.ENGLISH)) {
                // Copies the current configuration and overrides only its locale, so each pass
                // reads the same array in another language whatever the device language is.
                val configuration = Configuration(context.resources.configuration).apply {
                    setLocale(locale)
                }
                val localizedContext = context.createConfigurationContext(configuration)
                val localizedArray: Array<String> =
                    localizedContext.resources.getStringArray(nickListRes)
                // indexOf uses exact, case-sensitive equality, and the first locale that contains
                // the label wins.
                val index = localizedArray.indexOf(relationshipWithChild)
                if (index >= 0) {
                    realIndex = index
                    break
                }
            }
        }

        /** 적용된 nickListKeyRes list 중 realIndex 위치에 있는 key 값 가져옴 */
        val ret =
            context.resources.getStringArray(nickListKeyRes).let { resValues ->
                if (realIndex < 0 || realIndex >= resValues.size) return@let name
                // Example: isGuardian with centerKind "school" and a label found at index 1 gives
                // appType plus the second entry of parent_academy_nick_list_key; an index beyond
                // the key array gives appType plus "100".
                resValues[realIndex]
            }.let { key ->
                appType + key
            }

        LazyLogFacade.v("NicknameUtil") { "[getKey] relationshipWithChild=$relationshipWithChild, centerKind=$centerKind, name=$name, nickKeyList.key=$ret" }
        return ret
    }

    /**
     * NicknameUtil이 아닌, 다른 곳에서 key를 사용하고자 할 때, Pair로 반환해준다.
     */
    fun getNickNamePair(
        isAdmin: Boolean,
        isTeacher: Boolean,
        isGuardian: Boolean,
        centerKind: String,
    ): Pair<Int, Int>? {
        /** admin 일 경우 */
        if (isAdmin) {
            // Admins map school and after_school to their own school arrays; any unlisted kind
            // uses the nursery arrays.
            return when (centerKind) {
                "academy", "tutoring", "pet_kindergarten" -> Pair(ArrayResourceIds.admin_academy_nick_list, ArrayResourceIds.admin_academy_nick_list_key)
                "home_visit_care", "day_night_care", "sanatorium" -> Pair(ArrayResourceIds.admin_sanatorium_nick_list, ArrayResourceIds.admin_sanatorium_nick_list_key)
                "school", "after_school" -> Pair(ArrayResourceIds.admin_school_nick_list, ArrayResourceIds.admin_school_nick_list_key)
                else -> Pair(ArrayResourceIds.admin_nursery_nick_list, ArrayResourceIds.admin_nursery_nick_list_key)
            }
        }

        /** teacher 일 경우 */
        if (isTeacher) {
            // Teachers have no academy or school arrays, so those kinds fall to the nursery
            // arrays.
            return when (centerKind) {
                "home_visit_care", "day_night_care", "sanatorium" -> Pair(ArrayResourceIds.teacher_sanatorium_nick_list, ArrayResourceIds.teacher_sanatorium_nick_list_key)
                else -> Pair(ArrayResourceIds.teacher_nursery_nick_list, ArrayResourceIds.teacher_nursery_nick_list_key)
            }
        }

        /** guardian 일 경우 */
        if (isGuardian) {
            // Guardians share one academy array for academy, school, tutoring and after_school.
            return when (centerKind) {
                "academy", "school", "tutoring", "after_school" -> Pair(ArrayResourceIds.parent_academy_nick_list, ArrayResourceIds.parent_academy_nick_list_key)
                "home_visit_care", "day_night_care", "sanatorium" -> Pair(ArrayResourceIds.parent_sanatorium_nick_list, ArrayResourceIds.parent_sanatorium_nick_list_key)
                else -> Pair(ArrayResourceIds.parent_nursery_nick_list, ArrayResourceIds.parent_nursery_nick_list_key)
            }
        }

        /** base 일 경우 null */
        return null
    }
}

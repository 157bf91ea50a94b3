/*
 * Maps attendance status strings to integer keys and back, and from those keys to label strings
 * and tinted icons. Every lookup goes through getAttendanceMenu, which rebuilds the menu list for
 * the active center on each call. As a result, the same status can resolve to a different key
 * depending on which center is active when the method runs. Statuses not found in the menu fall
 * back to fixed strings, to KEY_FAKE_ATTEND when the fake-attend map holds them, or else to
 * KEY_NOT_SELECTED. For that last case the label and icon getters return an empty string or null.
 */
package com.dradalia.talsaro.network.model.attendance

import com.google.gson.annotations.Expose
import android.graphics.drawable.Drawable
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.repository.ActiveCenterHolder
import com.talsaro.domain.model.attendance.AttendItemMap
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds

/**
 * One menu entry: a key, the lowercase status string it matches, two icon resource ids (normal,
 * then the 20dp one) and a label resource id.
 */
class AttendanceMenu(val key: Int, val status: String, val drawableResIds: IntArray, val stringResId: Int) {

    @Expose
    val colorResIds = kotlin.intArrayOf(ColorResourceIds.gray_9, ColorResourceIds.white, ColorResourceIds.gray_5, ColorResourceIds.selector_attendance_profile_status_button_text)

    companion object {
        // No menu entry uses KEY_NOT_SELECTED; getKey returns it when nothing matches, so
        // getString then gives "" and getDrawable gives null. KEY_NONE is the entry whose status
        // is the empty string.
        const val KEY_NOT_SELECTED = -1
        const val KEY_NONE = -2
        const val KEY_PRESENT = 0
        const val KEY_FAKE_ATTEND = 1
        const val KEY_ABSENCE = 2
        const val KEY_ILLNESS = 3
        const val KEY_ACCIDENT = 4
        const val KEY_ADMISSION = 5
        const val KEY_DISMISSAL = 6
        const val KEY_SICKNESS = 7
        const val KEY_ATHOME = 8
        const val KEY_EXCEPT_SICKNESS = 9
        const val KEY_ABSENCE_OTHERS = 10
        const val KEY_TARDY = 11

        // Indices into drawableResIds; each entry holds exactly two ids, so any other value makes
        // getDrawable throw.
        const val NORMAL_SIZE_DRAWABLE_INDEX = 0
        const val SMALL_SIZE_DRAWABLE_INDEX = 1

        // Indices into colorResIds; SELECTABLE_COLOR_INDEX also switches getDrawable to the
        // selectable drawable helper.
        const val STATUS_ICON_COLOR_INDEX = 0
        const val DAY_STAMP_ICON_COLOR_INDEX = 1
        const val INDICES_ICON_COLOR_INDEX = 2
        const val SELECTABLE_COLOR_INDEX = 3

        // The lowercased status is matched against the current menu first, so "Present" gives
        // KEY_PRESENT and "" gives KEY_NONE. The "illness" fallback only matters when the menu
        // lacks that string, as in the Japan menu, where KEY_ILLNESS is stored under "sickness";
        // there getKey("illness") still returns 3. The fake-attend check uses the status exactly
        // as given, without lowercasing.
        fun getKey(status: String?, fakeAttendItemMap: AttendItemMap): Int {
            val result = AttendanceMenu.getAttendanceMenu().firstOrNull { it.status == status?.lowercase() }?.key
                ?: if (status?.lowercase() == "illness") {
                    AttendanceMenu.KEY_ILLNESS
                }
                else {
                    if (fakeAttendItemMap.containsKey(status)) {
                        AttendanceMenu.KEY_FAKE_ATTEND
                    }
                    else {
                        AttendanceMenu.KEY_NOT_SELECTED
                    }
                }

            return result
        }

        // Reverse of getKey for the active menu, with keys absent from it falling back to the
        // fixed strings below. Under the Japan menu KEY_ABSENCE gives "except_sickness". KEY_TARDY
        // outside that menu and KEY_NOT_SELECTED both give "".
        fun getStatus(key: Int): String {
            return AttendanceMenu.getAttendanceMenu().firstOrNull { it.key == key }?.status ?: when(key) {
                AttendanceMenu.KEY_SICKNESS -> "sickness"
                AttendanceMenu.KEY_ATHOME -> "at_home"
                AttendanceMenu.KEY_EXCEPT_SICKNESS -> "except_sickness"
                AttendanceMenu.KEY_ABSENCE_OTHERS -> "Absence (others)"
                else -> ""
            }
        }

        // Resolves the label through getKey. It returns "" both for KEY_NOT_SELECTED and for a key
        // with no entry in the active menu, such as KEY_FAKE_ATTEND under the Japan menu.
        fun getString(status: String?, fakeAttendItemMap: AttendItemMap): String = getKey(status, fakeAttendItemMap).takeIf { it != AttendanceMenu.KEY_NOT_SELECTED }?.let { key ->
            AttendanceMenu.getAttendanceMenu().firstOrNull { it.key == key }?.stringResId?.let {  ViewUtils.getString(it) }
        } ?: ""

        // Uses the same key resolution as getString, then the key-based overload; returns null
        // when nothing matched.
        fun getDrawable(status: String?, fakeAttendItemMap: AttendItemMap, drawableResIdIndex: Int, colorResIdIndex: Int): Drawable? {
            return getKey(status, fakeAttendItemMap).takeIf { it != AttendanceMenu.KEY_NOT_SELECTED }?.let { key ->
                getDrawable(key, drawableResIdIndex, colorResIdIndex)
            }
        }

        // drawableResIdIndex must be 0 or 1 and colorResIdIndex 0 to 3, otherwise the array access
        // throws. Returns null when the key has no entry in the active menu.
        fun getDrawable(key: Int, drawableResIdIndex: Int, colorResIdIndex: Int): Drawable? {
            return AttendanceMenu.getAttendanceMenu().firstOrNull { key == it.key }?.let {
                if (colorResIdIndex == AttendanceMenu.SELECTABLE_COLOR_INDEX) ViewUtils.getSelectableDrawableWithTint(
                    it.drawableResIds[drawableResIdIndex], it.colorResIds[colorResIdIndex]
                ) else ViewUtils.getDrawableWithTint(
                    it.drawableResIds[drawableResIdIndex], it.colorResIds[colorResIdIndex]
                )
            }
        }

        // True for a status that resolves to present, admission or dismissal, or that is a
        // non-empty fake-attend key; a null status gives false.
        fun isPresentStatus(fakeAttendItemMap: AttendItemMap, status: String?): Boolean = status?.let {
            isParentConfirmMarkCondition(it, fakeAttendItemMap) || isPresentForFakeAttend(fakeAttendItemMap, it)
        } ?: false

        // Runs getKey again, so a status found only in the fake-attend map resolves to
        // KEY_FAKE_ATTEND and yields false here.
        fun isParentConfirmMarkCondition(status: String?, fakeAttendItemMap: AttendItemMap): Boolean =
            isParentConfirmMarkCondition(AttendanceMenu.getKey(status, fakeAttendItemMap))

        fun isParentConfirmMarkCondition(key: Int): Boolean =
            key == AttendanceMenu.KEY_PRESENT || key == AttendanceMenu.KEY_ADMISSION || key == AttendanceMenu.KEY_DISMISSAL

        // The empty check keeps "" from counting even if the map contains it, and the lookup is
        // case-sensitive.
        fun isPresentForFakeAttend(fakeAttendItemMap: AttendItemMap, status: String?): Boolean = status?.let {
            (it.isNotEmpty() && fakeAttendItemMap.containsKey(it))
        } ?: false

        // The label comes straight from the map's getLabel, with no menu lookup.
        fun getFakeAttendReason(fakeAttendItemMap: AttendItemMap, status: String?): String? {
            return fakeAttendItemMap.getLabel(status)
        }

        // Tardy shows in/out times only when isUseAdjustment is true. Every other key outside the
        // three present-like ones returns false, including KEY_NOT_SELECTED.
        fun isShowInOutTime(key: Int, isUseAdjustment: Boolean): Boolean {
            return when (key) {
                AttendanceMenu.KEY_PRESENT, AttendanceMenu.KEY_ADMISSION, AttendanceMenu.KEY_DISMISSAL -> true
                AttendanceMenu.KEY_TARDY -> isUseAdjustment
                else -> false
            }
        }

        // Only KEY_NONE counts; KEY_NOT_SELECTED does not.
        fun isUselessOnStatusIndices(key: Int): Boolean {
            return (AttendanceMenu.KEY_NONE == key)
        }

        // Case-insensitive exact match, so "FAKE_ATTEND" gives true and null gives false; unlike
        // getKey, it ignores the fake-attend map.
        fun isOnlyFakeAttendStatus(status: String?): Boolean {
            return "fake_attend".equals(status, true)
        }

        // The checks run in order: the Korea-with-electronic-attendance branch first, then Japan,
        // then the default. The first and last lists hold the same eight entries. The Japan list
        // holds five and has no KEY_FAKE_ATTEND, KEY_ACCIDENT, KEY_ADMISSION or KEY_DISMISSAL
        // entry. A new list is built on every call, so each lookup allocates one.
        fun getAttendanceMenu(): ArrayList<AttendanceMenu> = when {
            ActiveCenterHolder.isKoreaCenter() && ActiveCenterHolder.isAllowedToUseElectronicAttendance() -> {
                arrayListOf(
                    AttendanceMenu(KEY_PRESENT, "present", intArrayOf(DrawableResourceIds.vic_round_done, DrawableResourceIds.vic_round_done_20dp), StringResourceIds.rollbook_status_attendance),
                    AttendanceMenu(KEY_FAKE_ATTEND, "fake_attend", intArrayOf(DrawableResourceIds.vic_outline_round_triangle, DrawableResourceIds.vic_outline_round_triangle_20dp), StringResourceIds.rollbook_status_fake_attend),
                    AttendanceMenu(KEY_ABSENCE, "absence", intArrayOf(DrawableResourceIds.vic_round_close, DrawableResourceIds.vic_round_close_20dp), StringResourceIds.rollbook_status_absence),
                    AttendanceMenu(KEY_ILLNESS, "illness", intArrayOf(DrawableResourceIds.vic_double_circle, DrawableResourceIds.vic_double_circle_20dp), StringResourceIds.rollbook_status_illness),
                    AttendanceMenu(KEY_ACCIDENT, "accident", intArrayOf(DrawableResourceIds.vic_outline_circle, DrawableResourceIds.vic_outline_circle_20dp), StringResourceIds.rollbook_status_accident),
                    AttendanceMenu(KEY_ADMISSION, "admission", intArrayOf(DrawableResourceIds.vic_slash, DrawableResourceIds.vic_slash_20dp), StringResourceIds.rollbook_status_adminssion),
                    AttendanceMenu(KEY_DISMISSAL, "dismissal", intArrayOf(DrawableResourceIds.vic_round_star, DrawableResourceIds.vic_round_star_20dp), StringResourceIds.rollbook_status_dismissal),
                    AttendanceMenu(KEY_NONE, "", intArrayOf(DrawableResourceIds.vic_round_cancel, 0), StringResourceIds.rollbook_status_none)
                )
            }
            // 일본 출석 menu
            ActiveCenterHolder.isJapanCenter() -> {
                // Here KEY_ABSENCE is stored as "except_sickness" and KEY_ILLNESS as "sickness".
                // Those strings therefore resolve to keys 2 and 3 rather than to
                // KEY_EXCEPT_SICKNESS or KEY_SICKNESS.
                arrayListOf(
                    AttendanceMenu(KEY_PRESENT, "present", intArrayOf(DrawableResourceIds.vic_double_circle, DrawableResourceIds.vic_double_circle_20dp), StringResourceIds.rollbook_status_attendance),
                    AttendanceMenu(KEY_TARDY, "tardy", intArrayOf(DrawableResourceIds.vic_outline_round_triangle, DrawableResourceIds.vic_outline_round_triangle_20dp), StringResourceIds.rollbook_status_tardy),
                    AttendanceMenu(KEY_ABSENCE, "except_sickness", intArrayOf(DrawableResourceIds.vic_round_close, DrawableResourceIds.vic_round_close_20dp), StringResourceIds.rollbook_status_reasonable_absence),
                    AttendanceMenu(KEY_ILLNESS, "sickness", intArrayOf(DrawableResourceIds.vic_fill_round_triangle, DrawableResourceIds.vic_fill_round_triangle_20dp), StringResourceIds.rollbook_status_sickness),
                    AttendanceMenu(KEY_NONE, "", intArrayOf(DrawableResourceIds.vic_round_cancel, DrawableResourceIds.vic_round_cancel_20dp), StringResourceIds.rollbook_status_none)
                )
            }
            else -> arrayListOf(
                AttendanceMenu(KEY_PRESENT, "present", intArrayOf(DrawableResourceIds.vic_round_done, DrawableResourceIds.vic_round_done_20dp), StringResourceIds.rollbook_status_attendance),
                AttendanceMenu(KEY_FAKE_ATTEND, "fake_attend", intArrayOf(DrawableResourceIds.vic_outline_round_triangle, DrawableResourceIds.vic_outline_round_triangle_20dp), StringResourceIds.rollbook_status_fake_attend),
                AttendanceMenu(KEY_ABSENCE, "absence", intArrayOf(DrawableResourceIds.vic_round_close, DrawableResourceIds.vic_round_close_20dp), StringResourceIds.rollbook_status_absence),
                AttendanceMenu(KEY_ILLNESS, "illness", intArrayOf(DrawableResourceIds.vic_double_circle, DrawableResourceIds.vic_double_circle_20dp), StringResourceIds.rollbook_status_illness),
                AttendanceMenu(KEY_ACCIDENT, "accident", intArrayOf(DrawableResourceIds.vic_outline_circle, DrawableResourceIds.vic_outline_circle_20dp), StringResourceIds.rollbook_status_accident),
                AttendanceMenu(KEY_ADMISSION, "admission", intArrayOf(DrawableResourceIds.vic_slash, DrawableResourceIds.vic_slash_20dp), StringResourceIds.rollbook_status_adminssion),
                AttendanceMenu(KEY_DISMISSAL, "dismissal", intArrayOf(DrawableResourceIds.vic_round_star, DrawableResourceIds.vic_round_star_20dp), StringResourceIds.rollbook_status_dismissal),
                AttendanceMenu(KEY_NONE, "", intArrayOf(DrawableResourceIds.vic_round_cancel, 0), StringResourceIds.rollbook_status_none)
            )
        }
    }
}

/*
 * Per-month in-memory cache of attendance data, keyed by the year-month string that DateHelper
 * derives from a Calendar. Check maps and member maps are held in two separate outer maps. The
 * getters create and store an empty entry on first access, so callers get a value they can fill in
 * place. Clearing member maps drops every month, while clearing check maps empties each monthly
 * map but keeps it in place.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceCheckMonthlyMap
import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.model.attendance.AttendanceStatus
import util.DateHelper
import util.StringHelper
import java.util.Calendar

class AttendanceCache {
    val checkAttendanceMaps = HashMap<String?, AttendanceCheckMonthlyMap?>()
    private val attendanceMemberMaps = HashMap<String?, HashMap<Long, AttendanceMember>?>()

    /**
     * When the key passes StringHelper.isNotNull, the stored map is returned or created. A
     * rejected key, or a key stored with a null value, yields a new map that is not cached, so
     * changes made to it are lost.
     */
    fun getCheckAttendanceMapByYearMonth(dateYearMonth: String?): AttendanceCheckMonthlyMap {
        return (if (StringHelper.isNotNull(dateYearMonth)) {
            if (checkAttendanceMaps.containsKey(dateYearMonth)) {
                checkAttendanceMaps[dateYearMonth]
            } else {
                val attendanceCheckMonthlyMap = AttendanceCheckMonthlyMap()
                checkAttendanceMaps[dateYearMonth] = attendanceCheckMonthlyMap
                attendanceCheckMonthlyMap
            }
        } else null) ?: AttendanceCheckMonthlyMap()
    }

    private fun getAttendanceMemberMapByYearMonth(dateYearMonth: String?): HashMap<Long, AttendanceMember> {
        var attendanceMember = attendanceMemberMaps[dateYearMonth]
        if (attendanceMember == null) {
            attendanceMember = HashMap()
            attendanceMemberMaps[dateYearMonth] = attendanceMember
        }
        return attendanceMember
    }

    fun clearAttendanceMemberMap() {
        if (attendanceMemberMaps.isEmpty()) return
        attendanceMemberMaps.clear()
    }

    /**
     * Every key iterated is already present, so the lookup never inserts and the key set is not
     * changed during the loop.
     */
    fun clearCheckAttendanceMap() {
        for (dateYearMonth in checkAttendanceMaps.keys) {
            val attendanceCheckMap = getCheckAttendanceMapByYearMonth(dateYearMonth)
            attendanceCheckMap.clear()
        }
    }

    /**
     * A null date_month throws here. An existing entry for the same attend_class is replaced, and
     * the stored item is returned.
     */
    fun updateAttendanceMember(newItem: AttendanceMember): AttendanceMember? {
        val attendanceMember = getAttendanceMemberMapByYearMonth(newItem.date_month!!)
        attendanceMember[newItem.attend_class] = newItem
        return attendanceMember[newItem.attend_class]
    }

    fun getAttendanceMember(cal: Calendar, classId: Long): AttendanceMember {
        val dateYearMonth = DateHelper.getDateYearMonth(cal)
        val attendanceMembers = getAttendanceMemberMapByYearMonth(dateYearMonth)
        var attendanceMember = attendanceMembers[classId]
        if (attendanceMember == null) {
            attendanceMember = AttendanceMember(dateYearMonth, classId)
            attendanceMembers[classId] = attendanceMember
        }
        return attendanceMember
    }

    fun getCheckAttendanceMap(cal: Calendar): AttendanceCheckMonthlyMap {
        val dateYearMonth = DateHelper.getDateYearMonth(cal)
        return getCheckAttendanceMapByYearMonth(dateYearMonth)
    }

    /**
     * If the month has no entry yet, an empty member map is created and stored for it as a side
     * effect.
     */
    fun removeAttendanceMember(cal: Calendar, attendClassId: Long) {
        val date_month = DateHelper.getDateYearMonth(cal)
        val attendMembers = getAttendanceMemberMapByYearMonth(date_month)
        attendMembers.remove(attendClassId)
    }

    /**
     * Each child whose id equals a selected id, after converting that id to Long, gets one
     * Attendance for the day of cal per matching entry, in list order. A null list or a member
     * with no children changes nothing, but a member missing from the cache is still created and
     * stored.
     */
    fun updateAttendanceDayStatus(cal: Calendar, attendClassId: Long, selectedChildren: ArrayList<AttendanceStatus>?) {
        val attendMember = getAttendanceMember(cal, attendClassId)
        if (attendMember.children.isNotEmpty()) {
            for (k in attendMember.children.indices) {
                val member = attendMember.children[k]
                if (selectedChildren != null) {
                    for (selectedChild in selectedChildren) {
                        if (member.id == selectedChild.id?.toLong()) {
                            val attendance = Attendance()
                            attendance.date_attended = DateHelper.getDay(cal)
                            attendance.status = selectedChild.status
                            member.updateAttendanceDayStatus(attendance)
                        }
                    }
                }
            }
        }
    }
}

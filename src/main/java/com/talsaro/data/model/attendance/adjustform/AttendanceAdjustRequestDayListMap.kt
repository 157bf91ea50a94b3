package com.talsaro.data.model.attendance.adjustform

import java.util.HashMap

/**
 * key : day
 * value : attendance adjust request model
 */
class AttendanceAdjustRequestDayListMap : HashMap<String, AttendanceAdjustRequestCheck>()

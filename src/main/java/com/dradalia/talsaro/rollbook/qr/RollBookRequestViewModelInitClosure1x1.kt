/*
 * Gson type token for ArrayList<AttendanceRecord>, used for generic deserialization.
 */
package com.dradalia.talsaro.rollbook.qr

import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.attendance.AttendanceRecord

class RollBookRequestViewModelInitClosure1x1 : TypeToken<ArrayList<AttendanceRecord>>()

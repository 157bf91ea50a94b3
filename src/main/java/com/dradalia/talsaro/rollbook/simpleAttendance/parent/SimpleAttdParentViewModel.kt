/*
 * Holds the screen's state as MutableStateFlows that the fragment and its helpers read and write,
 * and loads one month's rollbook. getRollbook formats sfCurrentDate as a month string and sends it
 * with classId as request fields, along with centerId and childId. On success it publishes the
 * response body to sfAttendances, which AttendanceStatusCollector consumes. The three ids default
 * to -1 and are sent as they stand, so callers set them before calling getRollbook.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.DateHelper
import java.util.Date

class SimpleAttdParentViewModel(val simpleAttdUseCase: SimpleAttendanceUseCase): BaseViewModel() {
    var centerId: Long = -1L
    var classId: Long = -1L
    var childId: Long = -1L

    /**
     * Null until the first successful load, after which it keeps the last loaded month until
     * another response replaces it.
     */
    val sfAttendances = MutableStateFlow<SimpleAttendanceStatus?>(null)

    /**
     * PageChangeCallback overwrites this with the selected page's item id, and getRollbook uses it
     * to pick the month.
     */
    val sfCurrentDate: MutableStateFlow<Long> = MutableStateFlow(System.currentTimeMillis())
    /**
     * Starts at 0 and is written by CalendarSelectionHandler and AttendanceStatusCollector when a
     * day is selected.
     */
    val sfSelectedCalendarDate: MutableStateFlow<Long> = MutableStateFlow(0L)
    val sfAttdCount: MutableStateFlow<String> = MutableStateFlow("")
    val sfAbsenceCount: MutableStateFlow<String> = MutableStateFlow("")

    val sfSelectedDate: MutableStateFlow<String> = MutableStateFlow("")
    val sfAttendanceTime: MutableStateFlow<String> = MutableStateFlow("")
    val sfClassEndTime: MutableStateFlow<String> = MutableStateFlow("")
    val sfIsAbsence: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Set by PageChangeCallback from whether the calendar accepted the stored selection.
     */
    val sfVisibleGroupLayout: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sfVisibleAttdTimeInfo = MutableStateFlow(true)
    val sfClassName: MutableStateFlow<String> = MutableStateFlow("")
    val sfChildName: MutableStateFlow<String> = MutableStateFlow("")
    val sfImageUrl: MutableStateFlow<String?> = MutableStateFlow(null)

    fun getRollbook() {
        // Each call launches its own request in the base class's apiCoroutineScope and returns at
        // once.
        apiCoroutineScope.launch {
            // The format comes from a string resource read at call time, so the month text follows
            // that resource.
            val attended =
                DateHelper.format(
                    Date(sfCurrentDate.value),
                    ViewUtils.getString(StringResourceIds.dateformat_iso_8601_yyyyMM)
                )

            // The keys month_attended and to_class go to the use case together with centerId and
            // childId.
            val hashMap: HashMap<String?, Any?> = hashMapOf()
            hashMap["month_attended"] = attended
            hashMap["to_class"] = classId

            val response =
                (simpleAttdUseCase as SimpleAttendanceUseCaseImpl).getSimpleAttendanceChildRollbook(centerId,childId,hashMap)

            // On failure, or with a null body, sfAttendances keeps its previous value.
            response.onSuccess {
                (it.body as SimpleAttendanceStatus?)?.let { rollbook->
                    sfAttendances.value = rollbook
                }
            }
        }
    }
}

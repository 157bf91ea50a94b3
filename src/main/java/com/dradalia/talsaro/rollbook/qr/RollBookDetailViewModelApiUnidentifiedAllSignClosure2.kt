/*
 * A suspend callback that replaces the view model's records with the received list on the IO
 * dispatcher and may reveal the unidentified-sign layout. It then reports loading complete and
 * returns false.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RollBookDetailViewModelApiUnidentifiedAllSignClosure2(
    private val model: RollBookDetailViewModel,
    private val isKoreaNurseryCenter: Boolean,
    private val selectedClass: Long
) : suspend (ArrayList<AttendanceRecord>) -> Boolean {

    override suspend fun invoke(records1: ArrayList<AttendanceRecord>): Boolean =
        withContext(Dispatchers.IO) {
            model.records.clear()
            model.records.addAll(records1)

            // A selectedClass of -1 keeps the layout hidden.
            if (model.records.isNotEmpty() && isKoreaNurseryCenter.not() && selectedClass != -1L) {
                model.layoutUnidentifiedSignVisible.value = true
            }
        }.let {
            model.loadingCompleted(true)
            false
        }
}

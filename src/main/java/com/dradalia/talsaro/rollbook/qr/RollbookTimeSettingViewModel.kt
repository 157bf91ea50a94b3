/*
 * Saves the attendance interval for the current center and reports the outcome to the screen
 * through events. apiUpdateAttendanceInterval needs a role whose centerNo is zero or more. It
 * skips the network when the value matches the cached center option. Otherwise it sends an update
 * and, on success, refreshes both the center cache and the local preference. init reads those same
 * two stores to tell the screen which item to mark.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.network.exception.CenterApiException
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import board.cache.AppPreference
import logging.LazyLogFacade

class RollbookTimeSettingViewModel(
    private val pref: AppPreference,
    private val centerRepository: CenterApi,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    fun apiUpdateAttendanceInterval(interval: Int) {
        // When the role is missing or centerNo is negative, control falls through to the toast, no
        // completion event fires, and the screen stays open.
        if (roleInfoRepository.myRole != null) {
            if (roleInfoRepository.myRole!!.centerNo >= 0) {
                val prevInterval = centerInfoRepository.centerOption.attendance_interval

                // If the cached interval is 10 and 10 is chosen, success is reported without a
                // request, so the screen closes. A null cached value always leads to a request.
                if (prevInterval != null && interval == prevInterval) {
                    LazyLogFacade.debug(logTag, QrRollBookMenuSupplier(4))
                    fireEvent(UpdateAttendanceIntervalCompleted(true, interval))
                    return@apiUpdateAttendanceInterval
                }

                //setAttendanceInterval
                apiCoroutineScope.launch {
                    loadingStart(-1)

                    // The request body carries only an option with the new interval.
                    val perform = CenterModel().also {
                        it.option = CenterOptionModel().also{
                            it.attendance_interval = interval
                        }
                    }
                    try {
                        centerRepository.updateCenter(roleInfoRepository.myRole!!.centerNo, perform)
                            .onSuccess {
                                loadingCompleted(true)
                                // The response body becomes the cached center, and the interval is
                                // copied to preferences, so a later init sees the new value in
                                // both places.
                                val centerRes = it.body as CenterModel?
                                if (centerRes != null) {
                                    centerInfoRepository.set(centerRes)
                                    pref.rollbookInterval = interval
                                    fireEvent(UpdateAttendanceIntervalCompleted(true, interval))
                                }
                            }.onFailure { data ->
                                loadingCompleted(false)
                                // A failure result still fires completion, so the screen closes,
                                // but with no interval and no analytics.
                                fireEvent(UpdateAttendanceIntervalCompleted(false))
                                false
                            }
                    } catch (e: CenterApiException){
                        loadingCompleted(false)
                        val failure = e.failure
                        fireEvent(ShowUpdateCenterErrorDialog(failure.errCode))
                    }

                }
                // Returns so the toast below runs only when the role check fails.
                return@apiUpdateAttendanceInterval
            }
        }

        showToast(R.string.error_occurred)
    }

    fun init(){
        //Setting Active Button
        val interval = centerInfoRepository.centerOption.attendance_interval
        val dInterval = pref.rollbookInterval

        LazyLogFacade.verbose(logTag, RollBookLogSupplier(interval, dInterval, 2))

        fireEvent(SelectItem(interval, dInterval))
    }
}

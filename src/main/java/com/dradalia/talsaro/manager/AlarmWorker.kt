package com.dradalia.talsaro.manager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import logging.LazyLogFacade
import app.di.AppComponent as AccessorComponent
import app.di2.AppComponent
import dagger.hilt.EntryPoints

class AlarmWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private val tag: String = "AlarmWorker"

    /**
     * Resolved lazily from the application's component, because WorkManager builds the worker
     * through its constructor and cannot pass these dependencies in.
     */
    private val benefitAlarmUseCase: BenefitAlarmUseCase by lazy {
        EntryPoints.get(applicationContext, AppComponent::class.java).benefitAlarmUseCase
    }
    private val userRepository: UserSession by lazy {
        EntryPoints.get(applicationContext, AccessorComponent::class.java).getMemberInfoRepository()
    }

    override suspend fun doWork(): Result {
        LazyLogFacade.info(tag) {"doWork()" }

        // The work type decides whether a single benefit notification is shown
        // or all active benefit alarms of the user are registered again.
        if (inputData.getString(DATA_KEY_WORK_TYPE) == SHOW_BENEFIT_NOTIFICATION) {
            val alarmKey = inputData.getString(DATA_KEY_ALARM_KEY)
            // Without an alarm key there is nothing to validate, so the notification request is
            // silently dropped.
            if (alarmKey != null) {
                benefitAlarmUseCase.validateAndShowNotification(
                    userRepository.getUserId(), alarmKey
                )
            }
        } else if (inputData.getString(DATA_KEY_WORK_TYPE) == REGISTER_ACTIVE_BENEFIT_ALARM) {
            benefitAlarmUseCase.registerActiveAllAlarmsByUserID(userRepository.getUserId())
        }

        // Success is returned for every outcome: unknown or missing work type, missing alarm key,
        // or nothing registered. WorkManager therefore never retries this work.
        return Result.success()
    }

    /**
     * Callers put these keys and values in the worker's input data; a work type matching neither
     * value does nothing.
     */
    companion object {
        const val DATA_KEY_WORK_TYPE = "WORK_TYPE"
        const val SHOW_BENEFIT_NOTIFICATION = "showBenefitNotification"
        const val REGISTER_ACTIVE_BENEFIT_ALARM = "registerActiveBenefitAlarm"
        const val DATA_KEY_ALARM_KEY = "ALARM_KEY"
    }
}
